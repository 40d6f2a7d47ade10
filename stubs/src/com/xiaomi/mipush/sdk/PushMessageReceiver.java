// Stand-in for the MiPush SDK's PushMessageReceiver: a delivered broadcast's string extras become the message handed to the subclass.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public abstract void onReceiveMessage(Context context, MiPushMessage message);

    public abstract void onCommandResult(Context context, MiPushCommandMessage message);

    /**
     * This stub never calls onCommandResult; the MiPush SDK reports command results, such as
     * registration, there.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushMessage message = new MiPushMessage();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof String) {
                    message.getExtra().put(key, extras.getString(key));
                }
            }
        }
        onReceiveMessage(context, message);
    }
}
