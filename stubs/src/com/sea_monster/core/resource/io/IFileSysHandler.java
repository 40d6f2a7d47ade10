// Stand-in for sea_monster's IFileSysHandler: where fetched resources are kept as files.
package com.sea_monster.core.resource.io;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface IFileSysHandler {

    File getFile(Uri uri);

    File save(Uri uri, InputStream in) throws IOException;
}
