/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.Vallalia.localman.protobean;

class ResetRequest$1 {}
