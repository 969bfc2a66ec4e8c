package com.alipay.remote.rpc.api.service.request;

/**
 * Stand-in: Request sent to the remote device-id service. The remote device-id service is not rebuilt here; the device-id issue gives it
 * the members its callers use.
 */
public class ApdidRequest {
}
