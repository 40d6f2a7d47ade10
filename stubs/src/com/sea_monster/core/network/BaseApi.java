// Stand-in for sea_monster's BaseApi: base of the app's API classes, holding the HTTP handler that runs their requests.
package com.sea_monster.core.network;

import android.content.Context;

import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.packer.AbsEntityPacker;
import com.sea_monster.core.network.parser.IEntityParser;

import java.io.IOException;
import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

public class BaseApi {

    protected final HttpHandler handler;
    protected final Context context;

    public BaseApi(HttpHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    /** POSTs the packer's body (or GETs) and reads the answer with the parser, gunzipping a gzip-encoded one. */
    protected static class DefaultApiReqeust<T> extends ApiReqeust<T> {

        public DefaultApiReqeust(BaseApi api, int method, URI uri, ApiCallback<T> callback) {
            super(method, uri, callback);
        }

        @Override
        public AbstractHttpRequest<T> obtainRequest(final IEntityParser<T> parser, final AbsEntityPacker<?> packer,
                final StatusCallback<?> statusCallback) {
            return new AbstractHttpRequest<T>(callback) {
                @Override
                protected T execute(HttpClient client) throws IOException, BaseException {
                    HttpUriRequest request;
                    if (method == POST) {
                        HttpPost post = new HttpPost(uri);
                        post.setEntity(packer.pack());
                        request = post;
                    } else {
                        request = new HttpGet(uri);
                    }
                    HttpResponse response = send(client, request);
                    HttpEntity entity = response.getEntity();
                    Header encoding = response.getFirstHeader("Content-Encoding");
                    if (encoding != null && "gzip".equalsIgnoreCase(encoding.getValue())) {
                        return parser.parseGzip(entity, statusCallback);
                    }
                    return parser.parse(entity, statusCallback);
                }
            };
        }
    }
}
