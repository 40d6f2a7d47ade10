// Stand-in for sea_monster's ResourceRemoteWrapper: fetches a resource over HTTP into the file store, through the app's HttpHandler.
package com.sea_monster.core.resource.io;

import android.content.Context;

import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;
import com.sea_monster.core.network.HttpHandler;
import com.sea_monster.core.resource.cache.ResourceCacheWrapper;
import com.sea_monster.core.resource.model.Resource;

import java.io.IOException;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;

public class ResourceRemoteWrapper {

    private final IFileSysHandler fileSys;
    private final HttpHandler handler;

    public ResourceRemoteWrapper(Context context, IFileSysHandler fileSys, HttpHandler handler) {
        this.fileSys = fileSys;
        this.handler = handler;
    }

    /** On a worker: the cached image, else the one fetched now; the callback gets it on the main thread. */
    public void load(final Resource res, final ResourceCacheWrapper cache, ApiCallback<CacheableBitmapDrawable> callback) {
        handler.executeRequest(new AbstractHttpRequest<CacheableBitmapDrawable>(callback) {
            @Override
            protected CacheableBitmapDrawable execute(HttpClient client) throws IOException, BaseException {
                CacheableBitmapDrawable drawable = cache.get(res);
                if (drawable == null) {
                    fileSys.save(res.getUri(), send(client, new HttpGet(res.getUri().toString())).getEntity().getContent());
                    drawable = cache.get(res);
                }
                if (drawable == null) {
                    throw new BaseException("not an image: " + res.getUri());
                }
                return drawable;
            }
        });
    }
}
