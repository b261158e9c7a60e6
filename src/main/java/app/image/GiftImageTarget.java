/*
 * Loads a gift picture for use inside a line of text. getDrawable() returns at once a square
 * placeholder drawable of the given size (empty until the picture arrives); when Glide delivers
 * the picture it is put inside that drawable and the TextView is redrawn, so a span built on the
 * drawable shows the gift without the text being set again.
 */
package app.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;

public class GiftImageTarget extends CustomTarget<Drawable> {

    private final HolderDrawable holder;
    private final WeakReference<TextView> textViewRef;

    public GiftImageTarget(Context context, TextView textView, int size, String url) {
        super(Math.max(size, 1), Math.max(size, 1));
        int side = Math.max(size, 1);
        holder = new HolderDrawable();
        holder.setBounds(0, 0, side, side);
        textViewRef = new WeakReference<>(textView);
        Glide.with(context.getApplicationContext()).load(url).into(this);
    }

    /** The drawable the gift picture is shown in; sized size x size. */
    public Drawable getDrawable() {
        return holder;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        resource.setBounds(holder.getBounds());
        holder.inner = resource;
        TextView textView = textViewRef.get();
        if (textView != null) {
            textView.invalidate();
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        holder.inner = null;
    }

    /** Draws the loaded picture, or nothing while there is none. */
    private static final class HolderDrawable extends Drawable {
        Drawable inner;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (inner != null) {
                inner.setBounds(getBounds());
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
