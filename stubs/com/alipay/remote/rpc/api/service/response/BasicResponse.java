package com.alipay.remote.rpc.api.service.response;

/**
 * Stand-in: the remote service's answer: whether it succeeded, and its code.
 */
public class BasicResponse {
    public boolean success;
    public String resultCode;
}
