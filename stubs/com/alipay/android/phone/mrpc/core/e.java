package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.alipay.remote.rpc.api.config.RpcConfig;
import com.alipay.remote.rpc.api.service.ApdidService;
import com.alipay.remote.rpc.api.service.LocalApdidService;

/**
 * Stand-in: RPC client (its obfuscated name kept) that hands out the remote device-id service.
 * The remote service is not rebuilt here: the proxy is LocalApdidService, in this process.
 */
public class e {
    private static final LocalApdidService SERVICE = new LocalApdidService();

    public e(Context context, RpcConfig config) {
    }

    public <T> T getRpcProxy(Class<T> type) {
        if (type != ApdidService.class) {
            throw new IllegalArgumentException("no such service: " + type.getName());
        }
        return type.cast(SERVICE);
    }
}
