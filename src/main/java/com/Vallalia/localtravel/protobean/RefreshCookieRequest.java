/*
 * Defines a Wire protobuf message with no fields, built through a Builder that holds nothing.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class RefreshCookieRequest extends Message {
	RefreshCookieRequest(Builder builder) {
		super(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// With no fields to compare, every instance equals every other, and the constant hash of 0
		// keeps hashCode consistent with that.
		return obj instanceof RefreshCookieRequest;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends
		Message.Builder<RefreshCookieRequest> {
		public Builder() {

		}

		public Builder(RefreshCookieRequest objectValue) {
		super(objectValue);
		}

		@Override
		public RefreshCookieRequest build() {
		return new RefreshCookieRequest(this);
		}
	}
}
