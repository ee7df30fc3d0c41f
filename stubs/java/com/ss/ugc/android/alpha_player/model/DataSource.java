// Stand-in for ByteDance AlphaPlayer (not served by any registry): which file to play in each orientation.
package com.ss.ugc.android.alpha_player.model;

import android.text.TextUtils;

import java.io.File;

/** Paths are relative to the base folder; scale types are ScaleType ordinals. */
public class DataSource {
    private String baseDir = "";
    private String portraitPath;
    private String landscapePath;
    private int portraitScaleType;
    private int landscapeScaleType;
    private boolean looping;

    public DataSource setBaseDir(String baseDir) {
        this.baseDir = baseDir;
        return this;
    }

    public DataSource setPortraitPath(String path, int scaleType) {
        portraitPath = path;
        portraitScaleType = scaleType;
        return this;
    }

    public DataSource setLandscapePath(String path, int scaleType) {
        landscapePath = path;
        landscapeScaleType = scaleType;
        return this;
    }

    public DataSource setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(portraitPath) && !TextUtils.isEmpty(landscapePath);
    }

    public File getFile(boolean portrait) {
        return new File(baseDir, portrait ? portraitPath : landscapePath);
    }

    public ScaleType getScaleType(boolean portrait) {
        ScaleType[] types = ScaleType.values();
        return types[Math.min(Math.max(portrait ? portraitScaleType : landscapeScaleType, 0), types.length - 1)];
    }
}
