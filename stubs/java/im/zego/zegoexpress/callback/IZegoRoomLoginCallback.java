// Stand-in for Zego Express' IZegoRoomLoginCallback: the result of logging in to a room.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoRoomLoginCallback {
    void onRoomLoginResult(int errorCode, JSONObject extendedData);
}
