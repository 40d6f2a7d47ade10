/*
 * Adapts an HTTP response callback to a ResultCallback. Transport errors become deliverFailure,
 * and a response body is gunzipped, has its header skipped and is parsed as
 * LocalmanQueryQunarInfoResult JSON.
 */
package com.Vallalia.localman.net2;

import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.RequestLine;

final class UserInfoCallback implements ResponseCallback {

    final ResultCallback callback;

    UserInfoCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestLine requestLine, Exception e) {
        callback.deliverFailure();
    }

    @Override
    public void onResponse(RequestLine requestLine, HttpResponse response) {
        LocalmanQueryQunarInfoResult result = new LocalmanQueryQunarInfoResult();
        try {
            // The body is expected to be gzipped and to begin with the header ints that readText
            // skips. A fastjson parse error is not an IOException, so this block does not catch
            // it.
            String content = LocalmanRequest.readGzipText(response.getEntity().getContent());
            result = JSON.parseObject(content, LocalmanQueryQunarInfoResult.class);
        } catch (IOException e) {
            e.printStackTrace();
            callback.deliverFailure();
            return;
        }
        callback.deliverResult(result);
    }
}
