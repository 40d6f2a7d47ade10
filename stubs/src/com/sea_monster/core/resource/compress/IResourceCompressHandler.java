// Stand-in for sea_monster's IResourceCompressHandler: decodes a stored resource into a bitmap no larger than needed.
package com.sea_monster.core.resource.compress;

import android.graphics.Bitmap;

import com.sea_monster.core.resource.model.Resource;

public interface IResourceCompressHandler {

    Bitmap decode(Resource res);
}
