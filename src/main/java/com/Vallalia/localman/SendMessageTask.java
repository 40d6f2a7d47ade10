/*
 * Runnable that sends one message on the IM thread and records in MessageDispatcher whether it
 * went out. With no client it does nothing and the message is not marked.
 */
package com.Vallalia.localman;

import com.Vallalia.localman.database.MessageDispatcher;

class SendMessageTask implements Runnable {
    final IMLogic service;
    final IMMessage message;

    SendMessageTask(IMLogic service, IMMessage message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public void run() {
        if (service.client != null) {
            boolean success = service.client.sendMessage(message);
            MessageDispatcher.markSent(message, success);
        }
    }
}
