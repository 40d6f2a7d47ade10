/*
 * Row model with a title, subtitle and boxed selected and enabled flags. Only selected has a
 * setter; title and subtitle are fixed by the constructor, and enabled is also a public field.
 * Being Boolean, the flags can be null, as they are after the no-argument constructor.
 */
package com.Vallalia.localtravel.model;

public class ListItem {
    private String title;
    private String subtitle;
    private Boolean selected;
    public Boolean enabled;

    public ListItem() {
    }

    public ListItem(String title, String subtitle, Boolean selected, Boolean enabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Boolean getSelected() {
        return selected;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
