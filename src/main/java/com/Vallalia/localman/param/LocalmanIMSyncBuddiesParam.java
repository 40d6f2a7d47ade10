/*
 * Request fields listing buddies to add and to remove together.
 */
package com.Vallalia.localman.param;

import com.Vallalia.model.param.BaseCommonParam;

import java.util.List;

public class LocalmanIMSyncBuddiesParam extends BaseCommonParam{
    /**
     * Non-static inner class, so creating one needs an enclosing param instance, as in param.new
     * IMBuddyItem().
     */
    public class IMBuddyItem {
        public int contactsType;
        public String domain;
        public long userId;
    }
    
    public long fromId;
    public List<IMBuddyItem> addBuddies;
    public List<IMBuddyItem> removeBuddies;
    public String hashToken;
}
