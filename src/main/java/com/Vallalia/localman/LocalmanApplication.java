/*
 * Application object that holds the background flag. startBackgroundTimer arms a one-shot timer
 * that, after two seconds, marks the app as backgrounded and disconnects the IM service;
 * stopTimers cancels the timer and clears the flag.
 */
package com.Vallalia.localman;

import android.app.Application;

import java.util.Timer;
import java.util.TimerTask;

public class LocalmanApplication extends Application {
	public boolean inBackground;

    private Timer timer;
	private TimerTask timerTask;

    /**
     * In milliseconds, as Timer.schedule expects.
     */
    private final long backgroundDelay = 2000L;

    static LocalmanApplication instance = null;

    public static LocalmanApplication getInstance() {
        if(instance == null) {
            instance = new LocalmanApplication();
        }

        return instance;
    }

    public void startBackgroundTimer() {
        timer = new Timer();
        timerTask = new BackgroundTimerTask(this);
        timer.schedule(timerTask, backgroundDelay);
    }

    public void stopTimers() {
        if(timerTask != null) {
            timerTask.cancel();
        }

        if(timer != null) {
            timer.cancel();
        }
        inBackground = false;
    }
}
