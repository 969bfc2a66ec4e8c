package com.alipay.guard.core.base.client.model;

/**
 * Stand-in: the result of a device-id request: the id, its token and the digest of the device
 * data it was made from.
 */
public class ApdidResult {
    public String apdid;
    public String token;
    public String deviceInfoHash;
}
