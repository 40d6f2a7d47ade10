// Stand-in for sea_monster's AsyncImageView: an ImageView showing a Resource loaded through the ResourceManager.
package com.sea_monster.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;
import com.sea_monster.core.resource.ResourceManager;
import com.sea_monster.core.resource.model.Resource;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;

public class AsyncImageView extends CacheableImageView {

    private final Drawable placeholder;
    private Resource resource;

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder = getDrawable();
    }

    /** Shows the layout's image until the resource's image is loaded, and for a null resource. */
    public void setResource(final Resource res) {
        if (res != null && res.equals(resource)) {
            return;
        }
        resource = res;
        setImageDrawable(placeholder);
        if (res == null) {
            return;
        }
        ResourceManager.getInstance().load(res, new ApiCallback<CacheableBitmapDrawable>() {
            @Override
            public void onComplete(AbstractHttpRequest<CacheableBitmapDrawable> request, CacheableBitmapDrawable result) {
                if (res.equals(resource)) {
                    setImageDrawable(result);
                }
            }

            @Override
            public void onFailure(AbstractHttpRequest<CacheableBitmapDrawable> request, BaseException e) {
                Log.w("AsyncImageView", res.getUri() + ": " + e.getMessage());
                if (res.equals(resource)) {
                    resource = null;
                }
            }
        });
    }
}
