/*
 * Checks the two ways a chat with a given user is opened: a push broadcast carrying a user id, and
 * an actionOpenMessenger link clicked inside the ad page's WebView. The push should start two
 * activities in order, the chat first and the conversation roster second. The link test expects a
 * toast and no chat at first. It then logs in through ChatManager, waits for the success callback
 * and clicks the same link again to get the chat intent.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localman.activity.LocalmanChatActivity;
import com.Vallalia.localman.activity.LocalmanRosterActivity;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.utils.Callback;
import com.Vallalia.utils.ChatManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 11: a push with a user id, and a web link actionOpenMessenger, open that chat. */
@RunWith(AppTestRunner.class)
public class OpenChatTest {

    @Test
    public void aPushWithAUserIdOpensTheChatAboveTheConversationList() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the userid extra is set on the push action, and the started chat is expected to
        // carry that value as conversation_user_id.
        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").putExtra("userid", "20001"));
        // Broadcasts are delivered on the main looper, so it is idled before any started activity
        // is read.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity pops started intents in the order they were started, so the chat
        // intent must be read before the roster one.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalmanChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("20001", chat.getStringExtra("conversation_user_id"));
        assertEquals(LocalmanRosterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWebLinkOpensTheChatOnceLoggedIn() throws Exception {
        TravelTests.reset();
        ADActivity page = Robolectric.buildActivity(ADActivity.class,
                new Intent().putExtra("adUrl", "http://travel.example/discount/1")).setup().get();
        WebView web = (WebView) page.findViewById(R.id.web);
        // The uid parameter is a user id followed by @ and a domain, and the chat is expected to
        // receive only the part before the @, which is 20001.
        String link = "lvtu://actionOpenMessenger?uid=20001@xmpp.example";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // Set from the callback so that waitFor can poll it; onError does nothing, so after a
        // failed login in[0] stays false and the wait below never succeeds.
        boolean[] in = new boolean[1];
        new ChatManager(page, null).login("13800000001", "123456", new Callback<Object>() {
            public void onSuccess(Object o) { in[0] = true; }
            public void onError(String message) { }
        });
        TravelTests.waitFor("the login", () -> in[0]);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(LocalmanChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("20001", chat.getStringExtra("conversation_user_id"));
    }
}
