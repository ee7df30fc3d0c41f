// Stand-in for Zego Express' ZegoLogConfig: the size and number of the engine's log files.
package im.zego.zegoexpress.entity;

public class ZegoLogConfig {
    public long logSize;
    public int logCount;
}
