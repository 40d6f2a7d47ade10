package com.Vallalia.net;

/**
 * Marker interface with no members, used only as a type for tagging requests.
 */
public interface RequestTag {
}
