/*
 * Keeps a plain list of observers and pushes values to them on the main thread. setValue and
 * notifyEmpty call observers directly on the main thread and otherwise post through a main-looper
 * Handler. callForResult asks the first ObserverWithReturn for a value. observe ties registration
 * to a LifecycleOwner and drops the observer once that lifecycle reaches DESTROYED. The list is an
 * unsynchronized ArrayList, so registration should happen on the main thread.
 */
package com.obbevo.chatlive.arch;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class LiveCallback<T> {

    /**
     * Lets an observer return a value; callForResult only ever queries the first such observer in
     * the list.
     */
    public interface ObserverWithReturn<T> extends Observer<T> {
        T computeResult(Object object);
    }

    private List<Observer<T>> observers = new ArrayList<>();
    /**
     * Bound to the main looper so that posted dispatches always run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void dispatchToObservers(T data) {
        // Observers should not add or remove entries from inside onChanged, because changing the
        // ArrayList during this for-each makes the iterator throw ConcurrentModificationException.
        for (Observer<T> observer : observers) {
            observer.onChanged(data);
        }
    }

    private T dispatchForResult(Object object) {
        for (Observer<T> observer : observers) {
            // For the list [plain, A, B] where A and B return values, plain is skipped, A's result
            // is returned and B is never called; with no such observer, null is returned.
            if (observer instanceof ObserverWithReturn) {
                ObserverWithReturn<T> observerWithReturn = (ObserverWithReturn<T>) observer;
                return observerWithReturn.computeResult(object);
            }
        }
        return null;
    }

    private boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        long mainThreadId = mainLooper.getThread().getId();
        long currentThreadId = Thread.currentThread().getId();
        return mainThreadId == currentThreadId;
    }

    private void removeIfDestroyed(Lifecycle lifecycle, Observer<T> observer, LifecycleOwner source, Lifecycle.Event event) {
        // The event is ignored; removal depends only on the lifecycle's current state being
        // DESTROYED.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            observers.remove(observer);
        }
    }

    public void notifyEmpty() {
        if (isMainThread()) {
            // Dispatches null, which setValue refuses to do.
            dispatchToObservers(null);
        } else {
            postValue(null);
        }
    }

    @MainThread
    public T callForResult(Object object) {
        if (isMainThread()) {
            // Off the main thread, null is returned without calling any observer.
            return dispatchForResult(object);
        } else {
            return null;
        }
    }


    @MainThread
    public void observe(LifecycleOwner owner, @NonNull Observer<T> observer) {
        // Only this method rejects duplicates; observeForever and observeWithResult add
        // unconditionally, so one observer can be notified twice.
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (owner != null) {
            final Lifecycle lifecycle = owner.getLifecycle();
            LifecycleEventObserver lifecycleEventObserver = (source, event) -> removeIfDestroyed(lifecycle, observer, source, event);
            lifecycle.removeObserver(lifecycleEventObserver);
            lifecycle.addObserver(lifecycleEventObserver);
        }
    }

    @Deprecated
    @MainThread
    public void observeForever(@NonNull Observer<T> observer) {
        this.observers.add(observer);
    }

    @MainThread
    public void observeWithResult(@NonNull ObserverWithReturn<T> observer) {
        this.observers.add(observer);
    }

    public void postValue(T data) {
        // Always posts, even on the main thread, so dispatch happens on a later loop pass.
        handler.post(new Runnable() {
            @Override
            public void run() {
                LiveCallback.this.dispatchToObservers(data);
            }
        });
    }

    @MainThread
    public void removeObserver(Observer<T> observer) {
        observers.remove(observer);
    }

    public void setValue(T data) {
        // Null is dropped silently; use notifyEmpty to deliver null.
        if (data == null) {
            return;
        }
        if (isMainThread()) {
            dispatchToObservers(data);
        } else {
            postValue(data);
        }
    }
}
