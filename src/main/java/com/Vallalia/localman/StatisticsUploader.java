/*
 * Runs one HTTP GET that sends the statistics payload to the configured API URL; a 200 reply is
 * only logged, and any exception is printed and swallowed.
 */
package com.Vallalia.localman;

import android.util.Log;

import java.net.URI;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import com.Vallalia.localman.notify.UrlConfig;

final class StatisticsUploader implements Runnable {
    String payload;

    @Override
    public void run() {
        URI uri = null;
        HttpGet httpGet = null;
        // The payload is wrapped in braces without escaping, and a null payload becomes the text
        // null.
        String statisticsParam = "{\"t\":\"ddr_statistics\",\"ip\":\"\"}&b={"+payload+"}";
        HttpClient client = new DefaultHttpClient();
        try {
            // The whole string, including the &b= part, is encoded into the single c parameter.
            uri = URI.create(UrlConfig.apiUrl+"?c="+ URLEncoder.encode(statisticsParam));
            httpGet = new HttpGet(uri);
            HttpResponse httpResponse;
            httpResponse = client.execute(httpGet);
            if (httpResponse.getStatusLine().getStatusCode() == org.apache.http.HttpStatus.SC_OK){
                Log.v("statistic", " 200 ok");
            }
        }catch(Exception e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
    }
}
