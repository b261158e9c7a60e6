/*
 * Replacement of androidx.viewbinding's one interface (the runtime is not served): what the
 * project's hand-written *Binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
