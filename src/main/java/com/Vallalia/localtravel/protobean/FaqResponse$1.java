/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.Vallalia.localtravel.protobean;

class FaqResponse$1 {

}
