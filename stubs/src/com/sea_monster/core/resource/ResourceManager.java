// Stand-in for sea_monster's ResourceManager: loads resources from the cache, else from the network.
package com.sea_monster.core.resource;

import android.content.Context;

import com.sea_monster.core.network.ApiCallback;
import com.sea_monster.core.resource.cache.ResourceCacheWrapper;
import com.sea_monster.core.resource.io.ResourceRemoteWrapper;
import com.sea_monster.core.resource.model.Resource;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;

public class ResourceManager {

    private static ResourceManager instance;

    private final ResourceRemoteWrapper remote;
    private final ResourceCacheWrapper cache;

    private ResourceManager(ResourceRemoteWrapper remote, ResourceCacheWrapper cache) {
        this.remote = remote;
        this.cache = cache;
    }

    public static void init(Context context, ResourceRemoteWrapper remote, ResourceCacheWrapper cache) {
        instance = new ResourceManager(remote, cache);
    }

    public static ResourceManager getInstance() {
        return instance;
    }

    /** Call on the main thread; the callback runs there too. */
    public void load(Resource res, ApiCallback<CacheableBitmapDrawable> callback) {
        CacheableBitmapDrawable drawable = cache.getFromMemory(res);
        if (drawable != null) {
            callback.onComplete(null, drawable);
        } else {
            remote.load(res, cache, callback);
        }
    }
}
