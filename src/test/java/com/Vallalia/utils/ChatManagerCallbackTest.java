/*
 * A null login answer and a null user-info result must each reach the caller's onError with a
 * fixed text. Each test callback stores onError's message in its own slot of errors.
 */
package com.Vallalia.utils;

import static org.junit.Assert.assertEquals;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localman.protobean.CommonResponse;
import com.sea_monster.core.network.AbstractHttpRequest;

import java.util.HashMap;

import org.apache.http.client.HttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The account calls' answers: a missing one is a failure the caller hears of. */
@RunWith(AppTestRunner.class)
public class ChatManagerCallbackTest {

    @Test
    public void aMissingLoginOrUserInfoAnswerIsReportedAsAnError() {
        ChatManager manager = new ChatManager(RuntimeEnvironment.getApplication(), null);
        // A slot stays null if its onError is never called, which fails the matching assertion.
        final String[] errors = new String[2];
        AbstractHttpRequest<CommonResponse> login = new AbstractHttpRequest<CommonResponse>(null) {
            protected CommonResponse execute(HttpClient client) {
                return null;
            }
        };
        // The callback is registered under the request's call id, which is how LoginCallback
        // reaches it from the completed request.
        manager.pendingCallbacks.put(login.getCallId(), new Callback<Object>() {
            public void onSuccess(Object o) { }
            public void onError(String message) { errors[0] = message; }
        });
        new LoginCallback(manager).onComplete(login, null);
        assertEquals("登录失败！", errors[0]);

        new UserInfoCallback(manager, null, new Callback<HashMap<String, String>>() {
            public void onSuccess(HashMap<String, String> info) { }
            public void onError(String message) { errors[1] = message; }
        }).onResult(null);
        // With no response at all, the error code and message print as "null".
        assertEquals("get loginUserinfo failed！errcode=null errmsg=null", errors[1]);
    }
}
