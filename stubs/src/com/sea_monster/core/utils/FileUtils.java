// Stand-in for sea_monster's FileUtils: the one file helper the app calls.
package com.sea_monster.core.utils;

import java.io.File;

public class FileUtils {

    public static boolean createDirectory(File dir, boolean withParents) {
        return dir.isDirectory() || (withParents ? dir.mkdirs() : dir.mkdir());
    }
}
