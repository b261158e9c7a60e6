/*
 * Wraps an Android Handler so that each posted Runnable is tracked in a lock-guarded doubly linked
 * list and runs through a WeakRunnable wrapper. Incoming Messages are passed to a Handler.Callback
 * reached through a WeakReference. Each post creates a CallbackNode, links it right after the head
 * node callbackList, and posts that node's wrapper. When the wrapper runs, it unlinks its node and
 * then calls the task. removeCallbacks finds the node by the original Runnable and drops both the
 * node and the queued wrapper. Message methods pass straight through to the inner
 * WeakCallbackHandler.
 */
package app.drawable;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This handler cab be safe to apply as a pref, cuz it won't crash the app due to null-reference
 * or an already destroyed ref which hosted by a WeakRef object.
 * <p>
 * * The handler holds a collection of weak-related runnable so it prevents to avoid any non-wanted action
 * execution.
 */
public class SafeHandler
{

    /**
     * Strong reference kept next to the weak one inside handler, so the callback stays reachable
     * for as long as this SafeHandler is.
     */
    private final Handler.Callback callback;
    private final WeakCallbackHandler handler;
    /**
     * One lock is shared by the head node and every node made in wrapRunnable, so all list edits
     * are serialised. It must be reentrant because findAndRemove calls remove while already
     * holding it.
     */
    private Lock lock = new ReentrantLock();

    /**
     * callback list to host runnable which posted by host activity via handler
     */
    @VisibleForTesting
    private final CallbackNode callbackList = new CallbackNode(lock, null);

    public SafeHandler() {
        callback = null;
        // The no-argument Handler constructor binds to the calling thread's Looper and throws if
        // that thread has none. With no callback, every Message sent here is dropped in
        // handleMessage.
        handler = new WeakCallbackHandler();
    }

    /**
     * The node holds the task strongly, but the queued wrapper holds the node only weakly, so the
     * node's link in callbackList is what keeps the task alive until it runs or is removed. New
     * nodes go right after the head, so the newest post comes first in the list.
     */
    private WeakRunnable wrapRunnable(@NonNull Runnable task) {
        return wrapRunnable(task, null);
    }

    private WeakRunnable wrapRunnable(@NonNull Runnable task, @Nullable Object token) {
        Objects.requireNonNull(task, "Runnable can't be null");

        final CallbackNode wrappedNode = new CallbackNode(lock, task);
        wrappedNode.token = token;
        callbackList.insert(wrappedNode);
        return wrappedNode.wrapper;
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessagesWithToken(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r, token), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        // Matching is by identity, and head insertion means the most recent post is found first.
        // Every tracked post of r is unlinked and cancelled, one node at a time.
        WeakRunnable weakRunnable;
        while ((weakRunnable = callbackList.findAndRemove(r)) != null) {
            handler.removeCallbacks(weakRunnable);
        }
    }

    public final void removeCallbacksWithToken(Runnable r, Object token) {
        WeakRunnable weakRunnable;
        while ((weakRunnable = callbackList.findAndRemove(r, token)) != null) {
            // Handler.removeCallbacks with a token removes only the queued posts of this wrapper
            // whose token matches.
            handler.removeCallbacks(weakRunnable, token);
        }
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        while (callbackList.findAndRemove(null, token) != null) {
            // unlink each node whose queued wrapper was dropped above
        }
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessagesWithToken(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Create a new Handler whose posted messages will call back
     * with the given {@code callback} to handle received Messages.
     *
     * @param callback The callback interface to be invoked to handle messages or
     *                 {@code null}.
     */
    public SafeHandler(@Nullable Handler.Callback callback) {
        this.callback = callback;
        this.handler = new WeakCallbackHandler(new WeakReference<>(callback));
    }

    /**
     * Create a new Handler bound to the specified {@code looper}.
     *
     * @param looper The non-null {@link android.os.Looper} to be bound to.
     */
    public SafeHandler(@NonNull Looper looper) {
        this.callback = null;
        this.handler = new WeakCallbackHandler(looper);
    }

    /**
     * Create a new Handler whose posted messages will call back
     * with the given {@code callback} to handle received Messages
     * and that is bound to the specified {@code looper}.
     *
     * @param looper   The non-null {@link android.os.Looper} to be bound to.
     * @param callback The non-null {@link android.os.Handler.Callback} to handle received
     *                 Messages.
     */

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;
        this.handler = new WeakCallbackHandler(looper, new WeakReference<>(callback));
    }

    public static class WeakRunnable implements Runnable
    {

        private final WeakReference<Runnable> delegateRef;
        private final WeakReference<CallbackNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> delegateRef, WeakReference<CallbackNode> nodeRef) {
            this.delegateRef = delegateRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            final Runnable delegate = delegateRef.get();
            final CallbackNode callbackNode = nodeRef.get();
            //remove itself
            if (callbackNode != null) {
                // The node is unlinked before the task runs, so the list no longer holds it even
                // if the task throws or posts itself again.
                callbackNode.remove();
            }

            //execute runnable task
            if (delegate != null) {
                delegate.run();
            }
        }
    }


    public static class WeakCallbackHandler extends Handler
    {

        private final WeakReference<Callback> callbackRef;

        /**
         * ctor
         */
        public WeakCallbackHandler() {
            callbackRef = null;
        }

        /**
         * ctor
         */
        public WeakCallbackHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        /**
         * ctor
         */
        public WeakCallbackHandler(Looper looper) {
            super(looper);
            callbackRef = null;
        }

        /**
         * ctor
         */
        public WeakCallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // A handler built without a callback has a null callbackRef, and a collected callback
            // makes get() return null. In both cases the message is dropped with no default
            // handling.
            if (callbackRef == null) {
                return;
            }
            final Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    public static class CallbackNode
    {
        @NonNull
        public final WeakRunnable wrapper;
        @NonNull
        public final Runnable runnable;
        @Nullable
        public CallbackNode prev;
        @Nullable
        public CallbackNode next;
        @NonNull
        public Lock lock;
        @Nullable
        public Object token;

        public CallbackNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The wrapper is created once per node and points back to it weakly, so the list, not
            // the queued wrapper, decides how long the node lives.
            this.wrapper = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public void insert(@NonNull CallbackNode node) {
            lock.lock();
            try {
                // Splices node in directly after this: the old successor's prev is repointed
                // first, then node takes over this.next. With head→A, inserting B gives head→B→A.
                if (this.next != null) {
                    this.next.prev = node;
                }

                node.next = this.next;
                this.next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }

        public WeakRunnable remove() {
            lock.lock();
            try {
                if (this.prev != null) {
                    this.prev.next = this.next;
                }
                if (this.next != null) {
                    this.next.prev = this.prev;
                }
                // Clearing both links makes a second remove a no-op, which matters because the run
                // path and removeCallbacks can both reach the same node.
                this.prev = null;
                this.next = null;
            } finally {
                lock.unlock();
            }
            return wrapper;
        }

        @Nullable
        public WeakRunnable findAndRemove(Runnable runnable) {
            lock.lock();
            try {
                // Only nodes after this one are searched, so calling it on the head scans every
                // tracked task. The nested remove re-enters the lock already held here.
                for (CallbackNode curr = this.next; curr != null; curr = curr.next) {
                    if (curr.runnable == runnable) {
                        return curr.remove();
                    }
                }
            } finally {
                lock.unlock();
            }
            // null means the Runnable was never posted here, or has already run or been removed,
            // and callers then leave the handler queue untouched.
            return null;
        }

        @Nullable
        private WeakRunnable findAndRemove(@Nullable Runnable runnable, @Nullable Object token) {
            lock.lock();
            try {
                for (CallbackNode curr = this.next; curr != null; curr = curr.next) {
                    if ((runnable == null || curr.runnable == runnable) && (token == null || curr.token == token)) {
                        return curr.remove();
                    }
                }
            } finally {
                lock.unlock();
            }
            return null;
        }
    }
}
