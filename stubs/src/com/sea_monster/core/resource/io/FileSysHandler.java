// Stand-in for sea_monster's FileSysHandler: keeps each fetched resource in root/publicFolder/cacheFolder, named by the MD5 of its URI.
package com.sea_monster.core.resource.io;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;

public class FileSysHandler implements IFileSysHandler {

    private final File dir;

    // files are written on the caller's thread, already a worker of that executor
    public FileSysHandler(Executor executor, File root, String publicFolder, String cacheFolder) {
        this.dir = new File(new File(root, publicFolder), cacheFolder);
    }

    @Override
    public File getFile(Uri uri) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(uri.toString().getBytes("UTF-8"));
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public File save(Uri uri, InputStream in) throws IOException {
        File file = getFile(uri);
        File tmp = new File(dir, file.getName() + ".tmp");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1;) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot store " + file);
        }
        return file;
    }
}
