/*
 * Declares an empty package-private class containing no fields, methods or explicit constructors.
 */
package com.Vallalia.localtravel.protobean;

class VideoRequest$1
{

}
