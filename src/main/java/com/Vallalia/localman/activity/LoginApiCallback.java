/*
 * Handles the login HTTP result for the login activity. A success, meaning errcode 200 with data,
 * saves the login parameter and response to the user session, sets the user id as push alias and
 * shows the result. Any other response shows a failure toast. Network failures are posted to the
 * handler as a LoginErrorTask.
 */
package com.Vallalia.localman.activity;

import android.widget.Toast;

import com.Vallalia.localman.protobean.CommonResponse;
import com.Vallalia.utils.session.UserSession;
import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;

import java.util.List;

import org.apache.http.NameValuePair;

class LoginApiCallback implements ApiCallback {
      LoginApiCallback(LocalmanLoginActivity a) {
            this.activity = a;
      }

      public void handleLoginResponse(AbstractHttpRequest<CommonResponse> request, final CommonResponse response) {
            // Posted before the response is checked, so the login button is re-enabled on both
            // success and failure of a completed request.
            activity.getHandler().post(new LoginButtonEnableRunnable(this));
            if (response != null && response.errcode == 200 && response.data != null) {
                  List<NameValuePair> params = request.getParamsMap();
                  // Only a request with exactly one parameter has it stored as the login
                  // parameter; otherwise the stored one is left unchanged.
                  if (params != null && params.size() == 1) {
                        UserSession.getInstance().setLoginParam(params.get(0).getName(), params.get(0).getValue());
                  }
                  //登录数据存入本地
                  UserSession.getInstance().saveLoginResponse(response);
                  com.xiaomi.mipush.sdk.MiPushClient.setAlias(activity, UserSession.getInstance().getUserId(), null);
                  activity.showLoginResult(response.data.userId);
            } else {
                  Toast.makeText(activity, "login failed", Toast.LENGTH_SHORT).show();
            }
      }

      @Override
      public void onComplete(AbstractHttpRequest request, Object response) {
            handleLoginResponse(request, (CommonResponse) response);
      }

      @Override
      public void onFailure(AbstractHttpRequest request, BaseException exception) {
            activity.getHandler().post(new LoginErrorTask(this, exception));
      }

      final         LocalmanLoginActivity        activity;
}
