package com.alipay.remote.rpc.api.service;

import com.alipay.remote.rpc.api.service.response.BasicResponse;

/**
 * Stand-in: keeps the last successful answer of the remote service.
 */
public class ResultCache {
    private BasicResponse last;

    public synchronized void put(BasicResponse response) {
        if (response != null && response.success) {
            last = response;
        }
    }

    public synchronized BasicResponse get() {
        return last;
    }
}
