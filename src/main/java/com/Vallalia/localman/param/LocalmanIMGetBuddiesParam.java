/*
 * Plain mutable request fields; numbers default to 0 and hashToken to null.
 */
package com.Vallalia.localman.param;

import com.Vallalia.model.param.BaseCommonParam;

public class LocalmanIMGetBuddiesParam extends BaseCommonParam{
	public long fromId;
	public long version;
	public int limits;
	public String hashToken;
}
