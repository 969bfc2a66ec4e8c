package com.alipay.remote.rpc.api.service;

import com.alipay.guard.core.base.client.model.ApdidResult;
import com.alipay.remote.rpc.api.service.request.ApdidRequest;
import com.alipay.remote.rpc.api.service.response.ApdidResponse;
import com.alipay.remote.rpc.api.service.response.BasicResponse;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Plain stand-in of the remote device-id service, in this process. It answers from what it was
 * sent: the device id is a digest of the device data (so the same device keeps its id), the
 * token a digest of the id and the time; a request without device data, or a report without a
 * device id, is refused. Reports are kept in memory.
 */
public class LocalApdidService implements ApdidService {
    public final List<String> reports = new ArrayList<>();

    @Override
    public synchronized ApdidResponse requestApdid(ApdidRequest request) {
        ApdidResponse response = new ApdidResponse();
        if (request == null || request.dataMap == null || request.dataMap.isEmpty()) {
            response.success = false;
            response.resultCode = "NO_DEVICE_DATA";
            return response;
        }
        String now = String.valueOf(System.currentTimeMillis());
        ApdidResult result = new ApdidResult();
        result.deviceInfoHash = digest(new TreeMap<>(request.dataMap).toString());
        result.apdid = result.deviceInfoHash.substring(0, 24);
        result.token = digest(result.apdid + now).substring(0, 16);
        response.success = true;
        response.resultCode = "OK";
        response.result = result;
        response.timestamp = now;
        return response;
    }

    @Override
    public synchronized BasicResponse reportData(String apdid, String data, String token, String timestamp) {
        BasicResponse response = new BasicResponse();
        response.success = apdid != null && !apdid.trim().isEmpty();
        response.resultCode = response.success ? "OK" : "NO_DEVICE_ID";
        if (response.success) {
            reports.add(apdid + " " + data);
        }
        return response;
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
