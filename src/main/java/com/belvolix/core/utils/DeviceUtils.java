/*
 * Device helpers: getUniqueId hashes ANDROID_ID plus Build.SERIAL into a 32-character lowercase
 * MD5 hex string, and needs ServiceInitializer's app context to be ready; copyText puts plain text
 * on the system clipboard.
 */
package com.belvolix.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.belvolix.core.ServiceInitializer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 设备助手类
 */
public class DeviceUtils {

    /**
     * 获取设备唯一标识
     * @return 返回设备UID
     */
    public static String getUniqueId() {
        String serial = Build.SERIAL;
        String dev = Settings.Secure.getString(ServiceInitializer.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // String concatenation turns a null ANDROID_ID into "null", so this value is empty only
        // when both parts are empty strings.
        String deviceuuid = dev + serial;
        if (!deviceuuid.isEmpty()) {
            try {
                deviceuuid = toMD5(deviceuuid);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // If MD5 is unavailable, the unhashed concatenation is returned instead.
                deviceuuid = dev + serial;
            }
        }
        return deviceuuid;
    }

    private static String toMD5(String message) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");

        // getBytes uses the platform default charset; an MD5 digest is always 16 bytes.
        byte[] bytes = md.digest(message.getBytes());

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            // Pads single-digit bytes so each byte takes two characters: 0x0A gives "a", which is
            // written as "0a".
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();

    }

    /**
     * 将文本拷贝到剪切板
     * @param content 文本
     * @param context 上下文
     */
    public static void copyText(String content, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("text", content);

        // 把数据集设置（复制）到剪贴板
        clipboardManager.setPrimaryClip(clipData);

    }
}
