// Stand-in for AndroidVideoCache's Md5FileNameGenerator (com.danikula:videocache, not on Maven Central).
package com.danikula.videocache.file;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5FileNameGenerator {
    /** MD5 of the url in hex, plus the url's extension (up to 4 characters) when it has one. */
    public String generate(String url) {
        String name;
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            name = String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        String ext = dot != -1 && dot > slash && dot + 2 + 4 > url.length() ? url.substring(dot + 1) : "";
        return ext.isEmpty() ? name : name + "." + ext;
    }
}
