// Stand-in for Zego Express' ZegoCameraFocusMode: how the camera focuses.
package im.zego.zegoexpress.constants;

public enum ZegoCameraFocusMode {
    AUTO_FOCUS
}
