/*
 * Media attachment fields, size included, all strings and null until set.
 */
package com.Vallalia.localman.param;

import com.Vallalia.model.param.BaseCommonParam;

public class MessageMediadata extends BaseCommonParam
{
    public String httpUrl;
    public String thumbUrl;
    public String size;
}
