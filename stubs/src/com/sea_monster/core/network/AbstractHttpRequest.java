// Stand-in for sea_monster's AbstractHttpRequest: one HTTP call, run by an HttpHandler, with its callback.
package com.sea_monster.core.network;

import com.sea_monster.core.exception.BaseException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

public abstract class AbstractHttpRequest<T> {

    private static final AtomicInteger CALL_IDS = new AtomicInteger();

    private final int callId = CALL_IDS.incrementAndGet();
    private final ApiCallback<T> callback;
    private volatile List<NameValuePair> paramsMap;

    protected AbstractHttpRequest(ApiCallback<T> callback) {
        this.callback = callback;
    }

    public int getCallId() {
        return callId;
    }

    public List<NameValuePair> getParamsMap() {
        return paramsMap;
    }

    public void setParamsMap(List<NameValuePair> paramsMap) {
        this.paramsMap = paramsMap;
    }

    ApiCallback<T> getCallback() {
        return callback;
    }

    /** Does the call with the handler's client, on a worker thread, and returns its result. */
    protected abstract T execute(HttpClient client) throws IOException, BaseException;

    /** Sends the request; any status but 200 is a failure. */
    protected static HttpResponse send(HttpClient client, HttpUriRequest request) throws IOException, BaseException {
        HttpResponse response = client.execute(request);
        int status = response.getStatusLine().getStatusCode();
        if (status != 200) {
            EntityUtils.consumeQuietly(response.getEntity());
            throw new BaseException("HTTP " + status + " from " + request.getURI());
        }
        return response;
    }
}
