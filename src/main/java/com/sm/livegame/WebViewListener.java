/*
 * Notifications ZbWebView posts to the UI thread after showing or hiding.
 */
package com.sm.livegame;

public interface WebViewListener {
    public void onShow();
    public void onHide();
}
