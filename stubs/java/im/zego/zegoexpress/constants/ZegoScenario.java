// Stand-in for Zego Express' ZegoScenario: what the engine is tuned for.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    HIGH_QUALITY_VIDEO_CALL
}
