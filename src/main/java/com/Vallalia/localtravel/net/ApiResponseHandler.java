/*
 * Turns an HTTP reply into a call on a ResponseCallback. A 200 reply is unframed by ProtocolCodec,
 * parsed with Wire into the method's response class, and passed to onSuccess. Other failures reach
 * onFailure, which logs them and reports status 1: any other status, a null parse, and an
 * IOException or IllegalArgumentException while decoding. A reply whose frame carries no body
 * reports status 0 instead.
 */
package com.Vallalia.localtravel.net;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

final class ApiResponseHandler extends AsyncHttpResponseHandler {

	final ResponseCallback callback;
	final ProtocolMethod method;
	
	ApiResponseHandler(ResponseCallback callback, ProtocolMethod method){
		this.callback = callback;
		this.method = method;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		if (statusCode != HttpStatus.SC_OK) {
			onFailure(statusCode, headers, responseBody, new Throwable("Response Error"));
			return;
		}
		try {
			InputStream in = new ByteArrayInputStream(responseBody);
			boolean gzip = false;
			// Any Content-Encoding header, whatever its value, marks the body as gzip.
			for (Header h : headers)
				if (h.getName().equals("Content-Encoding")) {
					gzip = true;
					break;
				}
			byte[] body = ProtocolCodec.decodeBody(in, gzip);
			if(body == null){
				// response carried no body
				callback.onFailure(0);
				return;
			}
			Message resp = new Wire().parseFrom(body, method.getResponseClazz());
			if(resp == null)
				onFailure(statusCode, headers, responseBody, new Throwable("Parse Error"));
			else
				callback.onSuccess(resp);
			return;
		} catch (IOException e) {
			e.printStackTrace();
			onFailure(statusCode, headers, responseBody, e);
		} catch (IllegalArgumentException e){
			e.printStackTrace();
			onFailure(statusCode, headers, responseBody, e);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		String errorMsg = error == null?  "No Reason" : error.getMessage();
		Log.e("Api", "Request Failure, HeaderCode: " + statusCode + " Reason:" + errorMsg);
		callback.onFailure(1);
	}

}
