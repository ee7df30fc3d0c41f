/*
 * Object exposed to page JavaScript; its open and close calls reveal or tear down the hosting
 * ZbWebView.
 */
package com.sm.livegame;

import android.view.View;
import android.webkit.JavascriptInterface;

public class JsBrige {
    ZbWebView mWebView;
    View mView;

    JsBrige(ZbWebView webView)
    {
        mWebView = webView;
    }

    @JavascriptInterface
    public void open()
    {
        mWebView.show();
    }

    @JavascriptInterface
    public void close()
    {
        mWebView.hide();
    }
}
