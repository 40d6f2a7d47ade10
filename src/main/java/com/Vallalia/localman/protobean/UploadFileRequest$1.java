/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.Vallalia.localman.protobean;

class UploadFileRequest$1 {}
