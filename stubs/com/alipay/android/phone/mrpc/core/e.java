package com.alipay.android.phone.mrpc.core;

/**
 * Stand-in: RPC client (its obfuscated name kept) that calls the remote device-id service. The remote device-id service is not rebuilt here; the device-id issue gives it
 * the members its callers use.
 */
public class e {
}
