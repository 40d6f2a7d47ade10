/*
 * Sends Wire protobuf requests to the API and resolves the device id that goes into every request.
 * send frames the request with ProtocolCodec, posts it as an octet-stream body to the base URL
 * plus the method's path through one shared asynchronous client, and hands the reply to an
 * ApiResponseHandler that calls the listener back. The device id is computed once and cached in a
 * static field. It tries the telephony id first, then a serial number, then a random UUID kept in
 * preferences.
 */
package com.Vallalia.localtravel.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.Vallalia.localtravel.app.AppContext;
import com.squareup.wire.Message;

import java.lang.reflect.Method;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public class ApiClient {
	private com.loopj.android.http.AsyncHttpClient httpClient;

	/**
	 * Cached after the first non-empty result; while it is empty, getDeviceId resolves it again.
	 */
	private static String deviceId;
	
	static ApiClient instance;
	
	public ApiClient(){
		httpClient = new com.loopj.android.http.AsyncHttpClient() {
			// Each request runs in a context of its own over the shared one, so requests running
			// at the same time do not read each other's connection.
			@Override
			protected com.loopj.android.http.AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest, String contentType, com.loopj.android.http.ResponseHandlerInterface responseHandler, Context context) {
				return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
			}
		};
	}
	
	/**
	 * Created lazily on first use; send goes through it, so all requests share one client.
	 */
	public static ApiClient getInstance(){
		if(instance == null)
			instance = new ApiClient();
		return instance;
	}

	private static String getBaseUrl(){
		return "https://api.service.example/";
	}
	
	/**
	 * The reply is parsed into method.getResponseClazz() and handed to the listener as T, so T has
	 * to match that class.
	 */
	public static <T extends Message> void send(Context context, Message req, ProtocolMethod method, ResponseCallback<T> listener) {
		byte[] body = ProtocolCodec.encodeRequest(getDeviceId(), req);
		ByteArrayEntity bae = new ByteArrayEntity(body);
		getInstance().httpClient.post(context, getBaseUrl() + method.getUrl(), new Header[0], bae, "application/octet-stream", new ApiResponseHandler(listener,method));
	}
	
	/**
	 * Both formats have one %s slot; the getters below prefix the base URL but leave the slot
	 * unfilled.
	 */
	public static String poiMapPathFormat = "poi/%s/map";

	public static String poiMapUrlFormat = "poi/map/%s";

	public static String getPoiMapPath() {
		return getBaseUrl() + poiMapPathFormat;
	}

	public static String getPoiMapUrl() {
		return getBaseUrl() + poiMapUrlFormat;
	}

	public static String getDeviceId() {
		if (TextUtils.isEmpty(deviceId))
			deviceId = resolveDeviceId();
		return deviceId;
	}

	/**
	 * Returns the hardware serial, or an empty string when every source reads "unknown", so that
	 * resolveDeviceId moves on to the stored id.
	 */
	public static String getSerialNumber() {
		String serial;
		// Build.SERIAL exists only from Gingerbread on; older versions start from "unknown" and go
		// straight to the system properties.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
			serial = new SerialProvider().getSerial();
		else
			serial = "unknown";

		if ("unknown".equals(serial)) {
			// SystemProperties is not in the public SDK, hence the reflection; three properties
			// are tried in turn, and any exception keeps the last value read.
			try {
				Class<?> c = Class.forName("android.os.SystemProperties");
				Method get = c.getDeclaredMethod("get", new Class[] { String.class, String.class });
				serial = (String) (get.invoke(null, new Object[] { "ro.serialno", "unknown" }));
				if ("unknown".equals(serial)) {
					serial = (String) (get.invoke(null, new Object[] { "gsm.device.sn", "unknown" }));
				}
				if ("unknown".equals(serial)) {
					serial = (String) (get.invoke(null, new Object[] { "ril.serialnumber", "unknown" }));
				}
			} catch (Exception e) {
				// keep the last value read
			}
		}
		return "unknown".equals(serial) ? "" : serial;
	}
	
	/**
	 * Generates a random UUID once and commits it to the "Setting" preferences, so later launches
	 * get the same id back.
	 */
	private static String getStoredDeviceId() {
		SharedPreferences preferences = AppContext.getAppContext().getSharedPreferences("Setting", Context.MODE_PRIVATE);
		String deviceID = preferences.getString("deviceID", "");
		if (TextUtils.isEmpty(deviceID)) {
			deviceID = UUID.randomUUID().toString();
			preferences.edit().putString("deviceID", deviceID).commit();
		}
		return deviceID;
	}

	/**
	 * Each fallback runs only if the previous source gave null or empty: telephony id, then serial
	 * number, then stored UUID.
	 */
	private static String resolveDeviceId() {
		TelephonyManager tm = (TelephonyManager) AppContext.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = tm.getDeviceId();
		if (TextUtils.isEmpty(deviceId))
			deviceId = getSerialNumber();
		if (TextUtils.isEmpty(deviceId))
			deviceId = getStoredDeviceId();
		return deviceId;
	}


}
