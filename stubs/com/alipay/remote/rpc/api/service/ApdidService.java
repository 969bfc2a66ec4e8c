package com.alipay.remote.rpc.api.service;

/**
 * Stand-in: the remote device-id service. It is not rebuilt here; the device-id issue gives it
 * the members its callers use.
 */
public interface ApdidService {
}
