package com.Vallalia.localtravel.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.Log;

import com.Vallalia.localtravel.R;
import com.Vallalia.utils.LvtuApplication;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.d_2;
import com.nostra13.universalimageloader.core.j;

import java.util.List;

public class AppContext extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    private boolean isMainProcess(){
        ActivityManager am = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public void initImageLoader(Context context) {
        // display options: placeholder image, exact scaling, memory and disk caching, RGB_565
        d_2 options = new com.nostra13.universalimageloader.core.f()
                .a(R.drawable.image_load)
                .b(R.drawable.image_load)
                .c(R.drawable.image_load)
                .a(ImageScaleType.EXACTLY)
                .a(true)
                .b(true)
                .a(Bitmap.Config.RGB_565)
                .a();
        // 2 MB memory cache
        com.nostra13.universalimageloader.core.h config = new j(context)
                .a()
                .a(new com.nostra13.universalimageloader.a.b.a.b(2 * 1024 * 1024))
                .a(2 * 1024 * 1024)
                .b(100 * 1024 * 1024)   // 100 Mb
                .a(options)
                .b();
        com.nostra13.universalimageloader.core.g.a().a(config);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        initImageLoader(this.getApplicationContext());
        LvtuApplication.getInstance().init(this);
        // register MiPush only in the main process
        if(isMainProcess()){
            Log.i("AppContext", "regpush: appid:YOUR_MIPUSH_APP_ID");
            com.xiaomi.mipush.sdk.e.b(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        }
        // route MiPush SDK logs to logcat
        com.xiaomi.mipush.sdk.b.a(this, new MiPushLogBridge(this));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }


}
