// Stand-in for SenseTime's STMobile SDK (not published): a detection result.
package com.softsugar.stmobile.model;

/** A detection result: the number of faces found. */
public class STHumanAction {
    private final int faceCount;

    public STHumanAction(int faceCount) {
        this.faceCount = faceCount;
    }

    public int getFaceCount() {
        return faceCount;
    }
}
