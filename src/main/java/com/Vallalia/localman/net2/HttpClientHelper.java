/*
 * Runs one HTTP request synchronously on the calling thread and reports the outcome through a
 * ResponseCallback. Each execute builds a fresh client with its own connection pool and registers
 * http on port 80 and https on port 443. It checks the active network and applies the system proxy
 * for the URI when one is found. It sends the request with gzip accepted, follows one GET redirect
 * itself, and shuts the pool down in finally. Only a 200 status reaches onResponse; other
 * statuses, I/O errors and a missing connected network go to onFailure.
 */
package com.Vallalia.localman.net2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.Vallalia.utils.LvtuApplication;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

public class HttpClientHelper {

	static DefaultHttpClient defaultClient = null;
	private static DefaultHttpClient createClient(ClientConnectionManager manager,
			HttpParams params) {

		return new DefaultHttpClient(manager, params);
	}

	private static HttpParams createParams(int type) {
		final HttpParams params = new BasicHttpParams();

		return params;
	}
	/**
	 * Routes the request through the given host and port as its default proxy.
	 */
	private static HttpParams createProxyParams(int type, String proxyIp,
			int proxyPort) {
		final HttpParams params = new BasicHttpParams();
		params.setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost(proxyIp,
				proxyPort));
		return params;
	}
	
	public static void execute(HttpUriRequest request, ResponseCallback callback) {
		
		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
		
		HttpParams params = new BasicHttpParams();
		// Redirecting is turned off here and turned back on by the later setRedirecting call, so
		// the later value is the one in effect.
		HttpClientParams.setRedirecting(params, false);
		HttpConnectionParams.setStaleCheckingEnabled(params, false);
		// Allows at most three pooled connections, though each execute creates its own pool.
		ConnManagerParams.setMaxTotalConnections(params, 3);
		
		HttpConnectionParams.setSocketBufferSize(params, 8192);
	    HttpConnectionParams.setTcpNoDelay(params, true);
	    HttpClientParams.setRedirecting(params, true);
		
		ClientConnectionManager manager = new ThreadSafeClientConnManager(params, registry);
		
		DefaultHttpClient client = createClient(manager, params);
		client.setParams(params);
		
		// set request params
		// check network
		ConnectivityManager cm = (ConnectivityManager) LvtuApplication
				.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active connected network, no request is sent; onFailure receives an Exception
		// whose message is the request URI.
		if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
			// get proxy params
			ProxySelector defaultProxySelector = ProxySelector.getDefault();
			// The first proxy with an InetSocketAddress is used, and a DIRECT entry has a null
			// address and is skipped. Only a proxy host plus a port above zero switches the
			// request to proxy params.
			List<Proxy> select = defaultProxySelector.select(request.getURI());
			String proxyIp = null;
			int proxyPort = 0;
			if (select != null && select.size() > 0) {
				for (Proxy proxy: select) {
					if (proxy.address() != null && proxy.address() instanceof InetSocketAddress) {
						InetSocketAddress in = (InetSocketAddress)proxy.address();
						// use this proxy
						proxyIp = in.getHostName();
						proxyPort = in.getPort();
						break;
					}
				}
			} 

			int type = info.getType();
			if (proxyIp != null && proxyIp.length() > 0 && proxyPort > 0) {
				// setParams replaces the request's own params object, so any params set on the
				// request beforehand are dropped.
				request.setParams(createProxyParams(type, proxyIp, proxyPort));
			} else {
				request.setParams(createParams(type));
			}
			// Asks the server for gzip responses; no decoding happens in this method.
			request.addHeader("Accept-Encoding", "gzip");

			// execute connection
			final HttpContext httpContext = new BasicHttpContext();
			// The context shares the client's auth schemes, cookie specs, cookie store and
			// credentials provider between the first request and any redirect follow-up.
			try {
				httpContext.setAttribute(ClientContext.AUTHSCHEME_REGISTRY,
						client.getAuthSchemes());
				httpContext.setAttribute(ClientContext.COOKIESPEC_REGISTRY,
						client.getCookieSpecs());
				httpContext.setAttribute(ClientContext.COOKIE_STORE,
						client.getCookieStore());
				httpContext.setAttribute(ClientContext.CREDS_PROVIDER,
						client.getCredentialsProvider());

				
				long start = System.currentTimeMillis();
				
				Log.d("Protocol", "Request Line:" + request.getRequestLine());
				HttpResponse response = client.execute(request, httpContext);
				int statusCode = response.getStatusLine().getStatusCode();
				// When a GET is answered with 301 or 302, the first Location header is fetched
				// with a new HttpGet in the same context.
				if (request.getMethod() == HttpGet.METHOD_NAME && (statusCode == HttpStatus.SC_MOVED_TEMPORARILY || statusCode == HttpStatus.SC_MOVED_PERMANENTLY)) {
					
					Header[] allHeaders = response.getHeaders("Location");
					if (allHeaders != null && allHeaders.length > 0) {
						String url = allHeaders[0].getValue();

						HttpGet get = new HttpGet(url);
						
						response = client.execute(get, httpContext);
					}
				}				
				
				// The elapsed time covers both the request and any redirect follow-up.
				long end = System.currentTimeMillis();
				Log.d("Protocol", "Execute Time : " + (end - start));
				// The callback receives the original request line even when the response came from
				// a redirect.
				if (statusCode == HttpStatus.SC_OK) {
					response.getFirstHeader(HTTP.CONTENT_LEN);
					callback.onResponse(request.getRequestLine(), response);
				} else {
					Log.e("HttpClientHandler",
							String.format("Reponse Error:%d", statusCode));
					callback.onFailure(request.getRequestLine(),
							new HttpException(String.format("Reponse Error:%d",
									statusCode)));
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				Log.e("HttpClientHandler",
						String.format("Request Failure: %s", request.getRequestLine()));
				callback.onFailure(request.getRequestLine(), e);
			} catch (IOException e) {
				e.printStackTrace();
				Log.e("HttpClientHandler",
						String.format("Request Failure: %s", request.getRequestLine()));
				callback.onFailure(request.getRequestLine(), e);
			} finally {
				// Shutting down the manager closes its connections, so the callback must consume
				// the response entity before onResponse returns.
				client.getConnectionManager().shutdown();
			}

		}
		else {
			
			callback.onFailure(request.getRequestLine(), new Exception(request.getURI().toString()));
		}
	}
}
