// Stand-in for SenseTime's STMobile SDK (not published): a GL texture handed to the effect engine.
package com.softsugar.stmobile.model;

/** A GL texture: its id, size and format. */
public class STEffectTexture {
    private final int id;
    private final int width;
    private final int height;
    private final int format;

    public STEffectTexture(int id, int width, int height, int format) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public int getId() {
        return id;
    }
}
