// Stand-in for the Taobao sign-in SDK's session: the signed-in Taobao user the app binds to its member.
package com.ali.auth.third.core.model;

public class Session {
    public String openId;
    public String openSid;
    public String nick;
    public String avatarUrl;
}
