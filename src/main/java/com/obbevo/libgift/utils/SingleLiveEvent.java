/*
 * Delivers each value set on this LiveData at most once. setValue raises a pending flag, and the
 * wrapping observer passes the value on only if it can clear that flag. Whichever wrapped observer
 * runs first clears it, so with several observers only one receives each value. call() emits a
 * null event.
 */
package com.obbevo.libgift.utils;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

	private final static String TAG = "SingleLiveEvent";
	private final AtomicBoolean pending = new AtomicBoolean(false);

	@MainThread
	@Override
	public void observe(@NotNull LifecycleOwner owner,
						@NotNull final Observer<? super T> observer) {

		if (hasActiveObservers()) {

			Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");

		}

		super.observe(owner, new Observer<T>() {

			@Override
			public void onChanged(@Nullable T t) {

				if (pending.compareAndSet(true, false)) {

					observer.onChanged(t);

				}

			}

		});

	}

	@MainThread
	@Override
	public void setValue(@Nullable T t) {

		// The flag must be set before super.setValue, because observers are notified during that
		// call.
		pending.set(true);
		super.setValue(t);

	}


	@MainThread
	public void call() {

		setValue(null);

	}

}
