/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.Vallalia.localman.net2;

public class EmptyNetworkHolder {
}
