/*
 * Chooses an app storage directory, preferring external storage when it is mounted.
 */
package com.Vallalia.localman.notify;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class StorageUtil {

	/**
	 * Returns the internal files dir when external storage is not mounted, and null if any step
	 * throws.
	 */
	public static File getStorageDir(Context context) {

		File appFile = null;

		try {
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {

				appFile = getExternalStorageDir(context);

			} else {
				appFile = context.getFilesDir();
			}

		} catch (Exception e) {
		}

		return appFile;
	}

	@TargetApi(Build.VERSION_CODES.FROYO)
	public static File getExternalStorageDir(Context context) {

		File savePath;
		// From API 8 the platform directory is used. Older versions build
		// /Android/data/<package>/files/ under the external root, and this method does not create
		// it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			savePath = context.getExternalFilesDir(null);
		} else {
			String dirName = "/Android/data/" + context.getPackageName()
					+ "/files/";
			savePath = new File(Environment.getExternalStorageDirectory()
					.getPath() + dirName);
		}

		return savePath;

	}

}
