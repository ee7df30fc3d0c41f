// Stand-in for Agora RTC's VideoEncoderConfiguration (io.agora.rtc:full-sdk): size, frame rate and bitrate of the published video.
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    public VideoDimensions dimensions = new VideoDimensions(640, 360);
    public int frameRate = 15;
    public int bitrate;

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
