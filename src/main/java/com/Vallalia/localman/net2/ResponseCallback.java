/*
 * Receives the result of an executed request: the response on success, or the exception on
 * failure.
 */
package com.Vallalia.localman.net2;

import org.apache.http.HttpResponse;
import org.apache.http.RequestLine;

public interface ResponseCallback {
	void onResponse(RequestLine requestLine, HttpResponse response);
	void onFailure(RequestLine requestLine,  Exception e);
}
