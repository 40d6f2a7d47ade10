/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.Vallalia.localman.net2;

class HttpPlaceholder {
}
