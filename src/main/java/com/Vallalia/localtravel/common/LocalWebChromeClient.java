/*
 * Customises a WebView's browser-chrome callbacks: geolocation requests become a modal allow/deny
 * dialog, page titles are copied onto an optional button, and JavaScript dialogs keep the default
 * handling.
 */
package com.Vallalia.localtravel.common;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;

final class LocalWebChromeClient extends WebChromeClient {
	final Context context;
	final Button titleView;

	LocalWebChromeClient(Context context, Button titleView) {
		this.context = context;
		this.titleView = titleView;
	}

	/**
	 * The dialog cannot be dismissed by back or an outside touch, so the page's request is
	 * answered only through one of the two buttons, each listener carrying the callback, the
	 * origin and an allow flag.
	 */
	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			final GeolocationPermissions.Callback callback) {
		new AlertDialog.Builder(context).setMessage(origin + " 请求获取您的位置")
				.setCancelable(false)
				.setPositiveButton("允许", new GeolocationAnswerListener(callback, origin, true))
				.setNegativeButton("拒绝", new GeolocationAnswerListener(callback, origin, false))
				.show();
	}

	/**
	 * Returning super's result leaves the WebView's built-in dialog behaviour unchanged.
	 */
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
		// titleView may be null, in which case titles are ignored.
		if (titleView != null) {
			titleView.setText(title);
		}
		super.onReceivedTitle(view, title);
	}
}
