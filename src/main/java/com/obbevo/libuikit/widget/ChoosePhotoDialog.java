/*
 * Bottom popup for choosing a photo that inflates the choose-photo layout. A tap on the album row
 * reports onAlbumSelected to the callback and then calls dismiss(). R() hands a fresh dialog with the
 * same context and callback to a builder.
 */
package com.obbevo.libuikit.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obbevo.libuikit.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class ChoosePhotoDialog extends BottomPopupView {

    /**
     * Only the two-argument constructor sets this, and R() passes it to the builder, so instances
     * used to call R() need that constructor.
     */
    private Context context;

    public ChoosePhotoDialog(@NonNull Context context) {
        super(context);
    }

    public ChoosePhotoCallback callback;

    public ChoosePhotoDialog(@NonNull Context context, ChoosePhotoCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bottom_choose_photo;
    }

    public LinearLayout albumLayout;

    @Override
    public void onCreate() {
        super.onCreate();
        albumLayout = findViewById(R.id.layout_album);
        // The callback is read at click time, so it must be set by then; onAlbumSelected runs
        // before dismiss().
        albumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAlbumSelected();
                dismiss();
            }
        });
    }

    /**
     * The builder receives a new instance built from this one's context and callback, not this
     * instance itself.
     */
    public void R() {
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .hasStatusBarShadow(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ChoosePhotoDialog(context, callback))
                .show();
    }

    /**
     * Only onAlbumSelected is invoked in this class; cancel is part of the contract for
     * implementers.
     */
    public interface ChoosePhotoCallback {
        void cancel();
        void onAlbumSelected();
    }
}
