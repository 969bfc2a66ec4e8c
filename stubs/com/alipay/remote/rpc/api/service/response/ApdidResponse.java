package com.alipay.remote.rpc.api.service.response;

import com.alipay.guard.core.base.client.model.ApdidResult;

/**
 * Stand-in: the answer to a device-id request: the result and the server's time.
 */
public class ApdidResponse extends BasicResponse {
    public ApdidResult result;
    public String timestamp;
}
