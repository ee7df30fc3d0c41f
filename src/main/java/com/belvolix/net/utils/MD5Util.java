/*
 * Returns the lowercase hex MD5 of a string's UTF-8 bytes; md5Hex returns null if MD5 or UTF-8 is
 * unavailable.
 */
package com.belvolix.net.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String hex(byte[] array) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < array.length; ++i) {
            // OR-ing 0x100 forces three hex digits so substring keeps two with a leading zero,
            // e.g. 0x0A becomes "10a", then "0a".
            sb.append(Integer.toHexString((array[i]&0xFF)|0x100).substring(1,3));
        }
        return sb.toString();
    }

    public static String md5Hex(String message){
        try{
            return hex(MessageDigest.getInstance("MD5").digest(message.getBytes("utf-8")));
        }catch (NoSuchAlgorithmException | UnsupportedEncodingException e){}
        return null;
    }


}
