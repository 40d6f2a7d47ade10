/*
 * Runnable queued by RequestExecutor. When run, it performs its request through the owner's
 * executeNow and reports the result to the stored callback.
 */
package com.Vallalia.localman.net2;

import com.sea_monster.core.common.PriorityRunnable;

import org.apache.http.client.methods.HttpUriRequest;

class RequestTask extends PriorityRunnable {

	final RequestExecutor owner;
	final HttpUriRequest request;
	final ResponseCallback callback;

	RequestTask(RequestExecutor owner, HttpUriRequest request, ResponseCallback callback) {
		this.owner = owner;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void run() {
		owner.executeNow(request, callback);
	}
}
