/*
 * Stand-in for Umeng share SDK 6.x (com.umeng.socialize.UMShareConfig): the sign-in setting the app
 * makes. The stand-in authorises on every sign-in, which is what the app asks for, so it keeps nothing.
 */
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
