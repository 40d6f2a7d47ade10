/*
 * An API call: its URL path and the Wire class its reply parses into.
 */
package com.Vallalia.localtravel.net;

import com.squareup.wire.Message;

public interface ProtocolMethod {
	public Class<? extends Message> getResponseClazz();
	public String getUrl();
}
