/*
 * Response model with three button flag strings, whose values are named by the SHOW and UN_SHOW
 * constants.
 */
package com.Vallalia.model.response;

public class MessageButtonVisibiledData extends BaseResult{
    public static final String SHOW = "1";
    public static final String UN_SHOW = "0";
	public String newOrderButton;
	public String orderButton;
	public String messageButton;
}
