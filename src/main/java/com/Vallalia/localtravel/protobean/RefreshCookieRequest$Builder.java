package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * A builder with nothing to set.
 */
public final class RefreshCookieRequest$Builder extends
		Message.Builder<RefreshCookieRequest> {
	public RefreshCookieRequest$Builder() {

	}

	public RefreshCookieRequest$Builder(RefreshCookieRequest objectValue) {
		super(objectValue);
	}

	@Override
	public RefreshCookieRequest build() {
		// This needs no required-field check because the message has no fields.
		return new RefreshCookieRequest(this);
	}
}
