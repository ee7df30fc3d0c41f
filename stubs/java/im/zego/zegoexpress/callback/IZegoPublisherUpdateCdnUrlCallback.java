// Stand-in for Zego Express' IZegoPublisherUpdateCdnUrlCallback: the result of adding or removing a CDN relay address.
package im.zego.zegoexpress.callback;

public interface IZegoPublisherUpdateCdnUrlCallback {
    void onPublisherUpdateCdnUrlResult(int errorCode);
}
