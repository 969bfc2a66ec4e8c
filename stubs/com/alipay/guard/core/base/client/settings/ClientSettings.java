package com.alipay.guard.core.base.client.settings;

/**
 * Stand-in: Settings a device-id client is made with. The remote device-id service is not rebuilt here; the device-id issue gives it
 * the members its callers use.
 */
public class ClientSettings {
}
