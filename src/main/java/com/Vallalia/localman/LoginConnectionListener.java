/*
 * Smack connection-creation hook that logs in with the stored account and token as soon as a
 * connection is established. It then reports onConnected or onDisconnected to the IMLogic status
 * listener if one is set.
 */
package com.Vallalia.localman;

import com.Vallalia.utils.LogUtils;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.ConnectionCreationListener;

class LoginConnectionListener implements ConnectionCreationListener {
    final IMLogic service;
    final String account;
    final String token;

    LoginConnectionListener(IMLogic service, String account, String token) {
        this.service = service;
        this.account = account;
        this.token = token;
    }

    @Override
    public void connectionCreated(Connection connection) {
        // The client is read from the singleton, to which login assigned it before calling
        // connect.
        XMPPClient client = IMLogic.getInstance().client;
        Boolean success = client.login(account, token);
        if (!success) {
            if (service.listener != null) {
                LogUtils.info("IMLogic::onDisconnected", "login fail");
                service.listener.onDisconnected();
            }
        } else {
            LogUtils.debug("IMLogic", "Login Succeed With " + account);
            if (service.listener != null) {
                service.listener.onConnected();
            }
        }
    }
}
