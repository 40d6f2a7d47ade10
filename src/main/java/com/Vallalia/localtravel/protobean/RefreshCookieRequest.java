package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * A message with no fields, so every instance is equal to every other.
 */
public final class RefreshCookieRequest extends Message {
	RefreshCookieRequest(RefreshCookieRequest$Builder builder) {
		super(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// Because all instances are equal, hashCode must return a constant.
		return obj instanceof RefreshCookieRequest;
	}

	@Override
	public int hashCode() {
		return 0;
	}
}
