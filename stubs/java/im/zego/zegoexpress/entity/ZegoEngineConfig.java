// Stand-in for Zego Express' ZegoEngineConfig: the engine's advanced settings.
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
