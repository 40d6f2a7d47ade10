package com.Vallalia.localtravel.common;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

/**
 * Helpers shared by the travel screens.
 */
public class CommonUtils {

	/**
	 * One formatter per thread, since a SimpleDateFormat must not be shared across threads.
	 */
	private static final DateFormatThreadLocal dateFormat = new DateFormatThreadLocal();

	/**
	 * True for null or an empty collection.
	 */
	public static boolean isEmpty(Collection<?> list) {
		return list == null || list.isEmpty();
	}

	public static boolean isNullOrEmpty(Collection<?> list) {
		return isEmpty(list);
	}

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows a server message in a dialog that the user closes.
	 */
	public static void showMessage(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}

	/**
	 * A focusable popup as wide as the screen that an outside touch dismisses (that needs a
	 * background); callers set its content.
	 */
	public static PopupWindow createPopupWindow(Context context, int animationStyle) {
		PopupWindow popup = new PopupWindow(context);
		// The screen width in pixels at creation; it does not follow a later rotation.
		popup.setWidth(context.getResources().getDisplayMetrics().widthPixels);
		popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
		popup.setAnimationStyle(animationStyle);
		return popup;
	}

	/**
	 * Two decimals, e.g. 71 gives "71.00".
	 */
	public static String formatAmount(double amount) {
		// DecimalFormat uses the default locale's separator, so some locales give "71,00". It
		// rounds half-even, so 0.125 gives "0.12".
		return new DecimalFormat("0.00").format(amount);
	}

	/**
	 * Milliseconds as "yyyy-MM-dd"; null gives "".
	 */
	public static String formatTime(Long time) {
		// The cast needs DateFormatThreadLocal to hold SimpleDateFormat instances.
		return time == null ? "" : ((SimpleDateFormat) dateFormat.get()).format(new Date(time));
	}

	/**
	 * Enables JavaScript, DOM storage and geolocation. The page title goes into titleView (may be
	 * null), and backButton shows while the page can go back.
	 */
	public static void setupWebView(Context context, WebView webView, Button titleView, ImageButton backButton) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// A page's location request still has to be answered through the chrome client's
		// permission prompt.
		settings.setGeolocationEnabled(true);
		webView.setWebViewClient(new LocalWebViewClient(context, backButton, webView));
		webView.setWebChromeClient(new LocalWebChromeClient(context, titleView));
	}

	public static void initWebTitle(Context context, WebView webView, Button titleView, ImageButton backButton) {
		setupWebView(context, webView, titleView, backButton);
	}
}
