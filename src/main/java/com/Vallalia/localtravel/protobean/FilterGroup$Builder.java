package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Mutable builder for FilterGroup. The items list is not copied until build.
 */
public final class FilterGroup$Builder extends Message.Builder<FilterGroup> {

  public String code;
  public String name;
  public List<FilterItem> items;

  public FilterGroup$Builder() {
    super();
  }

  public FilterGroup$Builder(FilterGroup message) {
    super(message);
    if (message == null) return;
    this.code = message.code;
    this.name = message.name;
    // copyOf gives the builder its own list, so editing it leaves the source group unchanged.
    this.items = (message.items == null ? null : new java.util.ArrayList<>(message.items));
  }

  public FilterGroup$Builder code(String code) {
    this.code = code;
    return this;
  }

  public FilterGroup$Builder name(String name) {
    this.name = name;
    return this;
  }

  /**
   * checkForNulls rejects a list that contains null elements before it is stored.
   */
  public FilterGroup$Builder items(List<FilterItem> items) {
    this.items = checkForNulls(items);
    return this;
  }

  @Override public FilterGroup build() {
    return new FilterGroup(this);
  }
}
