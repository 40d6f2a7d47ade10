/*
 * Relays XMPP connection events to IMLogic's status listener when one is set. For each incoming
 * message it fills the media URLs and drops repeats; each new message is stored, counted as
 * unread, sent to IMLogic's observers and announced with vibration and sound.
 */
package com.Vallalia.localman;

import com.Vallalia.localman.database.MessageDispatcher;
import com.Vallalia.localman.notify.AlertHelper;
import com.Vallalia.utils.LogUtils;

class IMConnectionCallback implements LocalmanCallback {
    final IMLogic service;

    IMConnectionCallback(IMLogic service) {
        this.service = service;
    }

    @Override
    public void onDisconnected() {
        if (service.listener != null) {
            LogUtils.info("IMLogic::onDisconnected", "enter");
            service.listener.onDisconnected();
        }
    }

    @Override
    public void onReconnecting(int seconds) {
        if (service.listener != null) {
            LogUtils.info("IMLogic::onReconnection", "enter");
            service.listener.onReconnecting(seconds);
        }
    }

    @Override
    public void onReconnected() {
        if (service.listener != null) {
            LogUtils.info("IMLogic::onConnected", "enter");
            service.listener.onConnected();
        }
    }

    @Override
    public void onMessage(IMMessage message) {
        // The URLs are filled before the duplicate check, so they are set on the message even when
        // it is then dropped as a repeat.
        service.fillMediaUrls(message);
        if (!service.isDuplicate(message)) {
            MessageDispatcher.insertMessage(message);

            service.store.incrementUnread(message);
            // setChanged must come first, because Observable skips notifyObservers while the
            // changed flag is unset.
            service.setChanged();
            service.notifyObservers(message);
            AlertHelper.vibrate();
            AlertHelper.playMessageSound();
        }
    }
}
