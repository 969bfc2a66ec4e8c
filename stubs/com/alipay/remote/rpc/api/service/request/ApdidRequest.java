package com.alipay.remote.rpc.api.service.request;

import java.util.Map;

/**
 * Stand-in: a device-id request: the device data the id is made from.
 */
public class ApdidRequest {
    public Map<String, String> dataMap;
}
