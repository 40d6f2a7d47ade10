/*
 * Routes link clicks inside a WebView: phone links open the dialer, custom-host links start a chat
 * or load an embedded address, and other URLs load in place, while a back button shows only when
 * history exists.
 */
package com.Vallalia.localtravel.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.Vallalia.localman.LocalmanNavigator;
import com.Vallalia.utils.ChatManager;

import org.jivesoftware.smack.util.StringUtils;

final class LocalWebViewClient extends WebViewClient {
	final Context context;
	final ImageButton backButton;
	final WebView webView;
	LocalWebViewClient(Context context,ImageButton backButton,WebView webView) {
		this.context = context;
		this.backButton = backButton;
		this.webView = webView;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Visibility follows the stored webView's history, not the view argument.
		if(backButton!=null){
			if (webView.canGoBack()) {
				Logger.debug("Utils", " web can go back");
				backButton.setVisibility(View.VISIBLE);
			} else {
				backButton.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Logger.error("Utils", url);
		Uri uri = Uri.parse(url);
		// Any URL whose text begins with tel goes to the dialer and is not loaded.
		if (url.startsWith("tel")) {
			Intent intent = new Intent(Intent.ACTION_DIAL, uri);
			context.startActivity(intent);
		}else if("actionOpenMessenger".equalsIgnoreCase(uri.getHost())){
			ChatManager chatManager = new ChatManager(context,null);
			// A fresh ChatManager is built per click only to check login; logged-out users get a
			// toast instead.
			if(!chatManager.isLoggedIn()){
				CommonUtils.showToast(context, "请先登录");
			}else{
				String uid = uri.getQueryParameter("uid");
				String displayName = StringUtils.parseName(uid);
				LocalmanNavigator.startChat(context,displayName);
			}
		}else if ("urlOpen".equalsIgnoreCase(uri.getHost())) {
			String realUrl = uri.getQueryParameter("url");
			view.loadUrl(realUrl);
		}else if ("actionPageLoad".equalsIgnoreCase(uri.getHost())){

		}else{
			// True is always returned, so the WebView never navigates by itself; this explicit
			// load makes ordinary links work, and actionPageLoad links do nothing.
			view.loadUrl(url);
		}
		return true;
	}
}
