/*
 * Wraps a repeated list of StatisticsMsg entries in an immutable Wire message with no required
 * fields. The Builder's msgs setter screens the list for null elements, and build() passes the
 * builder straight to the constructor. The constructor stores an unmodifiable copy, so later edits
 * to the caller's list do not reach the message.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("serial")
public final class StatisticsInfo extends Message
{
    public static final List<StatisticsMsg> DEFAULT_MSGS = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final List<StatisticsMsg> msgs;

    StatisticsInfo(Builder builder)
    {
        super(builder);
        msgs = immutableCopyOf(builder.msgs);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof StatisticsInfo)) {
            return false;
        }
        final StatisticsInfo other = (StatisticsInfo)obj;
        return equals(msgs, other.msgs);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        // A null list hashes to 1, the same as an empty list under the List contract. Both values
        // are non-zero, so the result is cached.
        return result != 0 ? result : (hashCode = msgs == null ? 1 : msgs.hashCode());
    }

    public static final class Builder extends Message.Builder<StatisticsInfo>
    {

        public List<StatisticsMsg> msgs;

        public Builder() {}

        public Builder(final StatisticsInfo message)
        {
            super(message);
            if(message == null) {
                return;
            } else {
                // Copies into a new ArrayList so that edits through the builder leave the source
                // message's list untouched.
                msgs = (message.msgs == null ? null : new java.util.ArrayList<>(message.msgs));
                return;
            }
        }

        public Builder msgs(final List<StatisticsMsg> msgs)
        {
            this.msgs = checkForNulls(msgs);
            return this;
        }

        @Override
        public StatisticsInfo build()
        {
            return new StatisticsInfo(this);
        }
    }
}
