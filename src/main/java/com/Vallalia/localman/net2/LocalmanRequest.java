/*
 * Builds form-encoded POSTs to the mobile UGC endpoint and reads their gzipped text replies.
 * queryUserInfo wraps a user id in JSON, and buildParams adds fixed fields and the encoded payload
 * into one reqJson form value. HttpRequestSender then sends the request with a UserInfoCallback,
 * whose response path calls readGzipText.
 */
package com.Vallalia.localman.net2;

import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.utils.ByteUtils;
import com.Vallalia.utils.CrcUtils;
import com.Vallalia.utils.DateUtils;
import com.Vallalia.utils.LogUtils;
import com.Vallalia.utils.LvtuApplication;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class LocalmanRequest {

    /**
     * Appends the relative path to the fixed base, so the same type string is both the URL suffix
     * and the t field.
     */
    private static String buildUrl(String url) {
        return "http://ugc.example/mobile_ugc/" + url;
    }
    
    private static List<NameValuePair> buildParams(JSONObject userReq,
    		                                       String type){
    	List<NameValuePair> pairs = new ArrayList<NameValuePair>();
    	// Today's date is computed once so that ke and the encryption call see the same string.
    	String currentDate = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
    	
        LogUtils.debug("Protocol", "URl : " + type + " Request : " + userReq.toString());
    	
    	JSONObject localmanInfo = new JSONObject();
    	try{
    		localmanInfo.put("did", LvtuApplication.getChannel());
    		localmanInfo.put("vid", "40000001");
    		localmanInfo.put("cid", "MAIN");
    		localmanInfo.put("pid", "10010");
    		localmanInfo.put("t", type);
    		localmanInfo.put("cp", 0);
    		localmanInfo.put("ke", currentDate);
    		localmanInfo.put("re", 1);
            // The request JSON goes through CrcUtils.encrypt with the date as the second argument,
            // and the bytes are read back as GBK text.
            byte[] encryptBytes = CrcUtils.encrypt(userReq.toString(), currentDate);
            localmanInfo.put("param", new String(encryptBytes, "GBK"));
    	} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    	
    	pairs.add(new BasicNameValuePair("reqJson", localmanInfo.toString()));
    	
    	return pairs;     
    }

    private static HttpPost buildPost(String type,
                                      JSONObject userReq) throws UnsupportedEncodingException {
        HttpPost post = new HttpPost(buildUrl(type));
        // The form body is UTF-8 URL-encoded and carries the single reqJson pair.
        post.setEntity(new UrlEncodedFormEntity(buildParams(userReq, type), HTTP.UTF_8));
        return post;
    }

    public static void queryUserInfo(String userId, ResultCallback<LocalmanQueryQunarInfoResult> resultCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lvxingUserId", userId);

        try {
            // An UnsupportedEncodingException here is only printed, so resultCallback then
            // receives neither a result nor a failure.
            HttpRequestSender.send(buildPost("userN/getQunarUserInfoByUid.htm", jsonObject), new UserInfoCallback(resultCallback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers must pass a gzip stream, because GZIPInputStream throws IOException on a bad header.
     */
    static String readGzipText(InputStream response) throws IOException {
        return readText(new GZIPInputStream(response));
    }

    private static String readText(InputStream st) throws IOException {
        String ret = "";

        BufferedReader in = new BufferedReader(new InputStreamReader(st));
        try {
            // skip the five header ints
            int totallen = ByteUtils.readInt(st);
            int type = ByteUtils.readInt(st);
            int headerlen = ByteUtils.readInt(st);
            int bodylen = ByteUtils.readInt(st);
            int elen = ByteUtils.readInt(st);

            StringBuilder sb = new StringBuilder();
            String line = null;
            // Every line, including the last, gets a trailing newline, and an empty body returns
            // an empty string.
            while ((line = in.readLine()) != null) {
                sb.append(line + "\n");
            }

            ret = sb.toString();
        } finally {
            in.close();
        }

        return ret;
    }
}
