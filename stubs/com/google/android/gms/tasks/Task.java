/*
 * Stand-in for the Play services Task (play-services-tasks is served but not on this build's
 * class path): the result of an asynchronous call, here only ever already finished (see Tasks).
 * Listeners are called on the main thread.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
