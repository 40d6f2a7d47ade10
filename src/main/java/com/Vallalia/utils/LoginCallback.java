/*
 * Completes logins started by ChatManager.login: each response is matched by call id to the
 * callback stored in the owner's pendingCallbacks, and that entry is removed, so a callback is
 * used once. On success it stores the single request parameter, saves the response into
 * UserSession, binds the push alias, subscribes the owner to IMLogic and, if the session reports
 * logged in, initializes LocalmanManager, then calls onSuccess(null). Any other response, or a
 * transport failure, ends in onError.
 */
package com.Vallalia.utils;

import android.util.Log;

import com.Vallalia.localman.IMLogic;
import com.Vallalia.localman.database.LocalmanManager;
import com.Vallalia.localman.protobean.CommonResponse;
import com.Vallalia.utils.session.UserSession;
import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;

import java.util.List;

import org.apache.http.NameValuePair;

class LoginCallback implements ApiCallback<CommonResponse> {

    final ChatManager owner;

    LoginCallback(ChatManager owner) {
        this.owner = owner;
    }

    public void handleLoginResponse(AbstractHttpRequest<CommonResponse> req, CommonResponse ret) {
        int callId = req.getCallId();
        // A response whose id is no longer pending, because it was handled already or never
        // stored, is dropped silently.
        if (owner.pendingCallbacks.containsKey(callId)) {
            Callback cb = owner.pendingCallbacks.get(callId);
            owner.pendingCallbacks.remove(callId);
            // Success needs all three: a response, errcode 200 and a data payload; errcode 401,
            // for example, puts "errcode=401 errmsg=..." into the error text.
            if (ret != null && ret.errcode == 200 && ret.data != null) {
                List<NameValuePair> params = req.getParamsMap();
                // The login parameter is stored only when the request carries exactly one
                // parameter.
                if (params != null && params.size() == 1) {
                    UserSession.getInstance().setLoginParam(params.get(0).getName(), params.get(0).getValue());
                }

                UserSession.getInstance().saveLoginResponse(ret);
                com.xiaomi.mipush.sdk.MiPushClient.setAlias(owner.context, UserSession.getInstance().getUserId(), null);
                // From here on, each IMMessage reaches the owner's update and, if one is set, its
                // loginListener.
                IMLogic.getInstance().addObserver(owner);
                Log.i("sdk::onComplete", "userid=" + ret.data.userId);

                if (UserSession.getInstance().isLoggedIn()) {
                    Log.i("loginCallback", "userid=" + UserSession.getInstance().getUserId());
                    LocalmanManager.init(UserSession.getInstance().getUserId());
                }
                cb.onSuccess(null);
            } else {
                cb.onError("登录失败！" + (ret == null ? "" : "errcode=" + ret.errcode + " errmsg=" + ret.errmsg));
            }
        }
    }

    @Override
    public void onComplete(AbstractHttpRequest<CommonResponse> request, CommonResponse data) {
        handleLoginResponse(request, data);
    }

    @Override
    public void onFailure(AbstractHttpRequest<CommonResponse> request, BaseException exception) {
        // Unlike the success path, here the callback runs before its entry is removed from the
        // map.
        int callId = request.getCallId();
        if (owner.pendingCallbacks.containsKey(callId)) {
            Callback cb = owner.pendingCallbacks.get(callId);
            cb.onError(exception.getMessage());
            owner.pendingCallbacks.remove(callId);
        }
    }
}
