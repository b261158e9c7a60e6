/*
 * Bottom popup for choosing a photo that inflates the choose-photo layout. A tap on the album row
 * reports onAlbumSelected to the callback and then calls q(). R() hands a fresh dialog with the
 * same context and callback to a builder.
 */
package com.obbevo.libuikit.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obbevo.libuikit.R;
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
    public void E() {
        super.E();
        albumLayout = findViewById(R.id.layout_album);
        // The callback is read at click time, so it must be set by then; onAlbumSelected runs
        // before q().
        albumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAlbumSelected();
                q();
            }
        });
    }

    /**
     * The builder receives a new instance built from this one's context and callback, not this
     * instance itself.
     */
    public void R() {
        new g.a0.b.b.b_2(context)
                .M(true)
                .L(true)
                .Q(false)
                .S(false)
                .c0(true)
                .R(true)
                .t(new ChoosePhotoDialog(context, callback))
                .L();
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
