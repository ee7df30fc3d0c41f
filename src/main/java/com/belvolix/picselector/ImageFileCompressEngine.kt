/*
 * Implements PictureSelector's compress step with Luban. Each source gets a file name with a
 * "CMP_" prefix that keeps its original extension. Each source, whether it succeeds or fails, is
 * reported back through the key-value callback.
 */
package com.belvolix.picselector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Luban skips compressing files no larger than 100 KB.
        Luban.with(context).load(source).ignoreBy(100)
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // Example: "/x/photo.png" keeps ".png". A path with no dot falls back to ".jpg".
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.filter { path ->
                if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                        path
                    )
                )
                    // A local image path always passes the filter. Any other path passes unless it
                    // is a GIF.
                    true
                else
                    !PictureMimeType.isUrlHasGif(path)
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                        // On failure the source, or "" if it is null, is paired with an empty
                        // result path so the picker still gets an answer for that item.
                        call?.onCallback(source?:"","")
                }

            }).launch()
    }

}
