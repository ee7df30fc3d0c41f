// Stand-in for the SVGA player library (not served by any registry): where downloaded SVGA files are kept.
package com.opensource.svgaplayer;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Files live in the app's cache folder "svga", named by the MD5 of their address plus ".svga". */
public class SVGACache {
    public static String buildCacheKey(String str) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static File buildCacheDir(String cacheKey) {
        return new File(new File(Utils.getApp().getCacheDir(), "svga"), cacheKey);
    }

    static File buildCacheFile(String cacheKey) {
        return buildCacheDir(cacheKey + ".svga");
    }
}
