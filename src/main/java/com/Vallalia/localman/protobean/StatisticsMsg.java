/*
 * Immutable Wire protobuf message that carries a required string key, an optional integer source
 * and a required integer count. Callers set values on the nested Builder and then call build().
 * build() runs the required-field check and passes the builder to the package-private constructor,
 * which copies each value across.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 统计消息
 */
public final class StatisticsMsg extends Message {
  /**
   * The constructor does not apply these defaults, so any field the builder leaves unset stays
   * null in the message.
   */
  public static final String DEFAULT_KEY = "";
  public static final Integer DEFAULT_SOURCE = 0;
  public static final Integer DEFAULT_COUNT = 0;

  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String key;

  /**
   * 来源
   */
  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final Integer source;

  /**
   * 条数
   */
  @ProtoField(tag = 3, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
  public final Integer count;

  StatisticsMsg(Builder builder) {
    super(builder);
    this.key = builder.key;
    this.source = builder.source;
    this.count = builder.count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StatisticsMsg)) return false;
    StatisticsMsg o = (StatisticsMsg) other;
    return equals(key, o.key)
        && equals(source, o.source)
        && equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. For key "a"
    // (97), source 1 and count 2, the result is 97*37+1 = 3590, then 3590*37+2 = 132832. For key
    // "", source 0 and count 0, every part hashes to 0, so the result is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = key != null ? key.hashCode() : 0;
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<StatisticsMsg> {

    public String key;
    public Integer source;
    public Integer count;

    public Builder() {
    }

    public Builder(StatisticsMsg message) {
      super(message);
      // A null source message leaves every builder field null, the same as the no-argument
      // constructor.
      if (message == null) return;
      this.key = message.key;
      this.source = message.source;
      this.count = message.count;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * 来源
     */
    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    /**
     * 条数
     */
    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public StatisticsMsg build() {
      checkRequiredFields();
      return new StatisticsMsg(this);
    }
  }
}
