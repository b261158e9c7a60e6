/*
 * Mutable holder that bundles the request code, result code and returned Intent from a
 * startActivityForResult callback.
 */
package app.stream.util.result;

import android.content.Intent;

/**
 * startActivityForResult 回调结果
 */
public class ActivityResult {
    public int    requestCode;
    public int    resultCode;
    public Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
