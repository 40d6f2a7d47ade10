/*
 * Static helpers that start the login, chat and main activities with explicit intents and pass
 * their parameters as extras.
 */
package com.Vallalia.localman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.Vallalia.localman.activity.LocalmanChatActivity;
import com.Vallalia.localman.activity.LocalmanLoginActivity;
import com.Vallalia.localman.activity.LocalmanMainActivity;

public class LocalmanNavigator {

	public static void startLogin(final Context context) {
		final Intent i = new Intent();
		i.setClass(context, LocalmanLoginActivity.class);
		context.startActivity(i);
	}
	
	public static void startChat(final Context context, final String user) {
		final Bundle bundle = new Bundle();
        // The peer id travels to the chat activity under this extra key.
        bundle.putString(
            "conversation_user_id", user);
        
        final Intent i = new Intent();
        i.putExtras(bundle);
        i.setClass(context, LocalmanChatActivity.class);
        context.startActivity(i);
	}
	
	public static void startMainForResult(final Context context, String url, int requestCode) {
		final Bundle bundle = new Bundle();
		// The url and the rootActivity flag are carried as extras, and the result comes back under
		// requestCode.
		bundle.putString("url", url);
		bundle.putBoolean("rootActivity", false);
		
		Intent i = new Intent();
		i.putExtras(bundle);
		i.setClass(context, LocalmanMainActivity.class);
		((Activity) context).startActivityForResult(i, requestCode);
	}
}
