/*
 * Shows a centered dialog with a drawable background and apply, union and close buttons, and
 * reports the first two to a HostLevelListener. onCreate inflates the layout, sizes the window,
 * then wires the buttons. Every button dismisses the dialog, and apply and union first call the
 * listener if one is set. The listener given to the constructor can be replaced later with
 * setHostLevelListener.
 */
package app.stream.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbevo.chatlive.stream.R;

import app.drawable.ScreenUtils;

public final class StartStreamLevelDialog extends Dialog {
   private StartStreamLevelDialog.HostLevelListener hostLevelListener;
   private Context context;
   private String anchorId = "";
   private String streamId = "";

   public StartStreamLevelDialog(Context mContext, StartStreamLevelDialog.HostLevelListener mHostLevelListener) {
      super(mContext, R.style.commenDialogStyle);
      this.context = mContext;
      this.hostLevelListener = mHostLevelListener;
   }

   private final void bindClickListeners() {
      ((TextView)this.findViewById(R.id.streamLiveInsApplyBtn)).setOnClickListener((view) -> {
      onApplyClick(this, view);
   });
      ((TextView)this.findViewById(R.id.streamLiveInsUnionBtn)).setOnClickListener((view) -> {
      onUnionClick(this, view);
   });
      ((ImageView)this.findViewById(R.id.streamLiveInsCloseBtn)).setOnClickListener((view) -> {
      onCloseClick(this, view);
   });
   }

   /**
    * The listener is read at click time, so a listener set after the dialog is shown is still
    * used, and a null listener just closes the dialog.
    */
   private static final void onApplyClick(StartStreamLevelDialog dialog, View it) {
      StartStreamLevelDialog.HostLevelListener listener = dialog.hostLevelListener;
      if (listener != null) {
         listener.onApplyClick();
      }

      dialog.dismiss();
   }

   private static final void onUnionClick(StartStreamLevelDialog dialog, View it) {
      StartStreamLevelDialog.HostLevelListener listener = dialog.hostLevelListener;
      if (listener != null) {
         listener.onUnionClick();
      }

      dialog.dismiss();
   }

   private static final void onCloseClick(StartStreamLevelDialog dialog, View it) {
      dialog.dismiss();
   }

   private final void setWindowLayout() {
      Window window = this.getWindow();
      if (window != null) {
         View decorView = window.getDecorView();
         if (decorView != null) {
            // Zero padding lets the content and the background drawable fill the whole window
            // width.
            decorView.setPadding(0, 0, 0, 0);
         }
      }

      WindowManager.LayoutParams params;
      if (window == null) {
         params = null;
      } else {
         params = window.getAttributes();
      }

      if (params != null) {
         // The width is 80 percent of the screen, so a screen 1080 px wide gives 864 px. The
         // height of -2 is WRAP_CONTENT, and the gravity of 17 is Gravity.CENTER.
         params.width = (int)((double)ScreenUtils.getScreenWidth(this.context) * 0.8D);
      }

      if (params != null) {
         params.height = -2;
      }

      if (params != null) {
         params.gravity = 17;
      }

      if (window != null) {
         window.setAttributes(params);
      }

      if (window != null) {
         View decorView = window.getDecorView();
         if (decorView != null) {
            decorView.setBackgroundResource(R.drawable.corner_circle_white_bg);
         }
      }

   }

   public final void setHostLevelListener(StartStreamLevelDialog.HostLevelListener mHostLevelListener) {
      this.hostLevelListener = mHostLevelListener;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before bindClickListeners, because its findViewById calls need the
      // inflated views.
      this.setContentView(R.layout.qf_stream_dialog_start_stream_level);
      this.setWindowLayout();
      this.initView();
      this.bindClickListeners();
   }

   private final void initView() {
   }

   public interface HostLevelListener {
      void onApplyClick();

      void onUnionClick();
   }
}
