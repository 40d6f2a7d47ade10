/*
 * Returns the default Display from an activity's window manager; it also reads the application
 * context statically at class load.
 */
package com.Vallalia.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Display;

public final class DisplayUtils {
    public static Display getDisplay(Activity activity){
        return activity.getWindowManager()
                .getDefaultDisplay();
    }

    private static final Context appContext = LvtuApplication.getContext();
}
