/*
 * Forwards every overridden Drawable call to one wrapped drawable, so subclasses override only
 * what they change and reach the inner drawable through getDrawable. Bounds, level and state
 * changes arrive through the on...Change hooks and are pushed to the inner drawable with the
 * matching setter, so it draws within the wrapper's bounds and at its level.
 */
package app.progress.clip;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DrawableWrapper  extends Drawable {

    /**
     * Set once in the constructor; all delegation goes to this instance.
     */
    private final Drawable drawable;

    public DrawableWrapper(@NonNull Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return drawable.getChangingConfigurations();
    }

    @Override
    public ConstantState getConstantState() {
        // Returns the inner drawable's state, so a drawable created from it is the inner type, not
        // a wrapper.
        return drawable.getConstantState();
    }

    @Override
    public Drawable getCurrent() {
        return drawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return drawable.getPadding(padding);
    }

    @Override
    public int[] getState() {
        return drawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return drawable.getTransparentRegion();
    }

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs) throws XmlPullParserException, IOException {
        drawable.inflate(r, parser, attrs);
    }

    @Override
    public boolean isStateful() {
        return drawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        drawable.jumpToCurrentState();
    }

    @Override
    public Drawable mutate() {
        // Returns whatever the inner mutate returns, not this wrapper, so callers that keep the
        // result hold the inner drawable.
        return drawable.mutate();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Drawable.setBounds has already stored the wrapper's own bounds before this hook runs;
        // this copies them to the inner drawable.
        drawable.setBounds(bounds);
    }

    @Override
    public boolean onLevelChange(int level) {
        // The inner setLevel result becomes this hook's answer, which Drawable.setLevel returns as
        // its report of whether the look changed.
        return drawable.setLevel(level);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Same pattern as level: the inner drawable's answer reports whether the new state array
        // changed its appearance.
        return drawable.setState(state);
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        drawable.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {
        drawable.setAlpha(i);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        drawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        drawable.setFilterBitmap(filter);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Only the inner drawable's visibility is set here; this override does not call the base
        // Drawable.setVisible.
        return drawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleSelf(Runnable what) {
        drawable.unscheduleSelf(what);
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        drawable.setColorFilter(color, mode);

    }
}
