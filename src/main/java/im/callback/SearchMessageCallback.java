/*
 * Success list is untyped and may be null; failure gives an int code and an optional description.
 */
package im.callback;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface SearchMessageCallback {

    void onSearchSuccess(@Nullable List<?> list);

    void onSearchFail(int code, @Nullable String desc);
}
