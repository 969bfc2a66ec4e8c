package com.alipay.remote.rpc.api.service;

import com.alipay.remote.rpc.api.service.request.ApdidRequest;
import com.alipay.remote.rpc.api.service.response.ApdidResponse;
import com.alipay.remote.rpc.api.service.response.BasicResponse;

/**
 * Stand-in: the remote device-id service, as the client calls it.
 */
public interface ApdidService {
    /** Gives a device id (and a token) for the device data sent. */
    ApdidResponse requestApdid(ApdidRequest request);

    /** Takes a report of a device id's data. */
    BasicResponse reportData(String apdid, String data, String token, String timestamp);
}
