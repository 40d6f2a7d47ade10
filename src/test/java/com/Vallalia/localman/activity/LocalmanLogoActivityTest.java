/*
 * Drives the logo screen. With no session it must start the login screen. With a saved login it
 * must fetch the profile, store the nickname and XMPP host, and then start the conversation list.
 */
package com.Vallalia.localman.activity;

import static org.junit.Assert.assertEquals;

import com.Vallalia.AppTestRunner;
import com.Vallalia.utils.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The logo screen (against the stand-in server): login when nobody is logged in, else the profile and the list. */
@RunWith(AppTestRunner.class)
public class LocalmanLogoActivityTest extends LocalmanTestSupport {

    @Test
    public void nobodyLoggedInGoesToLogin() throws Exception {
        LocalmanLogoActivity logo = Robolectric.setupActivity(LocalmanLogoActivity.class);
        assertEquals(LocalmanLoginActivity.class.getName(), nextStarted(logo).getComponent().getClassName());
    }

    @Test
    public void loggedInLoadsTheProfileThenTheConversationList() throws Exception {
        // Only the login response is saved (user 10002 with LI's token). The nickname and host
        // asserted below can therefore come only from the profile query the logo screen makes.
        UserSession.getInstance().saveLoginResponse(new com.Vallalia.localman.protobean.CommonResponse.Builder()
                .ret(true).errcode(200).errmsg("").data(new com.Vallalia.localman.protobean.LoginResponse.Builder()
                        .userId(10002L).tcookie(LI_TOKEN).build()).build());
        LocalmanLogoActivity logo = Robolectric.setupActivity(LocalmanLogoActivity.class);
        assertEquals(LocalmanRosterActivity.class.getName(), nextStarted(logo).getComponent().getClassName());
        assertEquals("李娜", UserSession.getInstance().getNickname());
        assertEquals("xmpp.example", UserSession.getInstance().getXmppHost());
    }
}
