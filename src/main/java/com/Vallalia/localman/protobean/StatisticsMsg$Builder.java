package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * Mutable holder for StatisticsMsg. Its fields stay public so callers may set them directly
 * instead of through the fluent setters.
 */
public final class StatisticsMsg$Builder extends Message.Builder<StatisticsMsg> {

  public String key;
  public Integer source;
  public Integer count;

  public StatisticsMsg$Builder() {
  }

  /**
   * A null message gives an empty builder. Otherwise every field is copied, so rebuilding yields
   * an equal message.
   */
  public StatisticsMsg$Builder(StatisticsMsg message) {
    super(message);
    if (message == null) return;
    this.key = message.key;
    this.source = message.source;
    this.count = message.count;
  }

  public StatisticsMsg$Builder key(String key) {
    this.key = key;
    return this;
  }

  /**
   * 来源
   */
  public StatisticsMsg$Builder source(Integer source) {
    this.source = source;
    return this;
  }

  /**
   * 条数
   */
  public StatisticsMsg$Builder count(Integer count) {
    this.count = count;
    return this;
  }

  @Override
  public StatisticsMsg build() {
    // Throws if key or count is still null, because they are marked required. Source may stay
    // unset.
    checkRequiredFields();
    return new StatisticsMsg(this);
  }
}
