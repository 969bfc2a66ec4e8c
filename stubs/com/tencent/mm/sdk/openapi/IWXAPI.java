package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's API handle. WeChat is a service that is not rebuilt here; the
 * screens that send requests through it give it the members they call.
 */
public interface IWXAPI {
}
