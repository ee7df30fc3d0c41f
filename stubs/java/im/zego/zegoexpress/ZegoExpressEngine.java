// Stand-in for Zego Express' ZegoExpressEngine: keeps the one engine and hands out silent audio effect players.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoEngineProfile;

public final class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    /** Receives the engine's events. */
    private IZegoEventHandler eventHandler;

    private ZegoExpressEngine(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Creates the engine once; later calls return the existing one. */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine(eventHandler);
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        return new ZegoAudioEffectPlayer();
    }

    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer player) {
        player.stopAll();
        player.setEventHandler(null);
    }
}
