/*
 * Sets up GL textures through OpenGL ES 2.0 calls, which must run on a thread with a current GL
 * context.
 */
package im.zego.sensetime.utils;

import android.opengl.GLES20;

public class GlUtil {
    /** Creates the RGBA textures of the given size in textureId (each slot), for the effect's output. */
    public static void initEffectTexture(int width, int height, int[] textureId, int type) {
        // Fills every slot of textureId with a new name, so the array's length sets how many
        // textures are made.
        GLES20.glGenTextures(textureId.length, textureId, 0);
        for (int id : textureId) {
            GLES20.glBindTexture(type, id);
            GLES20.glTexParameterf(type, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(type, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(type, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(type, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // A null pixel pointer allocates storage whose contents are undefined.
            GLES20.glTexImage2D(type, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
        // Unbinds so later calls cannot change the last texture.
        GLES20.glBindTexture(type, 0);
    }
}
