// Stand-in for TitleBar's OnTitleBarListener: clicks on a TitleBar.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }
}
