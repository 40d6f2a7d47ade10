// Stand-in for sea_monster's DefaultHttpHandler: runs each request with Apache HttpClient on the executor and delivers its callback on the main thread.
package com.sea_monster.core.network;

import android.content.Context;
import android.os.Handler;

import com.sea_monster.core.common.PriorityRunnable;
import com.sea_monster.core.exception.BaseException;

import java.util.concurrent.Executor;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClients;

public class DefaultHttpHandler implements HttpHandler {

    private final Executor executor;
    private final Handler mainHandler;
    // system properties give proxies and the trust store; gzip stays encoded for the parsers' parseGzip
    private final HttpClient client = HttpClients.custom().useSystemProperties().disableContentCompression().build();

    public DefaultHttpHandler(Context context, Executor executor) {
        this.executor = executor;
        this.mainHandler = new Handler(context.getMainLooper());
    }

    @Override
    public <T> void executeRequest(final AbstractHttpRequest<T> request) {
        executor.execute(new PriorityRunnable() {
            @Override
            public void run() {
                try {
                    deliver(request, request.execute(client), null);
                } catch (BaseException e) {
                    deliver(request, null, e);
                } catch (Exception e) {
                    deliver(request, null, new BaseException(e));
                }
            }
        });
    }

    private <T> void deliver(final AbstractHttpRequest<T> request, final T result, final BaseException error) {
        final ApiCallback<T> callback = request.getCallback();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onComplete(request, result);
                } else {
                    callback.onFailure(request, error);
                }
            }
        });
    }
}
