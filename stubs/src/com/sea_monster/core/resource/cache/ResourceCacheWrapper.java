// Stand-in for sea_monster's ResourceCacheWrapper: the decoded images, in the BitmapLruCache (memory and disk) over the file store.
package com.sea_monster.core.resource.cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.sea_monster.core.resource.compress.IResourceCompressHandler;
import com.sea_monster.core.resource.io.IFileSysHandler;
import com.sea_monster.core.resource.model.Resource;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;

public class ResourceCacheWrapper {

    private final BitmapLruCache cache;
    private final IFileSysHandler fileSys;
    private final IResourceCompressHandler compress;

    public ResourceCacheWrapper(Context context, BitmapLruCache cache, IFileSysHandler fileSys,
            IResourceCompressHandler compress) {
        this.cache = cache;
        this.fileSys = fileSys;
        this.compress = compress;
    }

    /** Safe on the main thread. */
    public CacheableBitmapDrawable getFromMemory(Resource res) {
        return cache.getFromMemoryCache(res.getUri().toString());
    }

    /** On a worker: from the cache, else decoded from the stored file; null when neither has it. */
    public CacheableBitmapDrawable get(Resource res) {
        String key = res.getUri().toString();
        CacheableBitmapDrawable drawable = cache.get(key);
        if (drawable == null && fileSys.getFile(res.getUri()).exists()) {
            Bitmap bitmap = compress.decode(res);
            if (bitmap != null) {
                drawable = cache.put(key, bitmap);
            }
        }
        return drawable;
    }
}
