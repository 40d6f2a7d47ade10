package com.Vallalia.localman.database;

import android.os.Handler;

import com.Vallalia.utils.LvtuApplication;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the chat store of the logged-in user and the one background thread all store work runs on,
 * in the order it is handed in.
 */
public class LocalmanManager {

    private static LocalmanManager instance;

    /**
     * One thread for all store work, so jobs never overlap. It is never shut down.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    final String userId;

    private final LocalmanStore store;

    private LocalmanManager(String userId) {
        this.userId = userId;
        this.store = new LocalmanStore(LvtuApplication.getContext(), userId);
    }

    /** Opens the store of this user, unless it is open already. */
    public static synchronized void init(String userId) {
        // A different user replaces the instance, so later jobs use that user's file.
        if (instance == null || !instance.userId.equals(userId)) {
            instance = new LocalmanManager(userId);
        }
    }

    /** Null until init. */
    public static LocalmanManager getInstance() {
        return instance;
    }

    public LocalmanStore getStore() {
        return store;
    }

    static void execute(Runnable task) {
        worker.execute(task);
    }

    /**
     * Runs the job on the store thread and hands its result to the callback on the handler. With no
     * store, no handler or no callback the result is dropped.
     */
    static void submit(final Handler handler, final Callable<Object> job, final ResultCallback callback) {
        worker.execute(() -> {
            // Checked when the job runs, not when it is submitted; before init every job is
            // dropped silently.
            if (instance == null) {
                return;
            }
            try {
                final Object result = job.call();
                // Fire-and-forget calls pass a null handler and callback; the job still runs.
                if (handler != null && callback != null) {
                    handler.post(() -> callback.onResult(result));
                }
            } catch (Exception e) {
                // A failing job only logs, and its callback is never called.
                e.printStackTrace();
            }
        });
    }
}
