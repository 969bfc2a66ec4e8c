package com.alipay.remote.rpc.api.service;

/**
 * Stand-in: Cache of remote device-id answers. The remote device-id service is not rebuilt here; the device-id issue gives it
 * the members its callers use.
 */
public class ResultCache {
}
