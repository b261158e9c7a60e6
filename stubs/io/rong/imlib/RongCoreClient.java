/*
 * Stand-in for the RongCloud IM SDK (not served by any Maven registry): the in-process core that
 * the other io.rong stand-ins share. It keeps the app key, the connected user id and the
 * connection status, and the registered connection-status and receive-message listeners. Every
 * listener is told on the main thread. No network: the messaging replacement builds on this.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongCoreClient {
    static volatile Context context;
    static volatile String appKey;
    static volatile String naviServer;
    static volatile String currentUserId;
    static volatile IRongCoreListener.ConnectionStatusListener.ConnectionStatus status =
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.DISCONNECTED;

    private static final List<IRongCoreListener.ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static Handler mainHandler;

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    /** Runs r on the main thread (posted, so callers never re-enter themselves). */
    static void runOnMain(Runnable r) {
        synchronized (RongCoreClient.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }

    /** Stores the new status and tells every status listener. */
    static void setStatus(final IRongCoreListener.ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        for (final IRongCoreListener.ConnectionStatusListener l : statusListeners) {
            runOnMain(() -> l.onChanged(newStatus));
        }
    }

    /** Hands a received message to every receive listener. */
    static void deliver(final Message message) {
        for (final OnReceiveMessageWrapperListener l : receiveListeners) {
            runOnMain(() -> l.onReceivedMessage(message, new ReceivedProfile()));
        }
    }
}
