/*
 * Application subclass that runs once per process start. It keeps the application context in a
 * static field, sets up the Universal Image Loader singleton with a shared placeholder image and
 * memory and disk caches, and initialises LvtuApplication. It registers MiPush only in the main
 * process, while MiPush log routing is installed in every process. The context is stored before
 * the other setup, so getAppContext returns null only before onCreate has run.
 */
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class AppContext extends Application {

    /**
     * Set once in onCreate and read through getAppContext; holding the application context rather
     * than an Activity means it stays valid for the whole process.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Looks for the running process whose pid equals this one and whose name equals the package
     * name. Android gives the default process the package name, while extra processes declared
     * with a suffix such as ":push" have other names, so they return false.
     */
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

    /**
     * Must run before any ImageLoader display call, which is why onCreate calls it first. The
     * memory cache is 2 * 1024 * 1024 = 2,097,152 bytes and the disk cache 104,857,600 bytes.
     * RGB_565 uses 2 bytes per pixel instead of 4. denyCacheImageMultipleSizesInMemory keeps one
     * decoded size per URI.
     */
    public void initImageLoader(Context context) {
        // display options: placeholder image, exact scaling, memory and disk caching, RGB_565
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_load)
                .showImageForEmptyUri(R.drawable.image_load)
                .showImageOnFail(R.drawable.image_load)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // 2 MB memory cache
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCacheSize(100 * 1024 * 1024)   // 100 Mb
                .defaultDisplayImageOptions(options)
                .build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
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
            // The logger bridge set after this block is outside the check, so MiPush output
            // reaches logcat in every process.
            Log.i("AppContext", "regpush: appid:YOUR_MIPUSH_APP_ID");
            com.xiaomi.mipush.sdk.MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        }
        // route MiPush SDK logs to logcat
        com.xiaomi.mipush.sdk.Logger.setLogger(this, new MiPushLogBridge(this));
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
