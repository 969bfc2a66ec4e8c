package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Replacement of the okhttputils request parameters: the string pairs a request sends, in the
 * order they were put.
 */
public class HttpParams {
    public final Map<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }
}
