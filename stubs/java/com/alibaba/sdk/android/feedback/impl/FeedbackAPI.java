// Stand-in for com.alibaba.sdk.android.feedback.impl.FeedbackAPI (Alibaba's feedback SDK, not served): keeps the settings the app gives and counts the requests to open the feedback screen, which has no service to show here.
package com.alibaba.sdk.android.feedback.impl;

public class FeedbackAPI {

    /** How many times the app asked to open the feedback screen. */
    public static int openCount;
    public static String userNick;
    public static int backIcon;
    public static int titleBarHeight;

    public static void openFeedbackActivity() {
        openCount++;
    }

    public static void setUserNick(String nick) {
        userNick = nick;
    }

    public static void setBackIcon(int resId) {
        backIcon = resId;
    }

    public static void setTitleBarHeight(int height) {
        titleBarHeight = height;
    }
}
