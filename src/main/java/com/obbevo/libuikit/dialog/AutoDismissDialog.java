/*
 * Dialog that closes itself when the activity it was opened from is destroyed, so a dialog still
 * showing at that moment does not leak its window.
 */
package com.obbevo.libuikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class AutoDismissDialog extends Dialog {

    public AutoDismissDialog(@NonNull Context context) {
        this(context, 0);
    }

    public AutoDismissDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        LifecycleOwner owner = findOwner(context);
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && isShowing()) {
                    dismiss();
                }
            });
        }
    }

    private static LifecycleOwner findOwner(Context context) {
        while (context != null) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
