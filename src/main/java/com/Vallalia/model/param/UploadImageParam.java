package com.Vallalia.model.param;

/**
 * The JSON part of an image upload: the file's suffix and the upload key.
 */
public class UploadImageParam extends BaseCommonParam {
    /**
     * Public fields, so fastjson writes them under these names.
     */
    public String fileSuffix;
    public String key;
}
