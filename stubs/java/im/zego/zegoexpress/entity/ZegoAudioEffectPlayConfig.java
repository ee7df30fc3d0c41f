// Stand-in for Zego Express' ZegoAudioEffectPlayConfig: how an audio effect is played.
package im.zego.zegoexpress.entity;

public class ZegoAudioEffectPlayConfig {
    /** Whether the effect is mixed into the published stream. */
    public boolean isPublishOut;
}
