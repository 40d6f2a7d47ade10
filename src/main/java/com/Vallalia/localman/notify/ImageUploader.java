/*
 * Uploads one file as a multipart POST with a JSON descriptor and returns the parsed JSON reply.
 */
package com.Vallalia.localman.notify;

import com.Vallalia.model.param.MultipartEntity;
import com.Vallalia.model.param.UploadImageParam;
import com.Vallalia.model.response.UploadImageResult;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class ImageUploader {
    /**
     * Blocks the calling thread for the whole upload, and a missing file throws
     * FileNotFoundException when the stream opens.
     */
    public static UploadImageResult uploadImage(File file, String uploadUrl) throws IOException {
        UploadImageResult result = new UploadImageResult();
        FileInputStream fis = new FileInputStream(file);
        String urlcp = "http://beta-upload.example:7082/im/uploadFileByJson.htm";
        HttpClient client = new DefaultHttpClient();
        HttpPost postrequest = new HttpPost(urlcp);
        postrequest = new HttpPost(uploadUrl);
        List<NameValuePair> parameter = new ArrayList<NameValuePair>();
        UploadImageParam uploadImageParam = new UploadImageParam();
        uploadImageParam.fileSuffix=".jpg";
        uploadImageParam.key="1";
        // The descriptor declares a .jpg suffix and key 1 whatever the file's real type, and
        // fastjson serialises it into the reqJson field.
        parameter.add(new BasicNameValuePair("reqJson",JSONObject.toJSONString(uploadImageParam)));
        // The file stream is sent as part file_0 under the file's own name, with the text parts in
        // UTF-8.
        HttpEntity reqEntity = MultipartEntity.create(parameter, fis,
                "file_0", file.getName(), HTTP.UTF_8);

        postrequest.setEntity(reqEntity);

        HttpResponse httpResponse = client.execute(postrequest);
        // Any status other than 200 throws an IOException that carries the status line; a 200 body
        // is parsed as UploadImageResult.
        if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            result = JSON.parseObject(EntityUtils.toString(httpResponse.getEntity()), UploadImageResult.class);

        } else {
            throw new IOException("upload failed: " + httpResponse.getStatusLine());
        }

        return result;
    }
}
