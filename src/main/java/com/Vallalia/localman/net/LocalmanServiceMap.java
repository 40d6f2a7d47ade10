/*
 * Maps each request kind to a wire type string and the BaseResult subclass its response is parsed
 * into, exposed through the RequestTag getters. Every constant uses the two-argument constructor,
 * so every task code is 0.
 */
package com.Vallalia.localman.net;

import com.Vallalia.localman.response.LocalmanIMGetBuddiesResult;
import com.Vallalia.localman.response.LocalmanIMLoadMessagesResult;
import com.Vallalia.localman.response.LocalmanIMSyncBuddiesResult;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.model.response.BaseResult;
import com.Vallalia.net.RequestTag;

public enum LocalmanServiceMap implements RequestTag{
	LOCALMAN_GETQUNARINFO("ddr_getqunaruserinfobyuid",LocalmanQueryQunarInfoResult.class),
	LOCALMAN_GETIMBUDDIES("ddr_getbuddies",LocalmanIMGetBuddiesResult.class),
	LOCALMAN_SYNCIMBUDDIES("ddr_syncbuddies",LocalmanIMSyncBuddiesResult.class),
	LOCALMAN_LOADIMMESSAGES("ddr_loadMessage",LocalmanIMLoadMessagesResult.class);
	
	
	
	private final String mType;
	private final Class<? extends BaseResult> mClazz;

	/**
	 * Delegates so that constants which give no task code get 0.
	 */
	private LocalmanServiceMap(String type, Class<? extends BaseResult> clazz) {
		this(type, clazz, 0);
	}
	
	private LocalmanServiceMap(String type, Class<? extends BaseResult> clazz, final int taskType) {
		mType = type;
		mClazz = clazz;
		mTaskType=taskType;
	}

	@Override
	public String getDesc() {
		return mType;
	}

	@Override
	public Class<? extends BaseResult> getClazz() {
		return mClazz;
	}

	@Override
	public int getCode() {
		return mTaskType;
	}
	private final int mTaskType;

	/**
	 * Ignores the tag argument and returns the same fixed loading text for all constants.
	 */
	@Override
	public String getProgressMessage(RequestTag tag) {
		return "努力加载中……";
	}
}
