package com.Vallalia.localman.response;

import com.Vallalia.model.response.BaseResult;

/** The result class LocalmanServiceMap names for this request type. */
public class LocalmanIMLoadMessagesResult extends BaseResult {
}
