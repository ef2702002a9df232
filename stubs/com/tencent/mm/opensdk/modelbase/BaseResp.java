/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.modelbase.BaseResp): WeChat's answer; errCode 0 is done, -2 cancelled by the user. */
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;
}
