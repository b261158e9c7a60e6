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

    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver destroyObserver;

    public AutoDismissDialog(@NonNull Context context) {
        this(context, 0);
    }

    public AutoDismissDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        LifecycleOwner owner = findOwner(context);
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(destroyObserver = (LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && isShowing()) {
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(destroyObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(destroyObserver);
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
