/*
 * Front end for chat, built on UserSession, IMLogic and the push client. login sends an API
 * request and parks the caller's Callback in pendingCallbacks under that request's call id;
 * LoginCallback later looks the callback up, removes it and reports. The instance observes IMLogic
 * after setLoginListener or a successful login, and each IMMessage notification reaches
 * loginListener as onSuccess(null); logout and stopObserving detach it again. The static methods
 * bind push to the logged-in user and switch the IM timers and connection on or off.
 */
package com.Vallalia.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.Vallalia.localman.IMLogic;
import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.LocalmanApplication;
import com.Vallalia.localman.activity.LocalmanChatActivity;
import com.Vallalia.localman.activity.LocalmanRosterActivity;
import com.Vallalia.localman.database.LocalmanManager;
import com.Vallalia.localman.database.RecentContactDispatcher;
import com.Vallalia.localman.net2.LocalmanApi;
import com.Vallalia.localman.net2.LocalmanRequest;
import com.Vallalia.localman.protobean.CommonResponse;
import com.Vallalia.localman.protobean.LoginRequest;
import com.Vallalia.utils.session.UserSession;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

public class ChatManager implements Observer {
    Context context = null;
    private Handler handler = null;
    /**
     * Call id to caller callback for logins in flight; LoginCallback removes each entry when the
     * response or failure arrives.
     */
    HashMap<Integer, Callback<?>> pendingCallbacks = new HashMap<Integer, Callback<?>>();
    private RecentContactDispatcher chatClient = null;
    private Callback<Object> loginListener = null;
    /**
     * One shared ApiCallback serves every login request; the call id tells the requests apart.
     */
    private ApiCallback<CommonResponse> loginApiCallback = new LoginCallback(this);

    public ChatManager(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        // Unread counts go through this dispatcher, which gets the same Handler.
        chatClient = new RecentContactDispatcher(handler);
    }

    /**
     * Does nothing unless logged in; then binds the push alias and the local database to the user
     * id.
     */
    public static void registerPush(Context context) {
        if (UserSession.getInstance().isLoggedIn()) {
            com.xiaomi.mipush.sdk.MiPushClient.setAlias(context, UserSession.getInstance().getUserId(), null);
            LocalmanManager.init(UserSession.getInstance().getUserId());
        }
    }


    /**
     * Stops the application timers and reconnects IM, the reconnect only when an IM token is
     * present.
     */
    public static void startServices() {
        LocalmanApplication.getInstance().stopTimers();
        if (UserSession.getInstance().getImToken() != null) {
            IMLogic.getInstance().reconnect();
        }
    }

    /**
     * Opposite of startServices: starts the background timer and clears IMLogic's listener.
     */
    public static void stopServices() {
        LocalmanApplication.getInstance().startBackgroundTimer();
        IMLogic.getInstance().clearListener();
    }

    public void openChatPage(Context context, String targetId) {
        // Both activities start together, the roster first and then the chat above it, so Back
        // from the chat lands on the roster.
        Intent[] intents = new Intent[2];
        Intent mainIntent = new Intent();
        mainIntent.setClass(context, LocalmanRosterActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intents[0] = mainIntent;
        Intent chatIntent = new Intent();
        chatIntent.setClass(context, LocalmanChatActivity.class);
        chatIntent.putExtra("conversation_user_id", targetId);
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intents[1] = chatIntent;
        context.startActivities(intents);
    }

    public void login(String username, String password, Callback<Object> cb) {
        // A blank username or password fails at once through cb, and no request is sent.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            LoginRequest req = new LoginRequest.Builder()
                    .contact(username)
                    .password(password)
                    .build();
            AbstractHttpRequest<CommonResponse> response = LocalmanApi.getInstance().login(req, loginApiCallback);
            // Stored after the call returns; LoginCallback matches the response by this id.
            pendingCallbacks.put(response.getCallId(), cb);
        } else {
            cb.onError("用户名或密码为空");
        }
    }

    public boolean isLoggedIn() {
        return UserSession.getInstance().isLoggedIn();
    }

    public String getUserName() {
        return UserSession.getInstance().getUserName();
    }

    public void loadUserInfo(Callback<HashMap<String, String>> listener) {
        // The user id comes from the session; the result reaches the listener through
        // UserInfoCallback with this manager's Handler.
        LocalmanRequest.queryUserInfo(UserSession.getInstance().getUserId(), new UserInfoCallback(this, handler, listener));
    }

    public void getUnreadCount(Callback<Integer> listener) {
        // With no user id the listener is never called.
        if (UserSession.getInstance().getUserId() != null) {
            // Initializes the local database for the user if needed, before counting.
            if (LocalmanManager.getInstance() == null && UserSession.getInstance().getUserId() != null) {
                LocalmanManager.init(UserSession.getInstance().getUserId());
            }

            chatClient.unreadCount(new UnreadCountCallback(this, listener));
        }
    }

    public String getNickname() {
        return UserSession.getInstance().getNickname();
    }

    public void setLoginListener(Callback<Object> cb) {
        // Registering again is harmless, because java.util.Observable ignores an observer it
        // already holds.
        IMLogic.getInstance().addObserver(this);
        loginListener = cb;
    }

    public String getToken() {
        return UserSession.getInstance().getToken();
    }

    public String getAvatarUrl() {
        return UserSession.getInstance().getAvatarUrl();
    }

    public String getSessionId() {
        return UserSession.getInstance().getSessionId();
    }

    public String getMobile() {
        return UserSession.getInstance().getMobile();
    }

    public void logout() {
        // Unbinds the push alias with the user id read before clearSession runs.
        com.xiaomi.mipush.sdk.MiPushClient.unsetAlias(context, UserSession.getInstance().getUserId(), null);
        UserSession.getInstance().clearSession();

        IMLogic.getInstance().deleteObserver(this);
        stopServices();
    }

    public void openMessageCenter() {
        UserSession.getInstance().setMessageCenter(true);
        Intent intent = new Intent();
        intent.setClass(context, LocalmanRosterActivity.class);
        intent.putExtra("title", "消息中心");
        context.startActivity(intent);
    }

    public void stopObserving() {
        IMLogic.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Any IMMessage from IMLogic is taken as a signal; the listener gets onSuccess(null), not
        // the message.
        if (observable instanceof IMLogic && data instanceof IMMessage) {
            if (loginListener != null) loginListener.onSuccess(null);

        }
    }
}
