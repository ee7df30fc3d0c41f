// Stand-in for Zego Express' IZegoPublisherSetStreamExtraInfoCallback: the result of setting the published stream's extra info.
package im.zego.zegoexpress.callback;

public interface IZegoPublisherSetStreamExtraInfoCallback {
    void onPublisherSetStreamExtraInfoResult(int errorCode);
}
