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
import com.alipay.apmobilesecuritysdk.deviceid.DeviceIdCache;
import com.alipay.apmobilesecuritysdk.profile.ApdidInfo;
import com.alipay.apmobilesecuritysdk.profile.ApdidProfileStore;
import com.alipay.guard.core.base.util.LogUtil;
import com.alipay.guard.core.base.util.TextUtil;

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
        this.context = context;
        this.configuration = new RpcConfig();
        this.rpcClient = new e(context, configuration);
        this.apdidService = rpcClient.getRpcProxy(ApdidService.class);
        this.cache = new ResultCache();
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
    public final BasicResponse a(String deviceID, String variant1, String variant2, String variant3) {
        // Reports the data of a device id; v1..v3 are the data, the token and the time.
        BasicResponse response = apdidService.reportData(deviceID, variant1, variant2, variant3);
        cache.put(response);
        return response;
    }

    @Override
    public final ApdidResponse a(ApdidRequest requestData) {
        // Asks the remote service for a device id and keeps a successful one: in the device-id cache
        // and in the profile. A failed call stores nothing.
        ApdidResponse response;
        try {
            response = apdidService.requestApdid(requestData);
        } catch (RuntimeException e) {
            LogUtil.log(e);
            return null;
        }
        if (response != null && response.success && response.result != null) {
            lastResult = response;
            cache.put(response);
            ApdidInfo info = new ApdidInfo(response.result, response.timestamp);
            DeviceIdCache.saveDeviceId(info);
            ApdidProfileStore.saveProfile(context, info);
        }
        return response;
    }

    @Override
    public final boolean a(String siteId) {
        // Whether a device id was obtained for this client to use on the site.
        return !TextUtil.isBlank(siteId) && lastResult != null && cache.get() != null;
    }

    private static ApdidClientImpl instance;

    private e rpcClient;

    private RpcConfig configuration;

    private Context context;

    private ResultCache cache;

    private ApdidService apdidService;

    private static ApdidResponse lastResult;
}
