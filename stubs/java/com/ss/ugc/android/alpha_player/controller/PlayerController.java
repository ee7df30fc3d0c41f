// Stand-in for ByteDance AlphaPlayer (not served by any registry): plays DataSources for a lifecycle.
package com.ss.ugc.android.alpha_player.controller;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.DataSource;
import com.ss.ugc.android.alpha_player.model.ScaleType;
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer;

import java.io.File;
import java.io.IOException;

/**
 * Plays the file of the current orientation for its length (read, not decoded; once unless looping) and
 * reports it on the main thread. Nothing is drawn in the attached view. Released when the lifecycle ends.
 */
public class PlayerController {
    private final com.ss.ugc.android.alpha_player.model.Configuration configuration;
    private final DefaultSystemPlayer player;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private ViewGroup alphaView;
    private int playId;

    private PlayerController(com.ss.ugc.android.alpha_player.model.Configuration configuration,
                             DefaultSystemPlayer player) {
        this.configuration = configuration;
        this.player = player;
    }

    public static PlayerController get(com.ss.ugc.android.alpha_player.model.Configuration configuration,
                                       DefaultSystemPlayer player) {
        PlayerController controller = new PlayerController(configuration, player);
        configuration.getLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) controller.release();
        });
        return controller;
    }

    public void setPlayerAction(IPlayerAction playerAction) {
        this.playerAction = playerAction;
    }

    public void setMonitor(IMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * Only the parent is remembered here; AlphaPlayer adds its video view to this parent, while
     * nothing is added to it in this stub.
     */
    public void attachAlphaView(ViewGroup parent) {
        alphaView = parent;
    }

    /**
     * Likewise only the stored parent is forgotten; nothing is removed from the view, unlike
     * AlphaPlayer, which takes its video view out of the parent.
     */
    public void detachAlphaView(ViewGroup parent) {
        if (alphaView == parent) alphaView = null;
    }

    public void start(DataSource dataSource) {
        int id = ++playId;
        boolean portrait = configuration.getContext().getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE;
        File file = dataSource.getFile(portrait);
        ScaleType scaleType = dataSource.getScaleType(portrait);
        boolean looping = dataSource.isLooping();
        String type = player.getPlayerType();
        new Thread(() -> {
            long duration;
            int width;
            int height;
            synchronized (player) {
                try {
                    player.setDataSource(file);
                } catch (IOException e) {
                    mainHandler.post(() -> {
                        if (id == playId && monitor != null) monitor.monitor(false, type, 0, 0, e.toString());
                    });
                    return;
                }
                duration = player.getDuration();
                width = player.getVideoWidth();
                height = player.getVideoHeight();
            }
            mainHandler.post(() -> {
                if (id != playId) return;
                if (monitor != null) monitor.monitor(true, type, 0, 0, "");
                if (playerAction == null) return;
                if (width > 0 && height > 0) playerAction.onVideoSizeChanged(width, height, scaleType);
                playerAction.startAction();
                if (looping) return;
                mainHandler.postDelayed(() -> {
                    if (id == playId && playerAction != null) playerAction.endAction();
                }, duration);
            });
        }, "PlayerController").start();
    }

    /** Stops the current video without reporting its end. */
    public void stop() {
        playId++;
    }

    public void release() {
        stop();
        playerAction = null;
        monitor = null;
        alphaView = null;
    }
}
