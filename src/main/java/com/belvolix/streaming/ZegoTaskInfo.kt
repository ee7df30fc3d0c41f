/*
 * Holds a stream ID, a URL and an optional TextureView together.
 */
package com.belvolix.streaming

import android.view.TextureView

data class ZegoTaskInfo (var streamID:String,var url:String,var tv:TextureView?)
