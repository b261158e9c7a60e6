/*
 * Receives a load's start, failure or result of type T, each tagged with the source Uri.
 */
package app.image;

import android.net.Uri;

public interface ImageLoadListener<T> {
    void onStart(Uri uri);

    void onError(Uri uri, Throwable error);

    void onSuccess(Uri uri, T res);
}
