/*
 * Public entry point that hands each request and its callback to one shared RequestExecutor, which
 * enqueues them.
 */
package com.Vallalia.localman.net2;

import org.apache.http.client.methods.HttpUriRequest;

public class HttpRequestSender {

	private static RequestExecutor executor = new RequestExecutor();
	
	public static void send(HttpUriRequest request, ResponseCallback callback) {
		
		executor.enqueue(request, callback);
	}
}
