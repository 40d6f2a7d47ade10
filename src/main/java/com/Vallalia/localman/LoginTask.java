/*
 * Runnable that carries one set of host, account and token so that IMLogic.connect can run login
 * on the IM thread.
 */
package com.Vallalia.localman;

class LoginTask implements Runnable {
    final IMLogic service;
    final String host;
    final String account;
    final String token;

    LoginTask(IMLogic service, String host, String account, String token) {
        this.service = service;
        this.host = host;
        this.account = account;
        this.token = token;
    }

    @Override
    public void run() {
        service.login(host, account, token);
    }
}
