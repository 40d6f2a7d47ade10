/*
 * Handles pass-through push messages from the Xiaomi push SDK. Each one is logged, and when its
 * extras carry a "userid" entry, a chat page for that user is opened through ChatManager. Command
 * results are ignored.
 */
package com.Vallalia.localtravel.receiver;

import android.content.Context;
import android.util.Log;

import com.Vallalia.utils.ChatManager;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Map;

public class MiPushMessageReceiver extends PushMessageReceiver {

		
		@Override
		public void onCommandResult(Context context, MiPushCommandMessage message)
		{

		}
		
		@Override
		public void onReceiveMessage(Context context, MiPushMessage message)
		{
			Log.v("MiPushMessageReceiver", "onReceiveMessage is called. " + message.toString());
			Map<String, String> extraMsg = message.getExtra();
			if(extraMsg.containsKey("userid")){
				new ChatManager(context, null).openChatPage(context, extraMsg.get("userid"));
			}
		}
}
