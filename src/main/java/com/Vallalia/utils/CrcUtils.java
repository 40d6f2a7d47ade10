/*
 * Bridges to native encrypt; the static block loads the encjni library when the class initializes.
 */
package com.Vallalia.utils;

public class CrcUtils {

    public static native byte[] encrypt(String plain, String key);

    static {
        System.loadLibrary("encjni");
    }
}
