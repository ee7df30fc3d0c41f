package im.zego.sensetime.utils;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

/**
 * Reads a frame's texture back into memory (RGBA), through a frame buffer of the frame's size. Must be used on
 * the thread of the GL context.
 */
public class STGLRender {
    private final int[] frameBuffer = new int[1];
    private int width;
    private int height;

    /** Sizes the frame buffer for frames of width x height. */
    public void init(int width, int height) {
        if (frameBuffer[0] != 0 && this.width == width && this.height == height) return;
        destroyFrameBuffers();
        this.width = width;
        this.height = height;
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
    }

    /**
     * The vertices of a drawing pass that scales the image to the display. The read-back copies the texture at
     * its own size, so it has nothing to scale.
     */
    public void calculateVertexBuffer(int displayWidth, int displayHeight, int imageWidth, int imageHeight) {
    }

    /** Reads the texture's pixels (RGBA) into buffer, which holds width x height x 4 bytes. */
    public void saveTextureToFrameBuffer(int textureId, ByteBuffer buffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void destroyFrameBuffers() {
        if (frameBuffer[0] != 0) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            frameBuffer[0] = 0;
        }
    }

    public void destroy() {
        destroyFrameBuffers();
    }
}
