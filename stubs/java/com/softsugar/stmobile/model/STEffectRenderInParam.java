// Stand-in for SenseTime's STMobile SDK (not published): the input of a render.
package com.softsugar.stmobile.model;

/**
 * The input of a render: the detection result, the image's orientation, the input texture, and optional
 * extras (animal faces, custom events, the image in memory) that the app passes as null.
 */
public class STEffectRenderInParam {
    public final long humanAction;
    public final int rotate;
    public final int frontRotate;
    public final boolean needMirror;
    public final STEffectTexture texture;

    public STEffectRenderInParam(long humanAction, Object animalFace, int rotate, int frontRotate, boolean needMirror,
                                 Object customParam, STEffectTexture texture, Object image) {
        this.humanAction = humanAction;
        this.rotate = rotate;
        this.frontRotate = frontRotate;
        this.needMirror = needMirror;
        this.texture = texture;
    }
}
