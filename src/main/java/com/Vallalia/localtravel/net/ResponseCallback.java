/*
 * Receives a parsed reply, or a failure status: 0 when the frame had no body, 1 for other
 * failures.
 */
package com.Vallalia.localtravel.net;

import com.squareup.wire.Message;

public interface ResponseCallback<T extends Message> {
	void onSuccess(T body);
	void onFailure(int status);
}
