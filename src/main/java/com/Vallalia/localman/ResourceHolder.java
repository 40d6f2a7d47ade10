/*
 * A final class with no members, only the implicit public constructor.
 */
package com.Vallalia.localman;

public final class ResourceHolder {
}
