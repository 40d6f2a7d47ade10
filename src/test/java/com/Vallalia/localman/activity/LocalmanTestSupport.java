package com.Vallalia.localman.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.Vallalia.localman.IMLogic;
import com.Vallalia.localman.database.LocalmanManager;
import com.Vallalia.localman.protobean.CommonResponse;
import com.Vallalia.localman.protobean.LoginResponse;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.utils.session.UserSession;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;

/**
 * Shared by the chat job tests, which run against the stand-in server and prosody: the seed users,
 * waiting for the app's threads, and a second user on XMPP.
 */
public abstract class LocalmanTestSupport {

    /** Seed users of stubs/server/seed.json: id, XMPP token. */
    static final String ZHANG = "10001", ZHANG_TOKEN = "7f3a9c1e5b2d4086";
    static final String LI = "10002", LI_TOKEN = "c41d8e07a9b35f62";
    static final String LIN = "20001", LIN_TOKEN = "9e2b7d5a13c8f046";
    static final String TANAKA = "20002", TANAKA_TOKEN = "5d06c3f8e1a74b29";

    XMPPConnection peer;

    /** Runs the main looper (and its clock) until the condition holds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // The 20-second limit is wall-clock time, because each round advances the looper's own
        // clock by 100 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Idling the main looper for 100 ms runs posted and delayed work. The short sleep lets
            // background threads and network replies progress between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Taking the intent off the queue means the next call sees the activity started after this
     * one.
     */
    static Intent nextStarted(Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A session as login and the user-info query leave it. */
    static void loggedInAs(String id, String token) {
        // ret true with errcode 200 makes a successful login. The user id is parsed from the
        // string id, so ids must be numeric.
        UserSession.getInstance().saveLoginResponse(new CommonResponse.Builder().ret(true).errcode(200).errmsg("")
                .data(new LoginResponse.Builder().userId(Long.valueOf(id)).tcookie(token).qcookie(id).build()).build());
        LocalmanQueryQunarInfoResult info = new LocalmanQueryQunarInfoResult();
        info.userCenterInfoDate = new LocalmanQueryQunarInfoResult.UserCenterInfo();
        info.userCenterInfoDate.nickname = "me";
        // This XMPP host must match the one the peer connects to.
        info.ipIm = "xmpp.example";
        UserSession.getInstance().saveUserInfo(info);
    }

    /** Logs a second user in with Smack, the way the app connects. */
    XMPPConnection peer(String id, String token) throws Exception {
        // Host and service name match the session's host on port 5222, and TLS is required.
        ConnectionConfiguration config = new ConnectionConfiguration("xmpp.example", 5222, "xmpp.example");
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
        peer = new XMPPConnection(config);
        peer.connect();
        // A second peer call replaces the field, so only the last connection is closed after the
        // test.
        peer.login(id, token, "test");
        return peer;
    }

    PacketCollector inbox() {
        // Collects only chat-type messages the peer receives.
        return peer.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
    }

    /** Sends from the peer as the app does: the id, media type and platform type as properties. */
    String send(String to, int msgType, String body) {
        Message msg = new Message(to + "@xmpp.example", Message.Type.chat);
        // A 32-character hex id with the dashes removed.
        String id = UUID.randomUUID().toString().replace("-", "");
        msg.setBody(body);
        msg.setProperty("id", id);
        msg.setProperty("msgType", msgType);
        msg.setProperty("platformType", 5);
        peer.sendPacket(msg);
        return id;
    }

    @After
    public void closeConnections() throws Exception {
        if (peer != null) {
            peer.disconnect();
        }
        // Also drops the app's own XMPP connection so it does not carry into the next test.
        IMLogic.disconnectOnPause();
        // Each test has its own app folders; the store of the last one must not be reused.
        java.lang.reflect.Field store = LocalmanManager.class.getDeclaredField("instance");
        store.setAccessible(true);
        // Nulling the static field makes the next init open a new store.
        store.set(null, null);
    }
}
