/*
 * Stand-in for the RongCloud IM SDK listener holder: ConnectionStatusListener is told each
 * connection status change (see RongCoreClient).
 */
package io.rong.imlib;

public interface IRongCoreListener {
    interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED,
            CONNECTING,
            DISCONNECTED
        }
    }
}
