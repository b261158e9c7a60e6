/*
 * Appends text to a SpannableStringBuilder so that its glyphs are painted with the pixels of a
 * drawable resource instead of a flat color. appendGradientText decodes the resource, wraps the
 * whole text in a BitmapGradientSpan holding that bitmap once scaled, and appends the result. The span
 * then puts a BitmapShader on the TextPaint each time the text is drawn. The scale helpers build a
 * matrix that resizes a bitmap to a height of 61 pixels while keeping its aspect ratio.
 */
package com.obbevo.chatlive.util;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

public class BitmapGradientUtil {

    /**
     * The resource must decode to a bitmap: BitmapFactory.decodeResource returns null for
     * resources it cannot decode, and scaleBitmap then fails on origin.getWidth().
     */
    public static void appendGradientText(SpannableStringBuilder spannableStringBuilder, CharSequence charSequence, Resources resources, int resID) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resID);
        bitmap = scaleBitmap(bitmap);
        BitmapGradientSpan bitmapGradientSpan = new BitmapGradientSpan(bitmap);
        SpannableString spannableString = new SpannableString(charSequence);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters appended to the builder later from joining
        // this span, so only this text gets the bitmap fill.
        spannableString.setSpan(bitmapGradientSpan, 0, charSequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
    }


    /**
     * Both axes get the same factor, 61/height, because realWidth / width reduces to 61 / height.
     * For a 100x200 bitmap, sx = hs = 0.305, which gives about 31x61.
     */
    private static Bitmap scaleBitmap(Bitmap origin) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        float realHeight = 61;//期望设定的高度
        float hh = realHeight;//期望设定的高度
        float sx = hh * 1f / height * 1f;
        float realWidth = width * hh * 1f / height * 1f;//缩放后新的宽度值
        float hs = realWidth / width;
        Matrix matrix = new Matrix();
        matrix.postScale((float) hs, (float) sx);
        // Passing true for filter applies bilinear filtering while resampling.
        Bitmap newBmp = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBmp;
    }

    /**
     * Performs the same 61-pixel height scaling as scaleBitmap.
     */
    private static Bitmap scaleBitmapCopy(Bitmap origin) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        float realHeight = 61;//期望设定的高度
        float hh = realHeight;//期望设定的高度
        float sx = hh * 1f / height * 1f;
        float realWidth = width * hh * 1f / height * 1f;//缩放后新的宽度值
        float hs = realWidth / width;
        Matrix matrix = new Matrix();
        matrix.postScale((float) hs, (float) sx);
        Bitmap newBmp = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBmp;
    }

    /**
     * The lint suppression covers the CREATOR field that a Parcelable subclass of
     * ForegroundColorSpan would otherwise be flagged for lacking.
     */
    @SuppressLint("ParcelCreator")
    public static class BitmapGradientSpan extends ForegroundColorSpan {

        private Bitmap shaderBitmap;

        public BitmapGradientSpan(Bitmap shaderBitmap) {
            // The white color only reaches the superclass. updateDrawState never calls super, so
            // the glyph colors come from the shader.
            super(Color.parseColor("#FFFFFF"));
            this.shaderBitmap = shaderBitmap;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // CLAMP extends the rightmost column across text wider than the bitmap, and REPEAT
            // tiles the bitmap vertically. The shader is anchored at the canvas origin, so each
            // glyph shows the pixels beneath its position. A new shader is built on every
            // draw-state update.
            BitmapShader shader = new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.REPEAT);
            ds.setShader(shader);
            ds.setUnderlineText(false);
        }
    }
}
