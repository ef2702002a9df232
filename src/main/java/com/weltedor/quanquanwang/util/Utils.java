package com.weltedor.quanquanwang.util;

import android.webkit.WebView;

public class Utils {

    /**
     * Shows an HTML fragment in the web view, pictures scaled down to its width.
     */
    public static void showInfo(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, "<style>img{max-width:100%;height:auto;}</style>" + html, "text/html", "utf-8", null);
    }
}
