/*
 * Plain mutable request fields for a message load; unset numbers stay 0 and hashToken null.
 */
package com.Vallalia.localman.param;

import com.Vallalia.model.param.BaseCommonParam;

public class LocalmanIMLoadMessagesParam extends BaseCommonParam{
	public long fromId;
	public long toId;
	public long version;
	public long limits;
	public String hashToken;
}
