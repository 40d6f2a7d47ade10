/*
 * Turns form pairs and one stream into an Apache HttpClient multipart entity in the given charset.
 */
package com.Vallalia.model.param;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Builds a multipart/form-data body: one text part per pair and one file part.
 */
public class MultipartEntity {
    public static HttpEntity create(List<NameValuePair> params, InputStream file, String partName, String fileName, String charset) {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create().setCharset(Charset.forName(charset));
        for (NameValuePair pair : params) {
            // Each text part declares text/plain in the same charset, so non-ASCII values keep
            // their encoding; an empty list leaves only the file part.
            builder.addTextBody(pair.getName(), pair.getValue(), ContentType.create("text/plain", charset));
        }
        // The file part is always typed image/jpeg, whatever fileName says.
        return builder.addBinaryBody(partName, file, ContentType.create("image/jpeg"), fileName).build();
    }
}
