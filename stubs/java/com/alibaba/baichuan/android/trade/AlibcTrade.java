// Stand-in for the Taobao trade SDK's page opener: Taobao is not on hand, so it opens nothing and
// keeps the page it was asked to open in a static record; the buyer has not paid, so the callback
// hears nothing unless a test has set a failure with setTestFailure.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlibcTrade {
    /** The pages asked for, oldest first. */
    public static final List<String> openedUrls = new ArrayList<>();

    // Failure a test wants every request answered with; null answers nothing.
    private static Integer testFailureCode;
    private static String testFailureMessage;

    /**
     * For tests: answer every request with onFailure(code, message); a null message answers
     * nothing again.
     */
    public static void setTestFailure(int code, String message) {
        testFailureCode = message == null ? null : code;
        testFailureMessage = message;
    }

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        openedUrls.add(url);
        if (testFailureCode != null) {
            callback.onFailure(testFailureCode, testFailureMessage);
        }
    }
}
