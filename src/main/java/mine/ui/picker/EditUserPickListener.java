/*
 * Forwards the three option indices and view from OnOptionsSelectListener's callback, plus the list and activity
 * stored at construction, to the static EditUserActivity.onSexPicked.
 */
package mine.ui.picker;

import android.view.View;

import com.obbevo.chatlive.center.mine.ui.activity.EditUserActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public final class EditUserPickListener implements OnOptionsSelectListener {
   public final List items;
   public final EditUserActivity activity;

   /**
    * Stores both references unchecked; a null reaches onSexPicked unchanged.
    */
   public EditUserPickListener(List items, EditUserActivity activity) {
      this.items = items;
      this.activity = activity;
   }

   @Override
   public final void onOptionsSelect(int options1, int options2, int options3, View v) {
      EditUserActivity.onSexPicked(items, activity, options1, options2, options3, v);
   }
}
