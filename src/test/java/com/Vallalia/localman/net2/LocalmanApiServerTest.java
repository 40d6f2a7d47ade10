package com.Vallalia.localman.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localman.protobean.CommonResponse;
import com.Vallalia.localman.protobean.LoginRequest;
import com.Vallalia.localtravel.TravelTests;
import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;

import org.junit.Test;
import org.junit.runner.RunWith;

/** LocalmanApi.login over https against the stand-in account server (seed user 张伟). */
@RunWith(AppTestRunner.class)
public class LocalmanApiServerTest {

    private static Object login(String contact, String password) {
        final Object[] answer = new Object[1];
        LocalmanApi.getInstance().login(new LoginRequest.Builder().contact(contact).password(password).build(),
                new ApiCallback<CommonResponse>() {
                    @Override
                    public void onComplete(AbstractHttpRequest<CommonResponse> request, CommonResponse result) {
                        answer[0] = result;
                    }

                    @Override
                    public void onFailure(AbstractHttpRequest<CommonResponse> request, BaseException e) {
                        answer[0] = e;
                    }
                });
        TravelTests.waitFor("login", () -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void logsInWithTheRightPasswordOnly() {
        CommonResponse ok = (CommonResponse) login("13800000001", "123456");
        assertEquals(200, (int) ok.errcode);
        assertEquals(10001L, (long) ok.data.userId);
        assertEquals("张伟", ok.data.nickname);
        // the XMPP password prosody knows for user 10001
        assertEquals("7f3a9c1e5b2d4086", ok.data.tcookie);

        CommonResponse wrong = (CommonResponse) login("13800000001", "654321");
        assertEquals(401, (int) wrong.errcode);
        assertNull(wrong.data);
    }
}
