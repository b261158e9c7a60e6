/*
 * Part of the uCrop replacement (com.yalantis.ucrop, not served by any Maven registry): a screen
 * with no UI of its own that cuts the centred area of the asked aspect ratio out of the input
 * picture, writes it as JPEG to the output Uri and finishes with RESULT_OK (or UCrop.RESULT_ERROR).
 * Needs a manifest entry.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        new Thread(() -> {
            Intent result = new Intent();
            int code;
            try {
                crop(input, output, ratioX, ratioY);
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
                code = RESULT_OK;
            } catch (Exception e) {
                result.putExtra(UCrop.EXTRA_ERROR, e);
                code = UCrop.RESULT_ERROR;
            }
            final int resultCode = code;
            runOnUiThread(() -> {
                setResult(resultCode, result);
                finish();
            });
        }).start();
    }

    private void crop(Uri input, Uri output, float ratioX, float ratioY) throws Exception {
        Bitmap source;
        try (InputStream in = "file".equals(input.getScheme()) ? new java.io.FileInputStream(input.getPath())
                : getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IllegalArgumentException("cannot read " + input);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int cropW = width;
        int cropH = height;
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                cropW = Math.round(height * ratioX / ratioY);
            } else {
                cropH = Math.round(width * ratioY / ratioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropW) / 2, (height - cropH) / 2, cropW, cropH);
        // a file Uri is written as a file path, as uCrop does with its output
        try (OutputStream out = "file".equals(output.getScheme()) ? new java.io.FileOutputStream(output.getPath())
                : getContentResolver().openOutputStream(output)) {
            if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IllegalStateException("cannot write " + output);
            }
        }
    }
}
