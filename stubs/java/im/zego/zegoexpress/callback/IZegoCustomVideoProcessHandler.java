// Stand-in for Zego Express' IZegoCustomVideoProcessHandler: processes captured video before it is published (the stand-in captures none).
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

public abstract class IZegoCustomVideoProcessHandler {
    public void onStart(ZegoPublishChannel channel) {
    }

    public void onStop(ZegoPublishChannel channel) {
    }

    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond,
                                                 ZegoPublishChannel channel) {
    }
}
