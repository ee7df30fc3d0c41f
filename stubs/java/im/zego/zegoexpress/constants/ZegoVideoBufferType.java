// Stand-in for Zego Express' ZegoVideoBufferType: the buffer custom video processing works on.
package im.zego.zegoexpress.constants;

public enum ZegoVideoBufferType {
    GL_TEXTURE_2D
}
