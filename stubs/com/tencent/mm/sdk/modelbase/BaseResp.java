package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's response base.
 */
public abstract class BaseResp {
}
