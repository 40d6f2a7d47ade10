/*
 * Defines a Wire protobuf message with one required contact string. The string is set on the
 * Builder and checked in build() before the constructor copies it into the final field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RegisterRequest extends Message {
	public static final String DEFAULT_CONTACT = "";

	@ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING)
	public final String contact;

	RegisterRequest(Builder builder) {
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
		// Compares contact through the inherited two-argument helper once identity and type checks
		// have passed.
		return equals(this.contact, another.contact);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero means not yet cached, so a contact whose hash is 0 is recomputed on each call.
		if (hashCode == 0) {
			hashCode = (contact != null ? contact.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<RegisterRequest>
	{
		public String contact;

		public Builder()
		{
		}

		public Builder(RegisterRequest request)
		{
			super(request);
			if (request == null)
				return;
			this.contact = request.contact;
		}

		@Override
		public RegisterRequest build()
		{
			// Fails when contact is still null, so contact() must be called before build().
			checkRequiredFields();
			return new RegisterRequest(this);
		}

		public Builder contact(String contact)
		{
			this.contact = contact;
			return this;
		}
	}
}
