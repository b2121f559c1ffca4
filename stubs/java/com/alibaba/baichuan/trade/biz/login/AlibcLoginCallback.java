// Stand-in for the Taobao sign-in SDK's reply listener: one answer per sign-in or sign-out request.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {

    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
