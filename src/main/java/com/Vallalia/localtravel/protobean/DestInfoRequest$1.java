/*
 * Empty package-private class with no fields, methods or behavior.
 */
package com.Vallalia.localtravel.protobean;

class DestInfoRequest$1 {}
