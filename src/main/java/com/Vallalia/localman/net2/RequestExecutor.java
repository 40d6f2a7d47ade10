/*
 * Submits each request as a RequestTask to the application's executor; the task later calls
 * executeNow, which performs the request through HttpClientHelper.
 */
package com.Vallalia.localman.net2;

import com.Vallalia.utils.LvtuApplication;

import org.apache.http.client.methods.HttpUriRequest;

class RequestExecutor {

	final void executeNow(HttpUriRequest request, ResponseCallback callback) {
	
		HttpClientHelper.execute(request, callback);
	}
	
	public  void enqueue(HttpUriRequest request, ResponseCallback callback) {
		// If submitting throws, onFailure receives a null request line and the exception.
		try {
			RequestTask task = new RequestTask(this, request, callback);
			LvtuApplication.getInstance().execute(task);
		} catch(Exception e) {
			e.printStackTrace();
			callback.onFailure(null, e);
		}
	}
}
