/*
 * Lists the API calls the client knows, each constant pairing a path relative to the base URL with
 * its Wire request and response classes. ApiClient.send takes a constant as its ProtocolMethod and
 * appends getUrl to the base URL. ApiResponseHandler then parses the reply with getResponseClazz.
 * The request class only records which message a call expects; send does not check the message it
 * is given, so the caller must build one of that type.
 */
package com.Vallalia.localtravel.net;

import com.Vallalia.localtravel.protobean.AdPositionRequest;
import com.Vallalia.localtravel.protobean.AdPositionResponse;
import com.Vallalia.localtravel.protobean.ArticleRequest;
import com.Vallalia.localtravel.protobean.ArticleResponse;
import com.Vallalia.localtravel.protobean.CommonResponse;
import com.Vallalia.localtravel.protobean.CurrencyRequest;
import com.Vallalia.localtravel.protobean.CurrencyResponse;
import com.Vallalia.localtravel.protobean.DestInfoRequest;
import com.Vallalia.localtravel.protobean.DestInfoResponse;
import com.Vallalia.localtravel.protobean.FaqRequest;
import com.Vallalia.localtravel.protobean.FaqResponse;
import com.Vallalia.localtravel.protobean.LocalDiscountRequest;
import com.Vallalia.localtravel.protobean.LocalDiscountResponse;
import com.Vallalia.localtravel.protobean.LocalDiscountTypeRequest;
import com.Vallalia.localtravel.protobean.LocalDiscountTypeResponse;
import com.Vallalia.localtravel.protobean.MessageRequest;
import com.Vallalia.localtravel.protobean.MessageResponse;
import com.Vallalia.localtravel.protobean.PoiInfoRequest;
import com.Vallalia.localtravel.protobean.PoiInfoResponse;
import com.Vallalia.localtravel.protobean.PoiTypeRequest;
import com.Vallalia.localtravel.protobean.PoiTypeResponse;
import com.Vallalia.localtravel.protobean.RateRequest;
import com.Vallalia.localtravel.protobean.RateResponse;
import com.Vallalia.localtravel.protobean.RegisterRequest;
import com.Vallalia.localtravel.protobean.ResetRequest;
import com.Vallalia.localtravel.protobean.RetrieveRequest;
import com.Vallalia.localtravel.protobean.TemplateRequest;
import com.Vallalia.localtravel.protobean.TemplateResponse;
import com.Vallalia.localtravel.protobean.UpdateRequest;
import com.Vallalia.localtravel.protobean.UpdateResponse;
import com.Vallalia.localtravel.protobean.VideoRequest;
import com.Vallalia.localtravel.protobean.VideoResponse;
import com.squareup.wire.Message;

public enum ProtocolService implements ProtocolMethod {

	FAQ_LIST("faq/list.htm", FaqRequest.class, FaqResponse.class) ,
	AD_LIST("ad/list.htm", AdPositionRequest.class, AdPositionResponse.class),//广告位
	MESSAGE_LIST("message/list.htm", MessageRequest.class, MessageResponse.class),//消息中心内容
	CURRENCY_LIST("currency/list.htm", CurrencyRequest.class, CurrencyResponse.class),//货币列表
	/**
	 * Shares the currency/ path prefix with CURRENCY_LIST but parses into its own RateResponse.
	 */
	RATE_LIST("currency/rate.htm", RateRequest.class, RateResponse.class),//汇率接口
	DISCOUNT_LIST("discount/list.htm", LocalDiscountRequest.class, LocalDiscountResponse.class),//抢折扣商品列表
	DISCOUNT_TYPE("discount/type.htm", LocalDiscountTypeRequest.class, LocalDiscountTypeResponse.class),//抢折扣商品类型
	DEST_INFO("dest/list.htm", DestInfoRequest.class, DestInfoResponse.class),//目的地列表
	/**
	 * POI_TYPE and POI_INFO both sit under poi/ but parse into different response classes, so the
	 * constant rather than the path prefix decides the reply type.
	 */
	POI_TYPE("poi/type/list.htm", PoiTypeRequest.class, PoiTypeResponse.class),
	VIDEO("video/list.htm", VideoRequest.class, VideoResponse.class),
	POI_INFO("poi/list.htm", PoiInfoRequest.class, PoiInfoResponse.class),
	TEMPLATE("template/list.htm", TemplateRequest.class, TemplateResponse.class),
	ARTICLE("article/list.htm", ArticleRequest.class, ArticleResponse.class),
	/**
	 * These four user calls all reply with CommonResponse, and REGISTER and SEND_PW also share
	 * RegisterRequest, so for those two only the path tells them apart.
	 */
	REGISTER("user/register.htm", RegisterRequest.class,CommonResponse.class),//注册
	SEND_PW("user/sendpwdmessage.htm", RegisterRequest.class,CommonResponse.class),//发送密码
	RETRIEVE("user/retrieve.htm", RetrieveRequest.class,CommonResponse.class),//找回密码
	RESET("user/reset.htm", ResetRequest.class,CommonResponse.class),//重置密码
	UPDATE("ver/check.htm",UpdateRequest.class, UpdateResponse.class);//版本更新

	/**
	 * Relative path: send joins it to a base URL that already ends in a slash, so it must not
	 * start with one.
	 */
	private final String url;
	private final Class<? extends Message> requestClazz;
	/**
	 * Handed to Wire's parseFrom by ApiResponseHandler, so it must be the message class the server
	 * sends for this path.
	 */
	private final Class<? extends Message> responseClazz;

	private ProtocolService(String url, Class<? extends Message> requestClazz, Class<? extends Message> responseClazz) {
		this.url = url;
		this.requestClazz = requestClazz;
		this.responseClazz = responseClazz;
	}

	/**
	 * Not part of ProtocolMethod, so it is reachable only through a ProtocolService reference, not
	 * through the interface that send receives.
	 */
	public Class<? extends Message> getRequestClazz() {
		return requestClazz;
	}

	@Override
	public Class<? extends Message> getResponseClazz() {
		return responseClazz;
	}

	@Override
	public String getUrl() {
		return url;
	}

}
