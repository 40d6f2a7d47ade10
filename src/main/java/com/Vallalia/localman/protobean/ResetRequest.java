/*
 * Holds a contact string, an integer vcode, a password and an optional appToken as an immutable
 * Wire message. A Builder gathers the values, and build() checks the three required ones before
 * passing itself to the package-private constructor. equals and hashCode cover all four fields,
 * with the hash cached in the field inherited from Message.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

@SuppressWarnings("serial")
public final class ResetRequest extends Message
{
    /**
     * Public defaults for callers. build() never substitutes them for a null field.
     */
    public static final String DEFAULT_CONTACT = "";

    public static final Integer DEFAULT_VCODE = 0;

    public static final String DEFAULT_PASSWORD = "";

    public static final String DEFAULT_APPTOKEN = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String contact;

    @ProtoField(tag = 2, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer vcode;

    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String password;

    /**
     * This field is optional, so build() accepts a null appToken. It still takes part in equals
     * and hashCode.
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String appToken;

    ResetRequest(Builder builder)
    {
        super(builder);
        contact = builder.contact;
        vcode = builder.vcode;
        password = builder.password;
        appToken = builder.appToken;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ResetRequest)) {
            return false;
        }
        final ResetRequest other = (ResetRequest)obj;
        return equals(contact, other.contact)
                && equals(vcode, other.vcode)
                && equals(password, other.password)
                && equals(appToken, other.appToken);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if(result == 0) {
            // Folds the four field hashes as ((c*37+v)*37+p)*37+a, with null counting as 0. For
            // example, hashes 1, 2 and 3 with a null appToken give 1, 39, 1446 and then 53502.
            result = contact != null ? contact.hashCode() : 0;
            result = result * 37 + (vcode != null ? vcode.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (appToken != null ? appToken.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ResetRequest>
    {
        public String contact;

        public Integer vcode;

        public String password;

        public String appToken;

        public Builder() {}

        public Builder(final ResetRequest message)
        {
            super(message);
            // A null source leaves every field null, so build() on that builder throws until
            // contact, vcode and password are set.
            if(message == null) {
                return;
            } else {
                contact = message.contact;
                vcode = message.vcode;
                password = message.password;
                appToken = message.appToken;
                return;
            }
        }

        public Builder contact(final String contact)
        {
            this.contact = contact;
            return this;
        }

        public Builder vcode(final Integer vcode)
        {
            this.vcode = vcode;
            return this;
        }

        public Builder password(final String password)
        {
            this.password = password;
            return this;
        }

        public Builder appToken(final String appToken)
        {
            this.appToken = appToken;
            return this;
        }

        @Override
        public ResetRequest build()
        {
            // Checks contact, vcode and password for null. appToken is skipped, and no value range
            // is checked.
            checkRequiredFields();
            return new ResetRequest(this);
        }
    }
}
