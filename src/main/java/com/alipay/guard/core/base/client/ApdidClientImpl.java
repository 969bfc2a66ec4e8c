package com.alipay.guard.core.base.client;

import android.content.Context;

import com.ali.fixHelper;
import com.alipay.android.phone.mrpc.core.e;
import com.alipay.remote.rpc.api.config.RpcConfig;
import com.alipay.remote.rpc.api.service.ApdidService;
import com.alipay.remote.rpc.api.service.ResultCache;
import com.alipay.remote.rpc.api.service.request.ApdidRequest;
import com.alipay.remote.rpc.api.service.response.ApdidResponse;
import com.alipay.remote.rpc.api.service.response.BasicResponse;

/**
 * The type Apdid client.
 */
public final class ApdidClientImpl implements ApdidClient
{
    static {
        fixHelper.fixfunc(new int[]{4342, 4343, 4344, 4345});
        initStaticFields();
    }

    /**
     * 构造器
     *
     * @param context 使用的android应用上下文
     */
    private ApdidClientImpl(Context context)  {
        super();
    }

    /**
     * This runs once, during class initialization, before any getInstance call.
     */
    static void initStaticFields() {
        instance = null;
    }

    /**
     * Gets instance.
     *
     * @param context 使用的android应用上下文
     * @return 客户端实例
     */
    public static synchronized ApdidClientImpl getInstance(Context context)  {
        // The method is synchronized, so concurrent first calls still create one instance. Later
        // callers get it regardless of the context they pass.
        if (instance == null) {
            instance = new ApdidClientImpl(context);
        }
        return instance;
    }

    @Override
    public final native BasicResponse a(String deviceID, String variant1, String variant2, String variant3);

    @Override
    public final native ApdidResponse a(ApdidRequest requestData);

    @Override
    public final native boolean a(String siteId);

    private static ApdidClientImpl instance;

    private e rpcClient;

    private RpcConfig configuration;

    private Context context;

    private ResultCache cache;

    private ApdidService apdidService;

    private static ApdidResponse lastResult;
}
