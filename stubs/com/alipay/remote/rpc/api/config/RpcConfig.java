package com.alipay.remote.rpc.api.config;

/**
 * Stand-in: settings of the remote device-id call; the in-process stand-in needs none.
 */
public class RpcConfig {
}
