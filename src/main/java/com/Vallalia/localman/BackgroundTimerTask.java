/*
 * Timer job that, when it fires, flags the application as in the background and then disconnects
 * and releases the IM service through IMLogic.disconnectOnPause.
 */
package com.Vallalia.localman;

import com.Vallalia.utils.LogUtils;

import java.util.TimerTask;

class BackgroundTimerTask extends TimerTask {

    final LocalmanApplication app;

    BackgroundTimerTask(LocalmanApplication app) {
        this.app = app;
    }

    @Override
    public void run() {
        LogUtils.info("BackgroundDetect", "startActivityTransitionTimer");
        app.inBackground = true;
        IMLogic.disconnectOnPause();
    }
}
