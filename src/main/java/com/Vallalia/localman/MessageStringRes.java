/*
 * Holds one int resource ID; because it is set in a static block, it is not a compile-time
 * constant.
 */
package com.Vallalia.localman;

public final class MessageStringRes{

    public static final int msg;

    static {
        msg = 2131099648;
    }

}
