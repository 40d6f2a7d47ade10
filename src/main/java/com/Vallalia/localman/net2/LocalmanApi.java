/*
 * Exposes the chat server's calls as methods. Each method builds a request to a fixed endpoint,
 * packs the protobuf body with ProtobufEntityPacker and attaches a ProtobufEntityParser for the
 * typed reply. It then submits the request to the HTTP handler inherited from BaseApi and returns
 * the submitted request object. A single, lazily created instance uses the application's HTTP
 * handler and context.
 */
package com.Vallalia.localman.net2;

import android.content.Context;
import android.util.Log;

import com.Vallalia.localman.protobean.CommonResponse;
import com.Vallalia.localman.protobean.GetBuddiesRequest;
import com.Vallalia.localman.protobean.GetBuddiesResponse;
import com.Vallalia.localman.protobean.GetMessageListRequest;
import com.Vallalia.localman.protobean.GetMessageListResponse;
import com.Vallalia.localman.protobean.LoginRequest;
import com.Vallalia.localman.protobean.SyncBuddiesRequest;
import com.Vallalia.localman.protobean.SyncBuddiesResponse;
import com.Vallalia.utils.LvtuApplication;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;
import com.sea_monster.core.network.ApiReqeust;
import com.sea_monster.core.network.BaseApi;
import com.sea_monster.core.network.HttpHandler;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LocalmanApi extends BaseApi {

	/**
	 * Private, so that instances come only from getInstance.
	 */
	private LocalmanApi(HttpHandler handler, Context context) {
		super(handler, context);
	}
	
	static LocalmanApi instance;
	
	/**
	 * Creates the instance on the first call from the application's handler and context; later
	 * calls return the stored instance.
	 */
	public static LocalmanApi getInstance() {
		if (instance == null) {
			createInstance();
		}
		
		return instance;
	}
	
	private static void createInstance() {
		instance = new LocalmanApi(LvtuApplication.getInstance().getHttpHandler(), LvtuApplication.getContext());
	}
	
	public AbstractHttpRequest<GetBuddiesResponse> getBuddies(GetBuddiesRequest body, ApiCallback<GetBuddiesResponse> callback) {
		Log.i("api::getBuddies", "enter");
		// Builds the request with a fixed endpoint URI and hands the caller's callback to
		// DefaultApiReqeust.
		final ApiReqeust request = new DefaultApiReqeust<GetBuddiesResponse>(this, 2,
				URI.create("http://chat-server.example/im/getBuddies.htm"), callback);
		
		// Method code 0 and the application's channel, which the packer uses as its device id, go
		// into the packed meta before the body.
		ProtobufEntityPacker<GetBuddiesRequest> packer = new ProtobufEntityPacker<GetBuddiesRequest>(
				0, 
				LvtuApplication.getChannel(), 
				body);
		
		// The parser is given GetBuddiesResponse.class as the type to produce, and the bridge is
		// built around this API.
		AbstractHttpRequest<GetBuddiesResponse> obtainRequest = request.obtainRequest(new ProtobufEntityParser<GetBuddiesResponse>(GetBuddiesResponse.class), packer, new HttpHandlerBridge(this));
		// Submits the request to the handler, then returns the same object to the caller.
		handler.executeRequest(obtainRequest);

		return obtainRequest;
	}
	
	public AbstractHttpRequest<GetMessageListResponse> getMessageList(GetMessageListRequest body, ApiCallback<GetMessageListResponse> callback) {
		Log.i("api::getBuddies", "enter");
		final ApiReqeust request = new DefaultApiReqeust<GetMessageListResponse>(this, 2,
				URI.create("http://chat-server.example/im/loadMessage.htm"), callback);
		
		ProtobufEntityPacker<GetMessageListRequest> packer = new ProtobufEntityPacker<GetMessageListRequest>(
				0, 
				LvtuApplication.getChannel(), 
				body);
		
		
		AbstractHttpRequest<GetMessageListResponse> obtainRequest = request.obtainRequest(new ProtobufEntityParser<GetMessageListResponse>(GetMessageListResponse.class), packer, new HttpHandlerBridge(this));
		List<NameValuePair> paramsMap = new ArrayList<NameValuePair>();
		// Adds one parameter whose name is the request's version and whose value is its toId,
		// alongside the packed body.
		paramsMap.add(new BasicNameValuePair(String.valueOf(body.version), String.valueOf(body.toId)));
		obtainRequest.setParamsMap(paramsMap);
		handler.executeRequest(obtainRequest);

		return obtainRequest;
	}
	
	public AbstractHttpRequest<CommonResponse> login(LoginRequest body, ApiCallback<CommonResponse> callback) {
		final ApiReqeust request = new DefaultApiReqeust<CommonResponse>(this, 2,
				URI.create("https://account-server.example/user/login.htm"), callback);
		
		ProtobufEntityPacker<LoginRequest> packer = new ProtobufEntityPacker<LoginRequest>(
				0, 
				LvtuApplication.getChannel(), 
				body);
	
		
		AbstractHttpRequest<CommonResponse> obtainRequest = request.obtainRequest(new ProtobufEntityParser<CommonResponse>(CommonResponse.class), packer, new HttpHandlerBridge(this));
		List<NameValuePair> paramsMap = new ArrayList<NameValuePair>();
		// Adds one parameter whose name is the contact and whose value is the password.
		paramsMap.add(new BasicNameValuePair(body.contact, body.password));
		obtainRequest.setParamsMap(paramsMap);
		handler.executeRequest(obtainRequest);
		return obtainRequest;
	}
	
	public AbstractHttpRequest<SyncBuddiesResponse> syncBuddies(SyncBuddiesRequest body, ApiCallback<SyncBuddiesResponse> callback) {
		Log.i("api::syncBuddies", "enter");
		final ApiReqeust request = new DefaultApiReqeust<SyncBuddiesResponse>(this, 2,
				URI.create("http://chat-server.example/im/syncBuddies.htm"), callback);
		
		ProtobufEntityPacker<SyncBuddiesRequest> packer = new ProtobufEntityPacker<SyncBuddiesRequest>(
				0, 
				LvtuApplication.getChannel(), 
				body);
		
		// Follows the same flow as getBuddies, with SyncBuddiesResponse as the parsed type.
		AbstractHttpRequest<SyncBuddiesResponse> obtainRequest = request. obtainRequest(new ProtobufEntityParser<SyncBuddiesResponse>(SyncBuddiesResponse.class), packer, new HttpHandlerBridge(this));
		handler.executeRequest(obtainRequest);

		return obtainRequest;
	}
}
