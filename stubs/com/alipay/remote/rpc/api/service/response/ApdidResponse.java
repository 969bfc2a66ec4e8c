package com.alipay.remote.rpc.api.service.response;

/**
 * Stand-in: answer of the remote device-id service to an ApdidRequest.
 */
public class ApdidResponse extends BasicResponse {
}
