/*
 * Immutable Wire protobuf message holding two optional strings, groupCode and selectedCode. A
 * Builder is filled through chained setters, and build() hands it to the package-private
 * constructor. That constructor copies both values unchanged, so an unset one stays null instead
 * of taking its empty-string default.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FilterInfo extends Message {

  public static final String DEFAULT_GROUPCODE = "";
  public static final String DEFAULT_SELECTEDCODE = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING) public final String groupCode;
  @ProtoField(tag = 2, type = Message.Datatype.STRING) public final String selectedCode;

  FilterInfo(Builder builder) {
    super(builder);
    this.groupCode = builder.groupCode;
    this.selectedCode = builder.selectedCode;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterInfo)) return false;
    FilterInfo o2 = (FilterInfo) o;
    // Both fields must match for equality, and the comparison helper from Message handles null on
    // either side.
    return equals(groupCode, o2.groupCode)
        && equals(selectedCode, o2.selectedCode);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    // The hash is cached after the first call. groupCode "a" with selectedCode null gives 97*37 =
    // 3589.
    result = groupCode != null ? groupCode.hashCode() : 0;
    result = result * 37 + (selectedCode != null ? selectedCode.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<FilterInfo> {

    public String groupCode;
    public String selectedCode;

    public Builder() {
      super();
    }

    public Builder(FilterInfo message) {
      super(message);
      if (message == null) return;
      this.groupCode = message.groupCode;
      this.selectedCode = message.selectedCode;
    }

    public Builder groupCode(String groupCode) {
      this.groupCode = groupCode;
      return this;
    }

    public Builder selectedCode(String selectedCode) {
      this.selectedCode = selectedCode;
      return this;
    }

    @Override public FilterInfo build() {
      return new FilterInfo(this);
    }
  }
}
