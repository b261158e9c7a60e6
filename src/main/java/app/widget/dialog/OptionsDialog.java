/*
 * Shows a string array as a tappable list in an AlertDialog sized to the screen width minus a
 * margin on each side. The list is built in onStart, so it is rebuilt on every start. A tap
 * reports its index and dismisses the dialog only when a listener is set; without one, taps do
 * nothing and the dialog stays open. show returns quietly when the context is an activity that is
 * finishing.
 */
package app.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obbevo.libchat.R;

public class OptionsDialog extends AlertDialog {
	private OptionSelectListener listener;
	private String[] options;
	private Context context;

	public OptionsDialog (Context context, String[] options) {
        super(context);
        this.context = context;
        this.options = options;
    }
        
    private int computeDialogWidth () {
        // getDimension returns pixels: a 1080 px screen with a 40 px margin gives a width of 1000.
        int padding = (int)context.getResources().getDimension(R.dimen.rc_dialog_margin_to_edge);
        return screenWidth() - 2 * padding;
    }

    private int screenWidth() {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }
    
    public static OptionsDialog create (Context context, String[] options) {
        return new OptionsDialog(context, options);
    }
        
    public OptionsDialog setListener (OptionSelectListener listener) {
        this.listener = listener;
        return this;
    }
        
    @Override
    public void onStart () {
    	super.onStart();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.rc_dialog_popup_options, null);
        ListView lv = ((ListView)layout.findViewById(R.id.rc_list_dialog_popup_options));
        // Each option string is written into the TextView with that id inside every item layout.
        lv.setAdapter(new ArrayAdapter<>(context, R.layout.rc_dialog_popup_options_item, R.id.rc_dialog_popup_item_name, options));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                if(listener != null) {
                    listener.onOptionSelected(position);
                    dismiss();
                }
            }
        });
        setContentView(layout);
        
        // Sizing happens after setContentView; without a window, the dialog keeps its default
        // size.
        if(getWindow() == null) return;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = computeDialogWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }
        
    @Override
    public void show () {
    	if(context instanceof Activity) {
    		// Showing a dialog on a finishing activity can fail with a bad window token, so it is
    		// skipped.
    		if(((Activity)context).isFinishing()) return;
    	}
        super.show();
    }
        
    public interface OptionSelectListener {
        void onOptionSelected(int position);
    }
}
