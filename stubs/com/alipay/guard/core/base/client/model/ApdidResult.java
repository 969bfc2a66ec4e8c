package com.alipay.guard.core.base.client.model;

/**
 * Stand-in: Result of a device-id request. The remote device-id service is not rebuilt here; the device-id issue gives it
 * the members its callers use.
 */
public class ApdidResult {
}
