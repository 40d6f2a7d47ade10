/*
 * Android Application subclass that sets up shared infrastructure once, in onCreate: it stores
 * itself and its context statically, then init builds a priority-ordered worker pool, the file,
 * HTTP and compression handlers, a memory-and-disk bitmap cache and the ResourceManager, and opens
 * the settings preferences. For the com.Vallalia.localman package it also starts statistics with
 * the APK channel and, in the main process only, registers push. Other classes reach these through
 * getInstance, getContext, getSettings, getHttpHandler and execute, so they depend on onCreate
 * having run.
 */
package com.Vallalia.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.Vallalia.localman.notify.StatisticsHelper;
import com.sea_monster.core.common.PriorityRunnable;
import com.sea_monster.core.network.DefaultHttpHandler;
import com.sea_monster.core.network.HttpHandler;
import com.sea_monster.core.resource.ResourceManager;
import com.sea_monster.core.resource.cache.ResourceCacheWrapper;
import com.sea_monster.core.resource.compress.IResourceCompressHandler;
import com.sea_monster.core.resource.compress.ResourceCompressHandler;
import com.sea_monster.core.resource.io.FileSysHandler;
import com.sea_monster.core.resource.io.IFileSysHandler;
import com.sea_monster.core.resource.io.ResourceRemoteWrapper;
import com.sea_monster.core.utils.FileUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import uk.co.senab.bitmapcache.BitmapLruCache;

public class LvtuApplication extends Application {

    private static LvtuApplication instance = null;
    private static Context appContext;
    public static int initFlag = 0;
    public static int secondaryFlag = 0;
    private SharedPreferences settings;

    /**
     * 全局Http请求Handler
     */
    private HttpHandler httpHandler;
    /**
     * 全局文件读取handler
     */
    private IFileSysHandler fileSysHandler;
    /**
     * 全局资源压缩handler
     */
    private IResourceCompressHandler resourceCompressHandler;
    /**
     * 任务队列
     */
    private BlockingQueue<Runnable> taskQueue;
    /**
     * 线程工厂
     */
    private ThreadFactory threadFactory;
    /**
     * 工作线程池
     */
    private ThreadPoolExecutor executor;

    /**
     * Returns the instance stored by onCreate; a call made earlier gets a fresh object on which
     * init has not run, so its settings and handlers are null.
     */
    public static LvtuApplication getInstance() {
        if (instance == null) {
            instance = new LvtuApplication();
        }
        return instance;
    }

    /**
     * Null until init runs.
     */
    public static Context getContext() {
        return appContext;
    }

    /**
     * True only when a running process has this pid and the bare package name as its process name.
     */
    private boolean isMainProcess(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    private static String channelName;

    /**
     * Fills channelName with the device id on first use; an empty result is tried again on each
     * later call.
     */
    public static String getChannel() {
        if (TextUtils.isEmpty(channelName)) {
            channelName = generateDeviceId();
        }
        return channelName;
    }

    private String readChannel(Context context) {
        // Preferences cache the manifest CHANNEL value under APK_CHANNEL; "DEFAULT" means it has
        // not been read yet, so the manifest is read once and the result is written back.
        String channel = getInstance().getSettings().getString("APK_CHANNEL", "DEFAULT");
        if (channel.equals("DEFAULT")) {
            try {
                ApplicationInfo application = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                channel = application.metaData.getString("CHANNEL");
            } catch (NameNotFoundException e) {
                e.printStackTrace();
            }

            getInstance().getSettings().edit().putString("APK_CHANNEL", channel).commit();
        }
        return channel;
    }

    /**
     * Tries Build.SERIAL, then three system properties in order through reflection on
     * SystemProperties.get, stopping at the first value that is not "unknown"; a reflection
     * failure is swallowed, and a final "unknown" becomes an empty string.
     */
    public static String getSerialNumber() {
        String serial = "unknown";
        // Build.SERIAL exists from Gingerbread on, so older devices go straight to the properties.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            serial = new SerialHelper().getSerial();
        }

        if ("unknown".equals(serial)) {
            try {
                Class<?> clzz = Class.forName("android.os.SystemProperties");
                Method sGet = clzz.getDeclaredMethod("get", String.class,
                        String.class);
                serial = (String) sGet.invoke(null, "ro.serialno",
                        "unknown");
                if ("unknown".equals(serial)) {
                    serial = (String) sGet.invoke(null, "gsm.device.sn",
                            "unknown");
                }
                if ("unknown".equals(serial)) {
                    serial = (String) sGet.invoke(null, "ril.serialnumber",
                            "unknown");
                }
            } catch (Exception e) {
            }
        }
        if ("unknown".equals(serial)) {
            serial = "";
        }
        return serial;
    }

    /**
     * The telephony id, or the serial when it is empty.
     */
    private static String generateDeviceId() {
        // Relies on getContext(), so it only works after init has stored the context.
        TelephonyManager tm = (TelephonyManager) getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // 有些手机获取DeviceId会出错
        return TextUtils.isEmpty(tm.getDeviceId()) ? getSerialNumber() : tm.getDeviceId();
    }


    /**
     * 初始化配置信息
     */
    public void init(final Context context) {
        // Stored first, so anything that reads getContext() during the rest of init sees it.
        appContext = context;
        // init the environment for the core architecture
        /**
         * 任务队列容量
         */
        final int task_capacity = 250;
        /**
         * 核心线程池数量
         */
        final int corePoolSize = 2;
        /**
         * 最大线程池数量
         */
        final int maximumPoolSize = 3;
        /**
         * 线程存活时间
         */
        final int KEEP_ALIVE_SECONDS = 1;
        // The capacity is only an initial size, because PriorityBlockingQueue is unbounded; queued
        // tasks are taken by priority order and must be comparable.
        taskQueue = new PriorityBlockingQueue<Runnable>(task_capacity);

        threadFactory = new LvtuThreadFactory(this);

        // With an unbounded queue the executor stays at its 2 core threads; the maximum of 3 and
        // the 1-second keep-alive apply only to threads above core.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, taskQueue, threadFactory);
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardOldestPolicy());

        // 设置相关默认配置
        String cacheFolder = "img";
        String publicFolder = "lvtu";
        // External storage when it is mounted, otherwise the app's internal files directory.
        File cacheRootPath = Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState()) ? Environment
                .getExternalStorageDirectory() : context.getFilesDir();
        // 创建根目录
        cacheRootPath.mkdirs();
        // The file and HTTP handlers share the executor; the compression handler builds on the
        // file handler.
        this.fileSysHandler = new FileSysHandler(executor, cacheRootPath,
                publicFolder, cacheFolder);
        this.httpHandler = new DefaultHttpHandler(context, executor);
        this.resourceCompressHandler = new ResourceCompressHandler(context,
                fileSysHandler);

        // 使用bitmapcache
        File cacheRoot = new File(cacheRootPath, "lvtu");
        File cacheDir = new File(cacheRoot, "cache");


        // The directory at the storage root's lvtu/cache is created before the builder uses it as
        // the disk cache location.
        FileUtils.createDirectory(cacheDir, true);

        BitmapLruCache.Builder builder = new BitmapLruCache.Builder(context);
        builder.setMemoryCacheEnabled(true).setMemoryCacheMaxSizeUsingHeapSize();
        builder.setDiskCacheEnabled(true).setDiskCacheLocation(cacheDir);
        BitmapLruCache bitmapCache = builder.build();

        // The cache wrapper joins the bitmap cache, file handler and compressor; ResourceManager
        // gets it plus a remote wrapper over the file and HTTP handlers.
        ResourceCacheWrapper cacheHandler = new ResourceCacheWrapper(context,
                bitmapCache, this.fileSysHandler, this.resourceCompressHandler);
        // 初始化资源管理器
        ResourceManager.init(context, new ResourceRemoteWrapper(
                        context, this.fileSysHandler, httpHandler),
                cacheHandler);
        // Must come before readChannel below, which reads these settings through getInstance().
        settings = context.getSharedPreferences("Setting", Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);

        // Statistics and push are set up only when running as the com.Vallalia.localman package.
        if (context.getPackageName().equals("com.Vallalia.localman")) {
            StatisticsHelper.initStatistics(context,readChannel(context));

            // Push registration happens in the main process only, while the push logger is set in
            // every process of this package.
            if (isMainProcess(context)) {
                com.xiaomi.mipush.sdk.MiPushClient.registerPush(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            }
            com.xiaomi.mipush.sdk.Logger.setLogger(context, new PushLogger(this));
        }
    }

    /**
     * Only PriorityRunnable is accepted, in line with the priority queue's ordering.
     */
    public void execute(PriorityRunnable r) {
        executor.execute(r);
    }

    public HttpHandler getHttpHandler() {
        return httpHandler;
    }

    public SharedPreferences getSettings() {
        return settings;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before init because readChannel calls getInstance().
        instance = this;
        init(this);
    }
}
