/*
 * Paged home-query request fields: qpage starts at page 1 and cityCode starts non-null, both
 * freely overwritten.
 */
package com.Vallalia.localman.param;

import com.Vallalia.model.param.BaseCommonParam;

public class LocalmanHomeParam extends BaseCommonParam{
	public static final String TAG = "LocalmanHomeParam";
	public String cityCode = "";

	public int qpage = 1;
	private static final long serialVersionUID = 1L;
}
