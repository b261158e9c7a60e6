package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obbevo.libuikit.R;

import app.dialog.factory.DialogRender;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = {"\u0000L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\r\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u000e\n\u0000\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010!\u001a\u00020\"H\u0016J\"\u0010#\u001a\u00020\u001b2\b\u0010$\u001a\u0004\u0018\u00010%2\u0006\u0010&\u001a\u00020\f2\u0006\u0010'\u001a\u00020\nH\u0016J\u001e\u0010(\u001a\u00020\u00002\b\u0010)\u001a\u0004\u0018\u00010\u00042\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001aJ\u001e\u0010+\u001a\u00020\u00002\b\u0010)\u001a\u0004\u0018\u00010\u00042\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001aJ\u001e\u0010,\u001a\u00020\u00002\b\u0010)\u001a\u0004\u0018\u00010\u00042\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001aJ\u001e\u0010-\u001a\u00020\u00002\b\u0010)\u001a\u0004\u0018\u00010\u00042\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001aJ\u001e\u0010.\u001a\u00020\u00002\b\u0010)\u001a\u0004\u0018\u00010\u00042\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001aJ\u000e\u0010/\u001a\u00020\u00002\u0006\u0010 \u001a\u000200R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0004X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0004X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\u0004X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\b\u001a\u0004\u0018\u00010\u0004X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\r\u001a\u0004\u0018\u00010\fX\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\fX\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\fX\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\fX\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0012X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0014\u001a\u0004\u0018\u00010\u0012X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0015\u001a\u0004\u0018\u00010\u0012X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0016\u001a\u0004\u0018\u00010\u0012X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0017\u001a\u0004\u0018\u00010\u0012X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0012X\u0082\u000e¢\u0006\u0002\n\u0000R\u0016\u0010\u0019\u001a\n\u0012\u0004\u0012\u00020\u001b\u0018\u00010\u001aX\u0082\u000e¢\u0006\u0002\n\u0000R\u0016\u0010\u001c\u001a\n\u0012\u0004\u0012\u00020\u001b\u0018\u00010\u001aX\u0082\u000e¢\u0006\u0002\n\u0000R\u0016\u0010\u001d\u001a\n\u0012\u0004\u0012\u00020\u001b\u0018\u00010\u001aX\u0082\u000e¢\u0006\u0002\n\u0000R\u0016\u0010\u001e\u001a\n\u0012\u0004\u0012\u00020\u001b\u0018\u00010\u001aX\u0082\u000e¢\u0006\u0002\n\u0000R\u0016\u0010\u001f\u001a\n\u0012\u0004\u0012\u00020\u001b\u0018\u00010\u001aX\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010 \u001a\u0004\u0018\u00010\u0004X\u0082\u000e¢\u0006\u0002\n\u0000¨\u00061"},
   d2 = {"Lcom/example/libuikit/dialog/CommonItemDialogRender;", "Lcom/example/libuikit/dialog/factory/DialogRender;", "()V", "item1String", "", "item2String", "item3String", "item4String", "item5String", "mDialog", "Landroid/app/Dialog;", "mDivider1", "Landroid/view/View;", "mDivider2", "mDivider3", "mDivider4", "mDividerTitle", "mTvCancel", "Landroid/widget/TextView;", "mTvDialogTitle", "mTvItem1", "mTvItem2", "mTvItem3", "mTvItem4", "mTvItem5", "methodItem1", "Lkotlin/Function0;", "", "methodItem2", "methodItem3", "methodItem4", "methodItem5", "title", "getLayoutResId", "", "render", "savedInstanceState", "Landroid/os/Bundle;", "rootView", "dialog", "setItem1String", "itemString", "method", "setItem2String", "setItem3String", "setItem4String", "setItem5String", "setTitle", "", "libuikit_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class CommonItemDialogRender implements DialogRender {
    @Nullable
    private TextView mTvDialogTitle;
    @Nullable
    private TextView mTvItem1;
    @Nullable
    private TextView mTvItem2;
    @Nullable
    private TextView mTvItem3;
    @Nullable
    private TextView mTvItem4;
    @Nullable
    private TextView mTvItem5;
    @Nullable
    private TextView mTvCancel;
    @Nullable
    private View mDividerTitle;
    @Nullable
    private View mDivider1;
    @Nullable
    private View mDivider2;
    @Nullable
    private View mDivider3;
    @Nullable
    private View mDivider4;
    @Nullable
    private Dialog mDialog;
    @Nullable
    private CharSequence title;
    @Nullable
    private CharSequence item1String;
    @Nullable
    private CharSequence item2String;
    @Nullable
    private CharSequence item3String;
    @Nullable
    private CharSequence item4String;
    @Nullable
    private CharSequence item5String;
    @Nullable
    private Function0<Unit> methodItem1;
    @Nullable
    private Function0<Unit> methodItem2;
    @Nullable
    private Function0<Unit> methodItem3;
    @Nullable
    private Function0<Unit> methodItem4;
    @Nullable
    private Function0<Unit> methodItem5;

    @Override
    public int getLayoutResId() {
        return R.layout.common_more_item_dialog;
    }

    @Override
    public void render(@Nullable Bundle savedInstanceState, @NotNull View rootView, @NotNull Dialog dialog) {
        this.mDialog = dialog;
        this.mTvDialogTitle = (TextView)rootView.findViewById(R.id.tv_dialog_title);
        this.mTvItem1 = (TextView)rootView.findViewById(R.id.tv_item_1);
        this.mTvItem2 = (TextView)rootView.findViewById(R.id.tv_item_2);
        this.mTvItem3 = (TextView)rootView.findViewById(R.id.tv_item_3);
        this.mTvItem4 = (TextView)rootView.findViewById(R.id.tv_item_4);
        this.mTvItem5 = (TextView)rootView.findViewById(R.id.tv_item_5);
        this.mTvCancel = (TextView)rootView.findViewById(R.id.tv_dialog_cancel);
        this.mDividerTitle = rootView.findViewById(R.id.divider_title);
        this.mDivider1 = rootView.findViewById(R.id.divider_1);
        this.mDivider2 = rootView.findViewById(R.id.divider_2);
        this.mDivider3 = rootView.findViewById(R.id.divider_3);
        this.mDivider4 = rootView.findViewById(R.id.divider_4);

        // Each row is only shown when its text has been set
        TextView titleView = this.mTvDialogTitle;
        CharSequence titleText = this.title;
        if (titleView != null && titleText != null && titleText.length() != 0) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(this.title);
            View dividerTitle = this.mDividerTitle;
            if (dividerTitle != null) {
                dividerTitle.setVisibility(View.VISIBLE);
            }
        }

        TextView item1View = this.mTvItem1;
        CharSequence item1Text = this.item1String;
        if (item1View != null && item1Text != null && item1Text.length() != 0) {
            item1View.setVisibility(View.VISIBLE);
            item1View.setText(this.item1String);
            View divider1 = this.mDivider1;
            if (divider1 != null) {
                divider1.setVisibility(View.VISIBLE);
            }

            item1View.setOnClickListener((view) -> {
                onItem1Click(this, view);
            });
        }

        TextView item2View = this.mTvItem2;
        CharSequence item2Text = this.item2String;
        if (item2View != null && item2Text != null && item2Text.length() != 0) {
            item2View.setVisibility(View.VISIBLE);
            item2View.setText(this.item2String);
            View divider2 = this.mDivider2;
            if (divider2 != null) {
                divider2.setVisibility(View.VISIBLE);
            }

            item2View.setOnClickListener((view) -> {
                onItem2Click(this, view);
            });
        }

        TextView item3View = this.mTvItem3;
        CharSequence item3Text = this.item3String;
        if (item3View != null && item3Text != null && item3Text.length() != 0) {
            item3View.setVisibility(View.VISIBLE);
            item3View.setText(this.item3String);
            View divider3 = this.mDivider3;
            if (divider3 != null) {
                divider3.setVisibility(View.VISIBLE);
            }

            item3View.setOnClickListener((view) -> {
                onItem3Click(this, view);
            });
        }

        TextView item4View = this.mTvItem4;
        CharSequence item4Text = this.item4String;
        if (item4View != null && item4Text != null && item4Text.length() != 0) {
            item4View.setVisibility(View.VISIBLE);
            item4View.setText(this.item4String);
            View divider4 = this.mDivider4;
            if (divider4 != null) {
                divider4.setVisibility(View.VISIBLE);
            }

            item4View.setOnClickListener((view) -> {
                onItem4Click(this, view);
            });
        }

        TextView item5View = this.mTvItem5;
        CharSequence item5Text = this.item5String;
        if (item5View != null && item5Text != null && item5Text.length() != 0) {
            item5View.setVisibility(View.VISIBLE);
            item5View.setText(this.item5String);
            item5View.setOnClickListener((view) -> {
                onItem5Click(this, view);
            });
        }

        TextView cancelView = this.mTvCancel;
        if (cancelView != null) {
            cancelView.setOnClickListener((view) -> {
                onCancelClick(dialog, view);
            });
        }

    }

    private static final void onCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onItem1Click(CommonItemDialogRender owner, View view) {
        Function0<Unit> method = owner.methodItem1;
        if (method != null) {
            method.invoke();
        }

        Dialog dialog = owner.mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    private static final void onItem2Click(CommonItemDialogRender owner, View view) {
        Function0<Unit> method = owner.methodItem2;
        if (method != null) {
            method.invoke();
        }

        Dialog dialog = owner.mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    private static final void onItem3Click(CommonItemDialogRender owner, View view) {
        Function0<Unit> method = owner.methodItem3;
        if (method != null) {
            method.invoke();
        }

        Dialog dialog = owner.mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    private static final void onItem4Click(CommonItemDialogRender owner, View view) {
        Function0<Unit> method = owner.methodItem4;
        if (method != null) {
            method.invoke();
        }

        Dialog dialog = owner.mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    private static final void onItem5Click(CommonItemDialogRender owner, View view) {
        Function0<Unit> method = owner.methodItem5;
        if (method != null) {
            method.invoke();
        }

        Dialog dialog = owner.mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void dismiss() {
        DialogRender.DefaultImpls.dismiss(this);
    }

    @Override
    public void onAttachedToWindow() {
        DialogRender.DefaultImpls.onAttachedToWindow(this);
    }

    @Override
    public void onDetachedFromWindow() {
        DialogRender.DefaultImpls.onDetachedFromWindow(this);
    }

    @NotNull
    public final CommonItemDialogRender setTitle(@NotNull String title) {
        this.title = title;
        return this;
    }

    @NotNull
    public final CommonItemDialogRender setItem1String(@Nullable CharSequence itemString, @NotNull Function0<Unit> method) {
        this.item1String = itemString;
        this.methodItem1 = method;
        return this;
    }

    @NotNull
    public final CommonItemDialogRender setItem2String(@Nullable CharSequence itemString, @NotNull Function0<Unit> method) {
        this.item2String = itemString;
        this.methodItem2 = method;
        return this;
    }

    @NotNull
    public final CommonItemDialogRender setItem3String(@Nullable CharSequence itemString, @NotNull Function0<Unit> method) {
        this.item3String = itemString;
        this.methodItem3 = method;
        return this;
    }

    @NotNull
    public final CommonItemDialogRender setItem4String(@Nullable CharSequence itemString, @NotNull Function0<Unit> method) {
        this.item4String = itemString;
        this.methodItem4 = method;
        return this;
    }

    @NotNull
    public final CommonItemDialogRender setItem5String(@Nullable CharSequence itemString, @NotNull Function0<Unit> method) {
        this.item5String = itemString;
        this.methodItem5 = method;
        return this;
    }
}
