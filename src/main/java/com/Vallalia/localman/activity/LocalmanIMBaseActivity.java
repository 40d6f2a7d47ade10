/*
 * Base for the IM screens. On create it initialises LocalmanManager for the logged-in user and
 * posts ActivityRefreshRunnable; on resume it stops the application timers, registers
 * ConnectionStateListener with IMLogic and reconnects; on pause it starts the background timer and
 * clears that listener. The connection hooks only log here and onRefreshRequested and
 * onUserInfoLoaded are empty, so subclasses override them, while publishMessage sends through
 * IMLogic.
 */
package com.Vallalia.localman.activity;

import android.os.Bundle;
import android.util.Log;

import com.Vallalia.localman.IMLogic;
import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.LocalmanApplication;
import com.Vallalia.localman.database.LocalmanManager;
import com.Vallalia.localman.net2.LocalmanRequest;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.utils.BaseFlipActivity;
import com.Vallalia.utils.LogUtils;
import com.Vallalia.utils.session.UserSession;

public class LocalmanIMBaseActivity extends BaseFlipActivity {

    /**
     * Starts true; LocalmanChatActivity sets it on connect and clears it on disconnect.
     */
    protected boolean imConnected = true;

    /**
     * Does nothing when no user is logged in; the store is initialised with the session's user id.
     */
    private void initIm() {
        if (UserSession.getInstance().isLoggedIn()) {
            LocalmanManager.init(UserSession.getInstance().getUserId());
            if (UserSession.getInstance().isLoggedIn()) {
                getHandler().post(new ActivityRefreshRunnable(this));
            }
        }
    }

    protected void onImConnected() {
        LogUtils.info("LocalmanIM", "onImConnected");
    }

    protected void onImDisconnected() {
        LogUtils.info("LocalmanIM", "onImDisconnected");
    }

    protected void onImReconnect(int seconds) {
        LogUtils.info("LocalmanIM", "reconnect in " + seconds + " seconds");
    }

    protected void onRefreshRequested() {
    }

    protected void onUserInfoLoaded(LocalmanQueryQunarInfoResult queryUserInfoResponse) {
    }

    protected void publishMessage(IMMessage message) {
        IMLogic.getInstance().sendMessage(message);
    }

    protected void loadUserInfo(String userId) {
        Log.i("getQunarUserInfo", "userid=" + userId);
        // The lookup result goes to QunarInfoQueryCallback together with callbackHandler.
        LocalmanRequest.queryUserInfo(userId, new QunarInfoQueryCallback(this, this.callbackHandler));
        LogUtils.debug("LocalmanIM", "Get User :" + userId);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initIm();
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume: the background timer runs only while the screen is paused.
        LocalmanApplication.getInstance().startBackgroundTimer();
        IMLogic.getInstance().clearListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalmanApplication.getInstance().stopTimers();
        // The listener is registered before reconnect is called, so state changes from that call
        // can reach this activity.
        IMLogic.getInstance().setListener(new ConnectionStateListener(this));
        IMLogic.getInstance().reconnect();
    }
}
