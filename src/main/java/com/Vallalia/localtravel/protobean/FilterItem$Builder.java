package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for FilterItem. Setters accept null to return a field to unset.
 */
public final class FilterItem$Builder extends Message.Builder<FilterItem> {

  public String code;
  public String name;
  public Boolean selected;
  public Boolean hot;

  public FilterItem$Builder() {
    super();
  }

  /**
   * Copies all four fields from an existing message; a null source gives an empty builder.
   */
  public FilterItem$Builder(FilterItem message) {
    super(message);
    if (message == null) return;
    this.code = message.code;
    this.name = message.name;
    this.selected = message.selected;
    this.hot = message.hot;
  }

  public FilterItem$Builder code(String code) {
    this.code = code;
    return this;
  }

  public FilterItem$Builder name(String name) {
    this.name = name;
    return this;
  }

  public FilterItem$Builder selected(Boolean selected) {
    this.selected = selected;
    return this;
  }

  public FilterItem$Builder hot(Boolean hot) {
    this.hot = hot;
    return this;
  }

  @Override public FilterItem build() {
    return new FilterItem(this);
  }
}
