/*
 * Maps each URI to one file in a single directory and writes downloaded streams into it. fileFor
 * hashes the URI's text with MD5 to get the file name. write streams into a sibling .tmp file and
 * then renames it onto that name, so FileCache lookups only ever find whole files. Failures are
 * rethrown as InternalException with code -1 for hashing and -2 for writing.
 */
package com.renrelor.cache;

import com.renrelor.exception.InternalException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 基础缓存：一个磁盘目录，每个 URI 对应其中一个以 URI 的 MD5 命名的文件.
 */
public class BaseCache {

    final File directory;

    BaseCache(File directory) {
        this.directory = directory;
        // The mkdirs result is ignored, so a directory that already exists is fine.
        directory.mkdirs();
    }

    File fileFor(URI uri) {
        try {
            // UnsupportedEncodingException from getBytes is an IOException, which is why the catch
            // below names IOException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(uri.toString().getBytes("UTF-8"));
            // Signum 1 keeps the 128-bit digest positive, and %032x pads leading zeros, so a
            // digest starting with byte 0x0A still yields 32 hex characters.
            return new File(directory, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new InternalException(-1, e);
        }
    }

    /**
     * Writes to a temporary file first and renames it, so a half-written download never counts
     * as cached.
     */
    File write(URI uri, InputStream input) {
        File target = fileFor(uri);
        File temp = new File(directory, target.getName() + ".tmp");
        try {
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
            // renameTo reports failure by returning false, so it is turned into an IOException to
            // reach the cleanup below.
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
            return target;
        } catch (IOException e) {
            // Removes the partial .tmp file so a failed download leaves nothing behind.
            temp.delete();
            throw new InternalException(-2, e);
        }
    }
}
