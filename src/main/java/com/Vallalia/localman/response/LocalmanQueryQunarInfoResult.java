package com.Vallalia.localman.response;

import com.Vallalia.model.response.BaseResult;

/**
 * Answer of the user-info query: a status ("0" is success), the user's profile and the XMPP host.
 */
public class LocalmanQueryQunarInfoResult extends BaseResult {

    public BStatus bStatus;
    public UserCenterInfo userCenterInfoDate;
    public String ipIm;

    public static class BStatus {
        /**
         * code is a string, so success is the text "0", not the number 0.
         */
        public String code;
        public String desc;
    }

    public static class UserCenterInfo {
        /**
         * A long; RecentContactDispatcher turns it into the contact's string key.
         */
        public long uid;
        public String nickname;
        public String imageurl;
    }
}
