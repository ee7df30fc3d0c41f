// Stand-in for Zego Express' ZegoEngineProfile: what the engine is created with.
package im.zego.zegoexpress.entity;

import android.app.Application;

public class ZegoEngineProfile {
    public long appID;
    public Application application;
}
