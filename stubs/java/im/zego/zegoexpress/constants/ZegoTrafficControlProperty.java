// Stand-in for Zego Express' ZegoTrafficControlProperty: what traffic control may change.
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlProperty {
    ADAPTIVE_FPS;

    /** The property's bit in the mask enableTrafficControl takes. */
    public int value() {
        return 1 << ordinal();
    }
}
