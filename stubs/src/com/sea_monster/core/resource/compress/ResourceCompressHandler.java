// Stand-in for sea_monster's ResourceCompressHandler: decodes a stored image, sampled down to the screen's size.
package com.sea_monster.core.resource.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.sea_monster.core.resource.io.IFileSysHandler;
import com.sea_monster.core.resource.model.Resource;

public class ResourceCompressHandler implements IResourceCompressHandler {

    private final Context context;
    private final IFileSysHandler fileSys;

    public ResourceCompressHandler(Context context, IFileSysHandler fileSys) {
        this.context = context;
        this.fileSys = fileSys;
    }

    @Override
    public Bitmap decode(Resource res) {
        String path = fileSys.getFile(res.getUri()).getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        int sample = 1;
        while (options.outWidth / (sample * 2) >= screen.widthPixels
                || options.outHeight / (sample * 2) >= screen.heightPixels) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
