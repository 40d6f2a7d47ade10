/*
 * Immutable Wire protobuf message with two optional strings, code and name, and two optional bool
 * flags, selected and hot. The Builder's chained setters fill the fields, and build() passes the
 * builder to the package-private constructor. That constructor makes no required-field check and
 * copies each value unchanged, so an unset flag stays null rather than false. equals and hashCode
 * span all four fields.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FilterItem extends Message {

  public static final String DEFAULT_CODE = "";
  public static final String DEFAULT_NAME = "";
  public static final Boolean DEFAULT_SELECTED = false;
  public static final Boolean DEFAULT_HOT = false;

  @ProtoField(tag = 1, type = Message.Datatype.STRING) public final String code;
  @ProtoField(tag = 2, type = Message.Datatype.STRING) public final String name;
  /**
   * The boxed Boolean has three states: true, false, and null for unset. Readers who want the
   * declared default must apply DEFAULT_SELECTED or DEFAULT_HOT themselves.
   */
  @ProtoField(tag = 3, type = Message.Datatype.BOOL) public final Boolean selected;
  @ProtoField(tag = 4, type = Message.Datatype.BOOL) public final Boolean hot;

  FilterItem(Builder builder) {
    super(builder);
    this.code = builder.code;
    this.name = builder.name;
    this.selected = builder.selected;
    this.hot = builder.hot;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterItem)) return false;
    FilterItem o2 = (FilterItem) o;
    return equals(code, o2.code)
        && equals(name, o2.name)
        && equals(selected, o2.selected)
        && equals(hot, o2.hot);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = code != null ? code.hashCode() : 0;
    result = result * 37 + (name != null ? name.hashCode() : 0);
    // Boolean.TRUE hashes to 1231 and FALSE to 1237, so flipping selected changes the result,
    // while a null flag adds 0.
    result = result * 37 + (selected != null ? selected.hashCode() : 0);
    result = result * 37 + (hot != null ? hot.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<FilterItem> {

    public String code;
    public String name;
    public Boolean selected;
    public Boolean hot;

    public Builder() {
      super();
    }

    /**
     * A null source gives an empty builder with every field null.
     */
    public Builder(FilterItem message) {
      super(message);
      if (message == null) return;
      this.code = message.code;
      this.name = message.name;
      this.selected = message.selected;
      this.hot = message.hot;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder selected(Boolean selected) {
      this.selected = selected;
      return this;
    }

    public Builder hot(Boolean hot) {
      this.hot = hot;
      return this;
    }

    @Override public FilterItem build() {
      return new FilterItem(this);
    }
  }
}
