package com.Vallalia.localtravel.common;

import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;

final class LocalWebChromeClient extends WebChromeClient {
	final Button titleView;

	LocalWebChromeClient(Button titleView) {
		this.titleView = titleView;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			final GeolocationPermissions.Callback callback) {
		callback.invoke(origin, true, false);
	}

	@Override
	public boolean onJsAlert(WebView view, final String url, final String message,
			final JsResult result) {
		return super.onJsAlert(view, url, message, result);
	}

	@Override
	public boolean onJsConfirm(WebView view, final String url, final String message,
			final JsResult result) {
		return super.onJsConfirm(view, url, message, result);
	}

	@Override
	public boolean onJsPrompt(WebView view, final String url, final String message,
			String defaultValue, final JsPromptResult result) {
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public void onReceivedTitle(WebView view, final String title) {
		if (titleView != null) {
			titleView.setText(title);
		}
		super.onReceivedTitle(view, title);
	}
}
