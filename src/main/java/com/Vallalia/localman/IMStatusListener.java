/*
 * Callbacks through which IMLogic reports connection state and missing credentials to the app.
 */
package com.Vallalia.localman;

public interface IMStatusListener {
	void onConnected();
	void onDisconnected();
	void onCredentialsMissing();
	void onReconnecting(int seconds);
}
