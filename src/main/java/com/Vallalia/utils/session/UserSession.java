package com.Vallalia.utils.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.Vallalia.localman.protobean.CommonResponse;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.utils.LvtuApplication;

/**
 * The logged-in user, kept in preferences so that it outlives the process: what login returns
 * (user id, names, avatar, the hash token of the chat API, the XMPP token), what the user-info
 * query adds (profile, XMPP host), and the credentials last used to log in.
 */
public class UserSession {

    /**
     * Created lazily; getInstance is synchronized so two threads cannot make two instances.
     */
    private static UserSession instance;

    /**
     * Unlike the other fields, this is kept only in memory: a new process starts with it false.
     */
    private boolean messageCenter;

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * Fetched on each call; the application context must already be set.
     */
    private SharedPreferences prefs() {
        return LvtuApplication.getContext().getSharedPreferences("UserSession", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as null, which isLoggedIn relies on.
     */
    private String get(String key) {
        return prefs().getString(key, null);
    }

    /** Logged in once login has given a user id and a token, until clearSession. */
    public boolean isLoggedIn() {
        return getUserId() != null && getToken() != null;
    }

    /** Keeps the contact and password a successful login was made with. */
    public void setLoginParam(String contact, String password) {
        // commit writes synchronously, so a read straight after sees the new values.
        prefs().edit().putString("savedUserName", contact).putString("savedPassword", password).commit();
    }

    public void saveLoginResponse(CommonResponse response) {
        // putString with null removes the key. A response without tcookie therefore leaves the
        // user logged out.
        prefs().edit()
                .putString("userId", String.valueOf(response.data.userId))
                .putString("nickname", response.data.nickname)
                .putString("avatarUrl", response.data.headurl)
                .putString("hashToken", response.data.qcookie)
                .putString("sessionId", response.data.vcookie)
                .putString("token", response.data.tcookie)
                .commit();
    }

    public void saveUserInfo(LocalmanQueryQunarInfoResult result) {
        // Overwrites the nickname and avatar from login; the user id and tokens are left as they
        // are.
        prefs().edit()
                .putString("nickname", result.userCenterInfoDate.nickname)
                .putString("avatarUrl", result.userCenterInfoDate.imageurl)
                .putString("xmppHost", result.ipIm)
                .commit();
    }

    /** Ends the login; the saved credentials stay for the login form. */
    public void clearSession() {
        prefs().edit().remove("userId").remove("nickname").remove("avatarUrl").remove("hashToken")
                .remove("sessionId").remove("token").remove("xmppHost").commit();
        messageCenter = false;
    }

    public void setMessageCenter(boolean messageCenter) {
        this.messageCenter = messageCenter;
    }

    /** True in the stand-alone chat app of the local guides, false inside the travel app. */
    public boolean isLocalman() {
        return LvtuApplication.getContext().getPackageName().equals("com.Vallalia.localman");
    }

    public String getUserId() {
        return get("userId");
    }

    /** The name the user logs in with. */
    public String getUserName() {
        // getUserName, getSavedUserName and getMobile all read the same key.
        return get("savedUserName");
    }

    public String getSavedUserName() {
        return get("savedUserName");
    }

    public String getSavedPassword() {
        return get("savedPassword");
    }

    public String getMobile() {
        return get("savedUserName");
    }

    public String getNickname() {
        return get("nickname");
    }

    public String getAvatarUrl() {
        return get("avatarUrl");
    }

    public String getHashToken() {
        return get("hashToken");
    }

    public String getSessionId() {
        return get("sessionId");
    }

    /** The XMPP password. */
    public String getToken() {
        return get("token");
    }

    public String getImToken() {
        // Same value as getToken.
        return get("token");
    }

    /** The XMPP account: the user id at the chat domain. */
    public String getAccount() {
        return getUserId() + "@xmpp.example";
    }

    public String getXmppHost() {
        return get("xmppHost");
    }
}
