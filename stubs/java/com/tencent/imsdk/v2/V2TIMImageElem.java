// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): an image element; its images point at the local file until the IM server holds it.
package com.tencent.imsdk.v2;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        setUrl(path);
    }

    /** The original and the thumbnail are the same file. */
    void setUrl(String url) {
        String uuid = UUID.randomUUID().toString();
        imageList.clear();
        imageList.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN, uuid, url));
        imageList.add(new V2TIMImage(V2TIM_IMAGE_TYPE_THUMB, uuid, url));
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        private final int type;
        private final String uuid;
        private final String url;

        V2TIMImage(int type, String uuid, String url) {
            this.type = type;
            this.uuid = uuid;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public String getUUID() {
            return uuid;
        }

        public String getUrl() {
            return url;
        }

        /** Copies the image (a local path or a URL) to path. */
        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            try (InputStream in = url.contains("://") ? new URL(url).openStream() : new FileInputStream(url);
                 OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                callback.onError(-1, String.valueOf(e));
                return;
            }
            callback.onSuccess();
        }
    }
}
