/*
 * Builds a themed dialog from an inflated layout with an optional title, a message or custom body,
 * and up to two buttons. The builder collects texts, listeners and flags through chained setters,
 * and no view is touched until create() inflates a fresh layout, hides each part left unset and
 * wires the buttons with the matching DialogInterface button constant. Texts and visibility are
 * fixed when create() runs, but the key handler and button handlers read the builder's fields only
 * when the event fires.
 */
package app.widget2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbevo.libuikit.R;

public class DiyDialog extends Dialog{

	public DiyDialog(Context context) {
		super(context);
	}
 
	public DiyDialog(Context context, int theme) {
		super(context, theme);
	}
 
	public static class DiyDialogBuilder {
		private Context context;
		private String title;
		private String message;
		private String positiveText;
		/**
		 * Controls only whether a touch outside the dialog cancels it; the back key follows
		 * backKeyDisabled instead.
		 */
		private boolean cancelable = true;
		/**
		 * When true, the key listener consumes the back key so the dialog stays open;
		 * setBackKeyCancelable stores the inverse of its argument here.
		 */
		private boolean backKeyDisabled = false;//是否启用了KeyBack监听
		private String negativeText;
		private View customView;
		private OnClickListener positiveListener;
		private OnClickListener negativeListener;
 
		public DiyDialogBuilder(Context context) {
			this.context = context;
		}
 
		/**
		 * 获取默认样式(主题样式）的dialog
		 * 
		 * @return
		 */
		public DiyDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final DiyDialog dialog = new DiyDialog(context, R.style.pl_libgift_DiyDialog);
			View layout = inflater.inflate(R.layout.qf_gift_diy_sysytem_dialog, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			dialog.setCanceledOnTouchOutside(cancelable);
			// Returning true consumes the key; for back this happens only while backKeyDisabled is
			// true, otherwise the dialog's default back handling runs, and other keys always pass
			// through.
			dialog.setOnKeyListener(new OnKeyListener() {
				
				@Override
				public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
					if(keyCode == KeyEvent.KEYCODE_BACK){
						//启用了KeyBack监听 ,按下返回键时不会触发
						return backKeyDisabled;
					}
					return false;
				}
			});
			// 添加标题
			if (title != null) {
				((TextView) layout.findViewById(R.id.diy_dialog_title)).setText(title);
			}else{
				((TextView) layout.findViewById(R.id.diy_dialog_title)).setVisibility(View.GONE);
			}
			// 添加确定按钮,并添加listener事件
			if (positiveText != null) {
				((TextView) layout.findViewById(R.id.diy_dialog_ok)).setText(positiveText);
				// The null check runs once in create(), yet the click handler reads
				// positiveListener at tap time, so a later setPositiveButton on this builder
				// changes what an existing dialog calls; without a listener the button shows but
				// does nothing and the dialog is not dismissed.
				if (positiveListener != null) {
					((TextView) layout.findViewById(R.id.diy_dialog_ok))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									positiveListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// 如果不设置确定按钮的文字就隐藏该按钮
				layout.findViewById(R.id.diy_dialog_ok).setVisibility(
						View.GONE);
			}
			// 添加取消按钮,并添加listener事件
			if (negativeText != null) {
				((TextView) layout.findViewById(R.id.diy_dialog_cancle)).setText(negativeText);
				// Same rule as the positive button: checked at create time, read again at tap
				// time.
				if (negativeListener != null) {
					((TextView) layout.findViewById(R.id.diy_dialog_cancle))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									negativeListener.onClick(dialog,
											DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				// Hidden whenever no text was set, even if a listener was given.
				layout.findViewById(R.id.diy_dialog_cancle).setVisibility(
						View.GONE);
			}
			// 设置对话框显示的内容
			if (message != null) {
				((TextView) layout.findViewById(R.id.diy_dialog_msg)).setText(message);
			} else if (customView != null) {
				((LinearLayout) layout.findViewById(R.id.diy_dialog_msg_ll)).removeAllViews();
				((LinearLayout) layout.findViewById(R.id.diy_dialog_msg_ll)).addView(customView,
						new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			// A message takes precedence over a custom view; with neither, the body keeps whatever
			// the layout defines.
			dialog.setContentView(layout);
			return dialog;
		}
		 
		/**
		 * 设置自定义视图(只能设置于主体内容部分)
		 * 
		 * @param view
		 * @return
		 */
		public DiyDialogBuilder setCustomView(View view) {
			// Used only when no message is set; create() then removes the body container's
			// existing children and adds this view at wrap-content size.
			customView = view;
			return this;
		}
		
		public DiyDialogBuilder setCancelable(boolean cancelable){
			this.cancelable = cancelable;
			return this;
		}
		
		/**
		 * Resource ids here and in the other int setters resolve through the builder's context at
		 * the moment the setter runs.
		 */
		public DiyDialogBuilder setMessage(int message) {
			this.message = (String) context.getText(message);
			return this;
		}
 
		public DiyDialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}
 
		/**
		 * 设置取消按钮
		 * 
		 * @param negativeButtonText
		 * @param listener
		 * @return
		 */
		public DiyDialogBuilder setNegativeButton(int negativeButtonText,
				OnClickListener listener) {
			this.negativeText = (String) context
					.getText(negativeButtonText);
			this.negativeListener = listener;
			return this;
		}
 
		/**
		 * 设置取消按钮
		 * 
		 * @param negativeButtonText
		 * @param listener
		 * @return
		 */
		public DiyDialogBuilder setNegativeButton(String negativeButtonText,
				OnClickListener listener) {
			this.negativeText = negativeButtonText;
			this.negativeListener = listener;
			return this;
		}
		
		/**
		 * True lets the back key cancel as usual; false makes onKey consume it.
		 */
		// Names the live room calls: a touch outside follows cancelable; the button text is a String.
		public DiyDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
			return setCancelable(cancel);
		}

		public DiyDialogBuilder setPositiveButtonText(String text, OnClickListener listener) {
			return setPositiveButton(text, listener);
		}

		public DiyDialogBuilder setBackKeyCancelable(boolean isOnKeyCancle){
			backKeyDisabled = !isOnKeyCancle;
			return this;
		}
 
		/**
		 * 设置确定按钮
		 * 
		 * @param positiveButtonText
		 * @param listener
		 * @return
		 */
		public DiyDialogBuilder setPositiveButton(int positiveButtonText,
				OnClickListener listener) {
			this.positiveText = (String) context
					.getText(positiveButtonText);
			this.positiveListener = listener;
			return this;
		}
 
		/**
		 * 设置确定按钮
		 * 
		 * @param positiveButtonText
		 * @param listener
		 * @return
		 */
		public DiyDialogBuilder setPositiveButton(String positiveButtonText,
				OnClickListener listener) {
			this.positiveText = positiveButtonText;
			this.positiveListener = listener;
			return this;
		}
 
		public DiyDialogBuilder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}
 
		public DiyDialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}
		
		/**
		 * These static accessors read a given builder's back-key flag and listeners, which have no
		 * instance getters.
		 */
		public static boolean isBackKeyDisabled(DiyDialogBuilder builder){
			return builder.backKeyDisabled;
		}
		
		public static OnClickListener getPositiveListener(DiyDialogBuilder builder){
			return builder.positiveListener;
		}
		
		public static OnClickListener getNegativeListener(DiyDialogBuilder builder){
			return builder.negativeListener;
		}
	}
}
