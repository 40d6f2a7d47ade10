/*
 * Receives a user-info query result and passes it to the activity only when the status code is "0"
 * and the info block is present with a nonzero uid. That uid must also differ from the logged-in
 * user's own id. Failures and results for the current user are ignored.
 */
package com.Vallalia.localman.activity;

import android.os.Handler;
import android.text.TextUtils;

import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.localman.net2.ResultCallback;
import com.Vallalia.utils.session.UserSession;

class QunarInfoQueryCallback extends ResultCallback<LocalmanQueryQunarInfoResult> {

      QunarInfoQueryCallback(LocalmanIMBaseActivity a, Handler h) {
            super(h);
            this.activity = a;
      }

      @Override
      protected void onResult(LocalmanQueryQunarInfoResult result) {
            //判空
            if (result != null && result.bStatus.code.equals("0") && result.userCenterInfoDate != null && result.userCenterInfoDate.uid != 0) {
                  String ownUserId = UserSession.getInstance().getUserId();
                  // With no stored own id, the result is dropped rather than compared.
                  if (!TextUtils.isEmpty(ownUserId)) {
                        Long ownId = Long.parseLong(ownUserId);
                        if (result.userCenterInfoDate.uid != ownId) {
                              activity.onUserInfoLoaded(result);
                        }
                  }
            }
      }

      @Override
      protected void onFailure() {

      }

      final         LocalmanIMBaseActivity     		activity;
}
