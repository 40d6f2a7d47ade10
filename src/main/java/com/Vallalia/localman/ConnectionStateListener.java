/*
 * Relays Smack connection events to a LocalmanCallback, logging the reconnect events. A normal
 * close, a close on error and a failed reconnection all become onDisconnected, so the callback
 * cannot tell them apart; exceptions reach only the log, and only for a failed reconnection, while
 * the reconnect countdown and success map to onReconnecting and onReconnected.
 */
package com.Vallalia.localman;

import com.Vallalia.utils.LogUtils;

import org.jivesoftware.smack.ConnectionListener;

class ConnectionStateListener implements ConnectionListener {
    final XMPPClient client;
    final LocalmanCallback callback;
    ConnectionStateListener(XMPPClient client, LocalmanCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void connectionClosed() {
        callback.onDisconnected();
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        callback.onDisconnected();
    }

    @Override
    public void reconnectingIn(int seconds) {
        LogUtils.info("reconnectingIn", "enter");
        callback.onReconnecting(seconds);
    }

    @Override
    public void reconnectionFailed(Exception e) {
        LogUtils.info("reconnectionFailed", e.toString());
        callback.onDisconnected();
    }

    @Override
    public void reconnectionSuccessful() {
        LogUtils.info("reconnectionSuccessful", "enter");
        callback.onReconnected();
    }

}
