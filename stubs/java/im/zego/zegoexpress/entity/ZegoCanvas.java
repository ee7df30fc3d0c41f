// Stand-in for Zego Express' ZegoCanvas: the view a preview or stream is shown in.
package im.zego.zegoexpress.entity;

import android.view.View;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public final View view;
    public ZegoViewMode viewMode;

    public ZegoCanvas(View view) {
        this.view = view;
    }
}
