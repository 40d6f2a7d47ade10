/*
 * Receives connection state changes and incoming chat messages from the XMPP client listeners.
 */
package com.Vallalia.localman;

public interface LocalmanCallback {
    public void onDisconnected();
    public void onReconnecting(int seconds);
    public void onMessage(IMMessage msg);
    public void onReconnected();
}
