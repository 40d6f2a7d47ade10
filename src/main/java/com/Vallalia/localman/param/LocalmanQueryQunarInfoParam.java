/*
 * Single-field request carrying the user id string to look up, null until set.
 */
package com.Vallalia.localman.param;

import com.Vallalia.model.param.BaseCommonParam;

public class LocalmanQueryQunarInfoParam extends BaseCommonParam {
	public String lvxingUserId;
}
