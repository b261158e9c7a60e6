/*
 * Builds a bottom-anchored, full-width menu dialog from an inflated layout with up to five action
 * rows, an optional title and a cancel row. A caller configures BottomMenuDialog.Builder with
 * chained setters that only record text, listeners and colors, then calls create(). That call
 * inflates the layout, shows each row whose text is non-null, hides the rest along with their
 * divider views, and wires clicks back to the builder's stored listeners. Setters called after
 * create() do not change which rows are visible, but they do change which listener a wired row
 * calls, because clicks read the builder's fields at click time.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obbevo.libuikit.R;

/**
 * Plain Dialog subclass; all layout and behavior come from Builder.create(), which uses the themed
 * constructor below.
 */
public class BottomMenuDialog extends Dialog {
    public BottomMenuDialog(Context context) {
        super(context);
    }

    public BottomMenuDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects configuration in fields and touches no view until create(). Each row is tied to a
     * text field and a listener field, and three rows also have a color field.
     */
    public static class Builder {
        private Context context;
        private String titleText;
        private String albumText;
        private String organizationText;
        private String reportText;
        private String blacklistText;
        private String fiveText;
        private String cancelText;
        private OnClickListener albumListener;
        private OnClickListener organizationListener;
        private OnClickListener reportListener;
        private OnClickListener blacklistListener;
        private OnClickListener fiveListener;
        /**
         * Feeds both setCancelable and setCanceledOnTouchOutside in create(), so system cancel and
         * touch-outside cancel are switched on or off together.
         */
        private boolean cancelable = true;
        private OnClickListener cancelListener;
        /**
         * When true, the key listener in create() consumes the back key so it does not dismiss the
         * dialog; setKeyCancelBlocked stores the negation of its argument.
         */
        private boolean keyCancelBlocked = false;
        private int blacklistColor;
        private int organizationColor;
        private int reportColor;


        private boolean cancelOnTouchOutside;

        /**
         * All three configurable row colors start from the same color resource, and only the
         * three-argument setters replace them. Resolving them here needs a Context with resources,
         * so context must not be null.
         */
        public Builder(Context context) {
            this.context = context;
            blacklistColor = context.getResources().getColor(R.color.qf_libutils_color_333333);
            organizationColor = context.getResources().getColor(R.color.qf_libutils_color_333333);
            reportColor = context.getResources().getColor(R.color.qf_libutils_color_333333);

        }

        public Builder setTitle(String titleString) {
            this.titleText = titleString;
            return this;
        }

        /**
         * Can be called more than once; each call inflates a fresh layout and returns a new dialog
         * that shares this builder's fields and listeners.
         */
        public BottomMenuDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BottomMenuDialog dialog = new BottomMenuDialog(context, R.style.pl_libutil_BottomDialog);
            View layout = inflater.inflate(R.layout.page_more_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
            // Returning true from onKey consumes the event, so with keyCancelBlocked true the back
            // key is swallowed even when cancelable is true; every other key returns false and
            // gets default handling.
            dialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return isKeyCancelBlocked(Builder.this);
                    }
                    return false;
                }
            });
            // With no title, both the title text and its container title_view are hidden, so no
            // empty header space remains.
            if (titleText != null) {
                ((TextView) layout.findViewById(R.id.tv_dialog_title))
                        .setText(titleText);
            } else {
                // if no title is set, hide the title
                layout.findViewById(R.id.tv_dialog_title)
                        .setVisibility(View.GONE);
                layout.findViewById(R.id.title_view)
                        .setVisibility(View.GONE);
            }

            // The album row is given text but no color, so it keeps the layout's own color; no
            // divider is hidden when it is absent.
            if (albumText != null) {
                // if first Button text is set
                ((TextView) layout.findViewById(R.id.tv_dialog_album))
                        .setText(albumText);
                // A row with text but no listener is still shown, just without a click handler.
                if (albumListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_dialog_album))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The listener is looked up when clicked, not captured now.
                                    // Every menu row reports BUTTON_POSITIVE, so one shared
                                    // listener cannot tell rows apart by its which argument. No
                                    // handler here dismisses the dialog; the listener must do that
                                    // itself.
                                    getAlbumListener(Builder.this).onClick(
                                            dialog,
                                            DialogInterface.BUTTON_POSITIVE);

                                }
                            });
                }
            } else {
                // if not,set the first button invisibility
                layout.findViewById(R.id.tv_dialog_album).setVisibility(
                        View.GONE);
            }

            // The organization row (tv_dialog_zuzhi) also applies organizationColor; like the
            // album row it has no divider to hide.
            if (organizationText != null) {
                // if two Button text is set
                ((TextView) layout.findViewById(R.id.tv_dialog_zuzhi))
                        .setText(organizationText);
                ((TextView) layout.findViewById(R.id.tv_dialog_zuzhi))
                        .setTextColor(organizationColor);
                if (organizationListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_dialog_zuzhi))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    getOrganizationListener(Builder.this)
                                            .onClick(dialog,
                                                    DialogInterface.BUTTON_POSITIVE);

                                }
                            });
                }
            } else {
                // if no,set the second button invisibility
                layout.findViewById(R.id.tv_dialog_zuzhi).setVisibility(
                        View.GONE);
            }


            // When the report row is absent, page_more_line is hidden along with tv_dialog_jubao,
            // so no divider is left over a missing row.
            if (reportText != null) {
                // if three Button text is set
                ((TextView) layout.findViewById(R.id.tv_dialog_jubao))
                        .setText(reportText);
                ((TextView) layout.findViewById(R.id.tv_dialog_jubao))
                        .setTextColor(reportColor);
                if (reportListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_dialog_jubao))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    getReportListener(Builder.this)
                                            .onClick(dialog,
                                                    DialogInterface.BUTTON_POSITIVE);

                                }
                            });
                }
            } else {
                // if no,set the third button invisibility
                layout.findViewById(R.id.page_more_line).setVisibility(
                        View.GONE);
                layout.findViewById(R.id.tv_dialog_jubao).setVisibility(
                        View.GONE);
            }

            // The blacklist row follows the report pattern, hiding page_lahei_line together with
            // tv_dialog_lahei when no text is set.
            if (blacklistText != null) {
                // if four Button text is set
                ((TextView) layout.findViewById(R.id.tv_dialog_lahei))
                        .setText(blacklistText);
                ((TextView) layout.findViewById(R.id.tv_dialog_lahei))
                        .setTextColor(blacklistColor);
                if (blacklistListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_dialog_lahei))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    getBlacklistListener(Builder.this)
                                            .onClick(dialog,
                                                    DialogInterface.BUTTON_POSITIVE);

                                }
                            });
                }
            } else {
                // if no,set the four button invisibility
                layout.findViewById(R.id.page_lahei_line).setVisibility(
                        View.GONE);
                layout.findViewById(R.id.tv_dialog_lahei).setVisibility(
                        View.GONE);
            }

            // The fifth row takes no color; when it is absent, page_five_line is hidden with it.
            if (fiveText != null) {
                // if five Button text is set
                ((TextView) layout.findViewById(R.id.tv_dialog_five))
                        .setText(fiveText);
                if (fiveListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_dialog_five))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    getFiveListener(Builder.this).onClick(
                                            dialog,
                                            DialogInterface.BUTTON_POSITIVE);

                                }
                            });
                }
            } else {
                // if no,set the five button invisibility
                layout.findViewById(R.id.page_five_line).setVisibility(
                        View.GONE);
                layout.findViewById(R.id.tv_dialog_five).setVisibility(
                        View.GONE);
            }


            // The cancel row is the only one that reports BUTTON_NEGATIVE. Clicking it only runs
            // cancelListener, so that listener has to dismiss the dialog if it should close.
            if (cancelText != null) {
                ((TextView) layout.findViewById(R.id.tv_dialog_cancel))
                        .setText(cancelText);
                if (cancelListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_dialog_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    getCancelListener(Builder.this).onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE);

                                }
                            });
                }
            } else {
                // if no cancel text is set, hide the cancel button
                layout.findViewById(R.id.tv_dialog_cancel).setVisibility(
                        View.GONE);
            }

            // Anchors the window to the bottom edge, centered horizontally.
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // Multiplying by 1.0 keeps the full display width: a display 1080 pixels wide gives
            // p.width 1080.
            p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕宽度
            dialogWindow.setAttributes(p);
            // setContentView replaces the window content with the same layout that addContentView
            // attached earlier, leaving it as the single content view.
            dialog.setContentView(layout);

            return dialog;
        }

        /**
         * Read only inside create(), so changing it afterwards does not affect dialogs already
         * built.
         */
        public Builder setCancelable(boolean isCancle) {
            cancelable = isCancle;
            return this;
        }

        /**
         * Resolves the resource immediately through context.getText, so later locale or resource
         * changes do not update cancelText.
         */
        public Builder setCancelButton(int negativeButtonText,
                                       OnClickListener listener) {
            this.cancelText = (String) context.getText(negativeButtonText);
            this.cancelListener = listener;
            return this;
        }

        public Builder setCancelButton(String negativeButtonText,
                                       OnClickListener listener) {
            this.cancelText = negativeButtonText;
            this.cancelListener = listener;
            return this;
        }

        /**
         * Stores the negation of its argument. For example, setKeyCancelBlocked(false) sets
         * keyCancelBlocked to true, and onKey then consumes the back key; passing true leaves the
         * back key to normal handling.
         */
        public Builder setKeyCancelBlocked(boolean isOnKeyCancle) {
            keyCancelBlocked = isOnKeyCancle ? false : true;
            return this;
        }

        /**
         * The int overloads resolve their text when called, not in create(). Passing a null String
         * to the String overloads hides the row.
         */
        public Builder setAlbumButton(int positiveButtonText,
                                      OnClickListener listener) {
            this.albumText = (String) context.getText(positiveButtonText);
            this.albumListener = listener;
            return this;
        }

        public Builder setAlbumButton(String positiveButtonText,
                                      OnClickListener listener) {
            this.albumText = positiveButtonText;
            this.albumListener = listener;
            return this;
        }

        public Builder setFiveButton(int positiveButtonTextFive,
                                     OnClickListener listener) {
            this.fiveText = (String) context.getText(positiveButtonTextFive);
            this.fiveListener = listener;
            return this;
        }

        public Builder setFiveButton(String positiveButtonTextFive,
                                     OnClickListener listene) {
            this.fiveText = positiveButtonTextFive;
            this.fiveListener = listene;
            return this;
        }


        public Builder setBlacklistButton(int positiveButtonTextFour,
                                          OnClickListener listener) {
            this.blacklistText = (String) context
                    .getText(positiveButtonTextFour);
            this.blacklistListener = listener;
            return this;
        }

        public Builder setBlacklistButton(String positiveButtonTextFour,
                                          OnClickListener listene) {
            this.blacklistText = positiveButtonTextFour;
            this.blacklistListener = listene;
            return this;
        }

        /**
         * Only the blacklist, report and organization rows have color overloads; the two-argument
         * overloads keep the color set in the constructor.
         */
        public Builder setBlacklistButton(String positiveButtonTextFour,
                                          OnClickListener listene, int color) {
            this.blacklistText = positiveButtonTextFour;
            this.blacklistListener = listene;
            this.blacklistColor = color;

            return this;
        }


        public Builder setReportButton(int positiveButtonTextThree,
                                       OnClickListener listener) {
            this.reportText = (String) context
                    .getText(positiveButtonTextThree);
            this.reportListener = listener;
            return this;
        }

        public Builder setReportButton(String positiveButtonTextThree,
                                       OnClickListener listener) {
            this.reportText = positiveButtonTextThree;
            this.reportListener = listener;
            return this;
        }

        public Builder setReportButton(String positiveButtonTextThree,
                                       OnClickListener listene, int color) {
            this.reportText = positiveButtonTextThree;
            this.reportListener = listene;
            this.reportColor = color;

            return this;
        }

        public Builder setOrganizationButton(int positiveButtonTextTwo,
                                             OnClickListener listener) {
            this.organizationText = (String) context
                    .getText(positiveButtonTextTwo);
            this.organizationListener = listener;
            return this;
        }

        public Builder setOrganizationButton(String positiveButtonTextTwo,
                                             OnClickListener listener) {
            this.organizationText = positiveButtonTextTwo;
            this.organizationListener = listener;
            return this;
        }

        public Builder setOrganizationButton(String positiveButtonTextTwo,
                                             OnClickListener listener, int color) {
            this.organizationText = positiveButtonTextTwo;
            this.organizationListener = listener;
            this.organizationColor = color;

            return this;
        }


        /**
         * Any later setTitle call, with either overload, overwrites the earlier title.
         */
        public Builder setTitle(int titleRes) {
            this.titleText = (String) context.getText(titleRes);
            return this;
        }

        /**
         * These static accessors let the anonymous listeners in create() read builder fields
         * through Builder.this. They return the current value, so they reflect setter calls made
         * after create().
         */
        public static boolean isKeyCancelBlocked(Builder builder) {
            return builder.keyCancelBlocked;
        }

        public static OnClickListener getAlbumListener(Builder builder) {
            return builder.albumListener;
        }

        public static OnClickListener getOrganizationListener(Builder builder) {
            return builder.organizationListener;
        }

        public static OnClickListener getReportListener(Builder builder) {
            return builder.reportListener;
        }

        public static OnClickListener getBlacklistListener(Builder builder) {
            return builder.blacklistListener;
        }

        public static OnClickListener getFiveListener(Builder builder) {
            return builder.fiveListener;
        }


        /**
         * Returns whatever setCancelButton stored last. create() wires the cancel click only if
         * this was non-null at that time, yet the lookup itself happens at click time.
         */
        public static OnClickListener getCancelListener(Builder builder) {
            return builder.cancelListener;
        }
    }
}
