// Stand-in for SenseTime's STMobile SDK (not published): the output of a render.
package com.softsugar.stmobile.model;

/**
 * The output of a render: the texture to draw into and, once a render has drawn, the texture drawn
 * (getTexture, null until then), and optional extras that the app passes as null.
 */
public class STEffectRenderOutParam {
    public final STEffectTexture target;
    private STEffectTexture texture;

    public STEffectRenderOutParam(STEffectTexture target, Object humanAction, Object image) {
        this.target = target;
    }

    public STEffectTexture getTexture() {
        return texture;
    }

    public void setTexture(STEffectTexture texture) {
        this.texture = texture;
    }
}
