// Stand-in for the Taobao trade SDK's choice of app or web page.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
