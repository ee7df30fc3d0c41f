// Stand-in for Zego Express' ZegoPublisherState: the state of the published stream.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING;

    public int value() {
        return ordinal();
    }
}
