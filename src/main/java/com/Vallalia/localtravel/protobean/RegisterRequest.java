package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This message carries a single required contact string.
 */
public final class RegisterRequest extends Message {
	public static final String DEFAULT_CONTACT = "";

	@ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING)
	public final String contact;

	RegisterRequest(RegisterRequest$Builder builder) {
		super(builder);
		this.contact = builder.contact;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof RegisterRequest)) {
			return false;
		}
		RegisterRequest another = (RegisterRequest) obj;
		// Two instances are equal when their contact values are equal, and two nulls also count as
		// equal.
		return equals(this.contact, another.contact);
	}

	@Override
	public int hashCode() {
		// The hash is cached lazily with 0 as the sentinel. An empty contact string therefore
		// hashes to 0 and is recomputed on each call.
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (contact != null ? contact.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
