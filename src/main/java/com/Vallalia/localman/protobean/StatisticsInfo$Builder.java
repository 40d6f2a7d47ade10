package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for StatisticsInfo; build does no required-field check.
 */
public final class StatisticsInfo$Builder extends Message.Builder<StatisticsInfo>
{

    public List<StatisticsMsg> msgs;

    public StatisticsInfo$Builder() {}

    public StatisticsInfo$Builder(final StatisticsInfo message)
    {
        super(message);
        if(message == null) {
            return;
        } else {
            // Wire's copyOf takes a copy, so edits to the builder's list do not reach the source
            // message.
            msgs = (message.msgs == null ? null : new java.util.ArrayList<>(message.msgs));
            return;
        }
    }

    public StatisticsInfo$Builder msgs(final List<StatisticsMsg> msgs)
    {
        // Wire's checkForNulls rejects a list that contains a null element.
        this.msgs = checkForNulls(msgs);
        return this;
    }

    @Override
    public StatisticsInfo build()
    {
        return new StatisticsInfo(this);
    }
}
