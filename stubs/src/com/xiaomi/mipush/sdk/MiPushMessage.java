// Stand-in for the MiPush SDK's MiPushMessage: a pushed message with its extras.
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Only extras here; the SDK message also has content and title.
 */
public class MiPushMessage {

    private final Map<String, String> extra = new HashMap<String, String>();

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage" + extra;
    }
}
