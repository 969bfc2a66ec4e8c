package com.alipay.remote.rpc.api.config;

/**
 * Stand-in: Settings of the remote device-id call. The remote device-id service is not rebuilt here; the device-id issue gives it
 * the members its callers use.
 */
public class RpcConfig {
}
