/*
 * Wraps an IM image message, either an existing one or a new one built from a local file, and
 * renders it in a chat bubble. While the message is sending, showMessage decodes a downsampled,
 * EXIF-rotated bitmap from the local path through getThumb. Once it is sent, showMessage loads the
 * thumbnail URL through showThumb and makes the bubble open the original image in a full-screen
 * viewer route. save downloads each matching image into the app's external downloads folder and
 * reports the result with a toast. Any other send state leaves the bubble empty, and only
 * showStatus updates the indicators.
 */
package com.example.common.bean.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.belvolix.core.ThemeManager;
import com.example.common.R;
import com.example.common.databinding.ItemMessageBinding;
import com.example.common.utils.ScreenUtil;
import com.example.glide.ImageLoader;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2ImageMessage extends V2Message {
    private static final String TAG = "ImageMessage";

    /**
     * 构造函数，包装已有的图片消息
     *
     * @param message 消息
     */
    public V2ImageMessage(V2TIMMessage message) {
        this.message = message;
    }

    /**
     * 构造函数，根据图片文件路径，创建图片消息
     *
     * @param imagePath 图片文件路径
     */
    public V2ImageMessage(String imagePath) {
        // Creation is delegated to the IM SDK's message manager; the message is not sent here.
        message = V2TIMManager.getMessageManager().createImageMessage(imagePath);
    }

    private boolean isDownloading = false;

    /**
     * 显示消息
     *
     * @param viewHolder 界面ViewHolder
     * @param context    显示消息的上下文
     */
    @Override
    public void showMessage(ItemMessageBinding viewHolder, Context context) {
        clearView(viewHolder);
        V2TIMImageElem e = message.getImageElem();
        // Failed or other statuses match no case, so only the status indicators change.
        switch (message.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                // Each list entry is checked on its own: a thumb entry adds an image view and an
                // origin entry installs the click handler.
                for (V2TIMImageElem.V2TIMImage image : e.getImageList()) {
                    if (image.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) {
                        showThumb(viewHolder, image.getUrl());
                    }

                    if (image.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                        // The listener is set on the bubble returned now, so the next clearView on
                        // this binding removes it.
                        getBubbleView(viewHolder).setOnClickListener(v -> {
                            String path = image.getUrl();
                            if (path != null && path.length() > 0) {
                                List<String> urls = new ArrayList<>();
                                urls.add(path);
                                // Opens the viewer route with a one-element list and starting
                                // index 0.
                                ARouter.getInstance().build("/home/ScaleActivity").withInt("id", 0).withSerializable("bundleList",(Serializable) urls).navigation();
                            }
                        });
                    }
                }
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                //显示本地图片
                String imagePath = e.getPath();
                // May be null if the file cannot be decoded or its EXIF data cannot be read; the
                // ImageView then shows nothing.
                Bitmap bitmap = getThumb(imagePath);

                ImageView imageView = new ImageView(Utils.getApp());
                imageView.setImageBitmap(bitmap);
                clearView(viewHolder);
                getBubbleView(viewHolder).addView(imageView);
                break;
        }
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        // The summary comes from a localized string resource, not from the image content.
        return ThemeManager.getLocalString(R.string.summary_image);
    }

    @Override
    public void save() {
        //获取图片数据
        V2TIMImageElem e = message.getImageElem();
        for (V2TIMImageElem.V2TIMImage image : e.getImageList()) {
            // Only entries whose type is 0 are downloaded, and each one gets its own file named by
            // its UUID.
            if (image.getType() == 0) {
                //下载
                String uuid = image.getUUID();
                // The target is the app-specific external downloads folder plus uuid.jpg, so
                // saving the same image twice writes the same file.
                image.downloadImage(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" +
                        uuid + ".jpg", new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                    }

                    @Override
                    public void onSuccess() {
                        Toast.makeText(Utils.getApp(), ThemeManager.getLocalString(R.string.save_succ) , Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int i, String s) {
                        Toast.makeText(Utils.getApp(), ThemeManager.getLocalString(R.string.save_fail), Toast.LENGTH_SHORT).show();
                        // The SDK error code and message go only to the log; the user sees just
                        // the failure toast.
                        Log.e(TAG, "getFile failed. code: " + i + " errmsg: " + s);
                    }
                });
            }
        }
    }

    /**
     * Target length in pixels for the longer side of the decoded thumbnail.
     */
    final private int IMAGE_MAX_SIZE = 198;

    private Bitmap getThumb(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int height = options.outHeight;
        int width = options.outWidth;
        int reqWidth, reqHeight;

        // The target box keeps the aspect ratio: a 4000×3000 image gives reqWidth 198 and
        // reqHeight 148, and a square image takes the else branch and gives 198 by 198.
        if (width > height) {
            reqWidth = IMAGE_MAX_SIZE;
            reqHeight = (IMAGE_MAX_SIZE * height) / width;
        } else {
            reqHeight = IMAGE_MAX_SIZE;
            reqWidth = (IMAGE_MAX_SIZE * width) / height;
        }

        int inSampleSize = 1;
        // inSampleSize doubles while both halved sides still exceed the target. For 4000×3000 the
        // halves are 2000 and 1500, and the loop steps through 1, 2, 4, 8 and 16, stopping at 16
        // because 1500/16 is 93, which is not above 148. The decode is then about 250×188.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        try {
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            Matrix m = new Matrix();
            Bitmap bmp = BitmapFactory.decodeFile(path, options);
            // A file that cannot be decoded returns null here.
            if (bmp == null) {
                return null;
            }
            ExifInterface exif = new ExifInterface(path);
            // Only 180- and 90-degree orientations are corrected; any other EXIF value, including
            // a missing tag, leaves the matrix as identity.
            int ort = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (ort == ExifInterface.ORIENTATION_ROTATE_180) {
                m.postRotate(180);
            } else if (ort == ExifInterface.ORIENTATION_ROTATE_90) {
                m.postRotate(90);
            }
            // Applies the rotation while copying; with the identity matrix the copy has the same
            // size as bmp.
            return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
        } catch (IOException e) {
            return null;
        }
    }

    private void showThumb(ItemMessageBinding viewHolder, String path) {
        ImageView imageView = new ImageView(Utils.getApp());
        // A fixed 120-by-120 size is passed through ScreenUtil.getRealSize, and the loader shows
        // the placeholder and error drawables while fetching.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtil.INSTANCE.getRealSize(120), ScreenUtil.INSTANCE.getRealSize(120)));
        ImageLoader.INSTANCE.display(imageView, path, R.drawable.ic_image_loading, R.drawable.ic_image_error);
        getBubbleView(viewHolder).addView(imageView);
    }
}
