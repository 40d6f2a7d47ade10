package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for FilterInfo. Neither field is required, so build performs no check.
 */
public final class FilterInfo$Builder extends Message.Builder<FilterInfo> {

  public String groupCode;
  public String selectedCode;

  public FilterInfo$Builder() {
    super();
  }

  /**
   * Copies both fields from an existing message; a null source leaves them unset.
   */
  public FilterInfo$Builder(FilterInfo message) {
    super(message);
    if (message == null) return;
    this.groupCode = message.groupCode;
    this.selectedCode = message.selectedCode;
  }

  public FilterInfo$Builder groupCode(String groupCode) {
    this.groupCode = groupCode;
    return this;
  }

  public FilterInfo$Builder selectedCode(String selectedCode) {
    this.selectedCode = selectedCode;
    return this;
  }

  @Override public FilterInfo build() {
    return new FilterInfo(this);
  }
}
