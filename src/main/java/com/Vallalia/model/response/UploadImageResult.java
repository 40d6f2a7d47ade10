/*
 * Response model for an uploaded image: two URLs plus width and height.
 */
package com.Vallalia.model.response;

public class UploadImageResult extends BaseResult {
	public String httpUrl;
	public String resizeUrl;
	public int width;
	public int height;
}
