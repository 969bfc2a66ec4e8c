package com.alipay.remote.rpc.api.service.response;

/**
 * Stand-in: Plain answer of the remote device-id service. The remote device-id service is not rebuilt here; the device-id issue gives it
 * the members its callers use.
 */
public class BasicResponse {
}
