package com.alipay.guard.core.base.client;

import com.alipay.remote.rpc.api.service.request.ApdidRequest;
import com.alipay.remote.rpc.api.service.response.ApdidResponse;
import com.alipay.remote.rpc.api.service.response.BasicResponse;

/**
 * Replacement of the device-id client type that ApdidClientImpl implements.
 */
public interface ApdidClient {
    BasicResponse a(String deviceID, String variant1, String variant2, String variant3);

    ApdidResponse a(ApdidRequest requestData);

    boolean a(String siteId);
}
