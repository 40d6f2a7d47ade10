/*
 * Receives the user-info query result; on success it saves the result into UserSession and gives
 * the listener a map read back from the session, otherwise it reports an error that holds the
 * status code and description.
 */
package com.Vallalia.utils;

import android.os.Handler;
import android.util.Log;

import com.Vallalia.localman.net2.ResultCallback;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.utils.session.UserSession;

import java.util.HashMap;

class UserInfoCallback extends ResultCallback<LocalmanQueryQunarInfoResult> {
    final ChatManager owner;
    final Callback callback;

    UserInfoCallback(ChatManager owner, Handler handler, Callback callback) {
        super(handler);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    protected void onFailure() {
        // A failure carries no detail, so the listener gets a fixed message.
        callback.onError("get loginUserinfo failed");
    }

    @Override
    protected void onResult(LocalmanQueryQunarInfoResult result) {
        // Null when the whole result is null, so the error text then reads errcode=null.
        String bCode = result == null ? null : result.bStatus.code;
        // Success needs code "0" and a non-zero uid.
        if (result != null && bCode.equals("0") && result.userCenterInfoDate != null && result.userCenterInfoDate.uid != 0) {
            Log.i("getLoginUserInfo", "ip=" + result.ipIm);
            UserSession.getInstance().saveUserInfo(result);
            // The values are read from UserSession after saveUserInfo, not from the result
            // directly.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("userid", UserSession.getInstance().getUserId());
            map.put("nickname", UserSession.getInstance().getUserName());
            map.put("email", UserSession.getInstance().getUserName());
            map.put("mobileno", UserSession.getInstance().getUserName());
            callback.onSuccess(map);
        } else {
            callback.onError("get loginUserinfo failed！errcode=" + bCode + " errmsg=" + (result == null ? null : result.bStatus.desc));
        }
    }
}
