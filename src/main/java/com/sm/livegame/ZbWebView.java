/*
 * Hosts a web game page in a WebView through a lazily created singleton. The call order is init,
 * then setLoadView, then setWebView, then loadUrl. setWebView installs a client that answers
 * requests whose URL contains a known resource path with files from the app assets under
 * "default/", so the page loads bundled scripts instead of network copies. loadUrl shows a
 * spinning loader. The page then calls JsBrige open or close, which run show or hide. hide
 * destroys the WebView, so setWebView must be called again before the next loadUrl.
 */
package com.sm.livegame;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ZbWebView {
    private Context mContext;
    private AssetManager assetManager;
    private WebView webView;
    private View confirmView;
    private ImageView imgRote;
    private View roteView;

    private ArrayList<String>  defaultRes = new ArrayList<>();
    private WebViewListener listener = null;
    private Boolean _isOpen = false;
    /**
     * Set true by loadUrl and false by hide, both before the posted UI work runs.
     */
    public Boolean IsOpen()
    {
        return _isOpen;
    }
    public ZbWebView()
    {
        // Entries are checked in this order by TransToDefault, and the first one found inside the
        // URL decides the asset served.
        defaultRes.add("index.html");
        defaultRes.add("style.css");
        defaultRes.add("application.js");
        defaultRes.add("src/polyfills.bundle.js");
        defaultRes.add("src/system.bundle.js");
        defaultRes.add("src/import-map.json");
        defaultRes.add("cocos-js/cc.js");
        defaultRes.add("cocos-js/_virtual_cc-4c760182.js");
        defaultRes.add("cocos-js/meshopt_decoder.asm-41ccf712.js");
        defaultRes.add("cocos-js/meshopt_decoder.wasm-43855155.js");
        defaultRes.add("cocos-js/meshopt_decoder.wasm-ebbcb6df.js");
        defaultRes.add("cocos-js/spine.asm-97b906da.js");
        defaultRes.add("cocos-js/spine.js-6d0b02e3.js");
        defaultRes.add("cocos-js/spine.wasm-b64896f1.js");
        defaultRes.add("cocos-js/spine-9a8528df.js");
        defaultRes.add("cocos-js/assets/meshopt_decoder.wasm-12c0a404.wasm");
        defaultRes.add("cocos-js/assets/spine.js.mem-90a4faeb.bin");
        defaultRes.add("cocos-js/assets/spine-59f406dc.wasm");
        defaultRes.add("src/assets/script/framework/plugin/CryptoJS.js");
        defaultRes.add("src/assets/script/framework/plugin/kSpeed.js");
        defaultRes.add("src/assets/script/framework/plugin/protobuf.js");

    }
    private static ZbWebView _instance;
    public static ZbWebView getInstance()
    {
        if (_instance == null) {
            _instance = new ZbWebView();
        }
        return _instance;
    }

    /**
     * Must run before any intercepted request, since the request handler opens files through
     * assetManager.
     */
    public void init(Context context)
    {
        mContext = context;
        assetManager = mContext.getAssets();
    }

    public void setListener(WebViewListener listener)
    {
        this.listener = listener;
    }
    private String TransToDefault(String url)
    {

        if (url.indexOf("index.js") != -1 && url.indexOf("assets")==-1) {
            return "default/index.js";
        } else {
            for (int i = 0;i < defaultRes.size();++i) {
                String val = defaultRes.get(i);
                if (url.indexOf(val) != -1)
                {
                    return "default/" + val;
                }
            }
            return "";
        }
    }
    public void setLoadView(ImageView rote, View layout)
    {
        imgRote = rote;
        roteView = layout;
    }

    /**
     * JavaScript and DOM storage are enabled, while file and file-URL access are off, because
     * local content arrives through request interception instead.
     */
    public void setWebView(View confirm,WebView web)
    {
        confirmView = confirm;
        webView = web;
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        // Both touch listeners return false, so events are not consumed and normal dispatch
        // continues.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        confirmView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // http images and media load inside https pages; http scripts don't.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, android.webkit.WebResourceRequest request) {

                Uri url = request.getUrl();
                // Returning null lets the WebView fetch the favicon itself.
                if (url.toString().indexOf("favicon.ico") != -1) {
                    return null;
                }
                String filePath = TransToDefault(url.toString());

                if (filePath.isEmpty()) {
                    return super.shouldInterceptRequest(view, request);
                }
                InputStream open = null;
                try {
                    // A missing asset surfaces as a RuntimeException from the request callback
                    // instead of a fallback to the network.
                    open = assetManager.open(filePath);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

                String mimetype = getMiniType(filePath);
                // The charset is utf-8 for every type, including binary files such as .wasm.
                return new WebResourceResponse(
                        mimetype,
                        "utf-8",
                        open);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.v("onPageStarted url",url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.v("INFO:CONSOLE", "onPageFinished url:"+ url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());

        // 设置WebView自定义交互接口
        webView.addJavascriptInterface(new JsBrige(this), "JsBirge");
    }

    /**
     * Requires setLoadView first, because roteView is used without a null check.
     */
    private void showLoad()
    {
        roteView.setVisibility(View.VISIBLE);

        // Spins around its own centre, one turn every 2000 ms; a repeat count of -1 keeps it going
        // until hideLoad clears it.
        RotateAnimation Action = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Action.setDuration(2000);
        Action.setRepeatCount(-1);
        imgRote.clearAnimation();
        imgRote.startAnimation(Action);
    }
    private void hideLoad()
    {
        if (roteView != null) {
            roteView.setVisibility(View.GONE);
        }

        if (imgRote != null) {
            imgRote.clearAnimation();
        }

    }
    public void loadUrl(String url)
    {
        String urlNew = url;
        _isOpen = true;
        showLoad();
        // Posted so that the visibility change and the load run on the UI thread. The container
        // stays INVISIBLE, keeping its layout space, until the page calls open.
        confirmView.post(new Runnable() {
            @Override
            public void run() {
                confirmView.setVisibility(View.INVISIBLE);
                webView.loadUrl(urlNew);
            }
        });

    }

    public void show()
    {
        confirmView.post(new Runnable() {
            @Override
            public void run() {
                // The loader is removed only once the page asks to be shown, so it covers the time
                // spent loading.
                hideLoad();
                confirmView.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onShow();
                }
            }
        });
    }
    public void hide()
    {
        _isOpen = false;
        confirmView.post(new Runnable() {
            @Override
            public void run() {
                // Loads about:blank and clears state before destroy; webView is nulled so a
                // repeated hide skips this block.
                if (webView !=null ) {
                    webView.loadUrl("about:blank");
                    webView.clearCache(true);
                    webView.clearHistory();
                    webView.clearFormData();
                    webView.destroy();
                    webView = null;
                }

                confirmView.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onHide();
                }
            }
        });

    }

    public String getMiniType(String url)
    {
        if (url.endsWith(".png")) {
            return "image/png";
        } else if (url.endsWith(".gif")) {
            return "image/gif";
        } else if (url.endsWith(".jpg")) {
            return "image/jepg";
        } else if (url.endsWith(".jepg")) {
            return "image/jepg";
        } else if (url.endsWith(".js")) {
            return "text/javascript";
        } else if (url.endsWith(".css")) {
            return "text/css";
        } else if (url.endsWith(".html")) {
            return "text/html";
        }
        return "*/*";

    }
}
