/*
 * Immutable Wire protobuf message with a code string, a name string and a repeated list of
 * FilterItem entries. Values flow through Builder setters into build(), which makes no
 * required-field check. The constructor keeps the strings as given and stores the items list
 * through immutableCopyOf. equals and hashCode compare and combine all three fields, and the hash
 * is cached after the first call.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class FilterGroup extends Message {

  public static final String DEFAULT_CODE = "";
  public static final String DEFAULT_NAME = "";
  public static final List<FilterItem> DEFAULT_ITEMS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.STRING) public final String code;
  @ProtoField(tag = 2, type = Message.Datatype.STRING) public final String name;
  @ProtoField(label = Message.Label.REPEATED, tag = 3) public final List<FilterItem> items;

  FilterGroup(Builder builder) {
    super(builder);
    this.code = builder.code;
    this.name = builder.name;
    this.items = immutableCopyOf(builder.items);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterGroup)) return false;
    FilterGroup o2 = (FilterGroup) o;
    return equals(code, o2.code)
        && equals(name, o2.name)
        && equals(items, o2.items);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = code != null ? code.hashCode() : 0;
    result = result * 37 + (name != null ? name.hashCode() : 0);
    // A null repeated list adds 1 instead of 0. Code "a" (hash 97) with name and items null gives
    // 97*37*37+1 = 132794.
    result = result * 37 + (items != null ? items.hashCode() : 1);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<FilterGroup> {

    public String code;
    public String name;
    public List<FilterItem> items;

    public Builder() {
      super();
    }

    public Builder(FilterGroup message) {
      super(message);
      if (message == null) return;
      this.code = message.code;
      this.name = message.name;
      // The builder gets its own ArrayList, so item edits made before the next build() leave the
      // source group's list untouched.
      this.items = (message.items == null ? null : new java.util.ArrayList<>(message.items));
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder items(List<FilterItem> items) {
      this.items = checkForNulls(items);
      return this;
    }

    @Override public FilterGroup build() {
      return new FilterGroup(this);
    }
  }
}
