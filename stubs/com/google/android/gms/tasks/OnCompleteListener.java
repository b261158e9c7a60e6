/*
 * Stand-in for the Play services Task completion callback (see Task).
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
