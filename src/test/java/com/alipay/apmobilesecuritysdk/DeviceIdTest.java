/*
 * Robolectric tests of the device-id path: a request built with or without model data goes through
 * ApdidClientImpl, and the tests check what DeviceIdCache and ApdidProfileStore hold afterwards.
 * The last test also checks that ReportManager delivers a report to the LocalApdidService the RPC
 * proxy returns. All of them reach the client, cache and store through the one application
 * context.
 */
package com.alipay.apmobilesecuritysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.e;
import com.alipay.apmobilesecuritysdk.deviceid.DeviceIdCache;
import com.alipay.apmobilesecuritysdk.profile.ApdidInfo;
import com.alipay.apmobilesecuritysdk.profile.ApdidProfileStore;
import com.alipay.apmobilesecuritysdk.report.ReportManager;
import com.alipay.guard.core.base.client.ApdidClientImpl;
import com.alipay.remote.rpc.api.service.ApdidService;
import com.alipay.remote.rpc.api.service.LocalApdidService;
import com.alipay.remote.rpc.api.service.request.ApdidRequest;
import com.alipay.remote.rpc.api.service.response.ApdidResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The device id: obtained from the (stand-in) remote service, stored, read back, reported. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A null model leaves dataMap empty, which the failing-call test relies on; any other model
     * also adds the os entry.
     */
    private static ApdidRequest request(String model) {
        ApdidRequest request = new ApdidRequest();
        request.dataMap = new HashMap<>();
        if (model != null) {
            request.dataMap.put("model", model);
            request.dataMap.put("os", "android");
        }
        return request;
    }

    @Test
    public void anIdFromTheServiceIsStoredAndReadBack() {
        // With model data the response succeeds, and its apdid and token then match what the cache
        // and the profile store return for the same context.
        ApdidResponse response = ApdidClientImpl.getInstance(context).a(request("Pixel"));
        assertTrue(response.success);
        assertEquals(response.result.apdid, DeviceIdCache.getDeviceId(context));
        assertEquals(response.result.token, ApdidProfileStore.getProfile(context).token);
        assertTrue(ApdidClientImpl.getInstance(context).a("site"));
        // The same device keeps its id.
        assertEquals(response.result.apdid, ApdidClientImpl.getInstance(context).a(request("Pixel")).result.apdid);
    }

    @Test
    public void aSavedIdIsReadBackAndOneWithoutTimestampCountsAsNone() {
        DeviceIdCache.saveDeviceId(new ApdidInfo("abc", "hash", "token", "1700"));
        assertEquals("abc", DeviceIdCache.getCachedDeviceId());
        // This save has an empty last field, and getCachedDeviceId then returns null even though
        // an id was cached a moment before.
        DeviceIdCache.saveDeviceId(new ApdidInfo("xyz", "hash", "token", ""));
        assertNull(DeviceIdCache.getCachedDeviceId());
    }

    @Test
    public void aFailedRemoteCallLeavesNoId() {
        // Without model data the response fails and neither the cache nor the profile store holds
        // anything afterwards.
        ApdidResponse response = ApdidClientImpl.getInstance(context).a(request(null));
        assertFalse(response.success);
        assertNull(DeviceIdCache.getDeviceId(context));
        assertNull(ApdidProfileStore.getProfile(context));
    }

    @Test
    public void aReportCarriesTheStoredIdToTheService() throws Exception {
        // Obtains an id first, so the report below has a stored id to carry.
        String apdid = ApdidClientImpl.getInstance(context).a(request("Nexus")).result.apdid;
        // The cast holds because the proxy returned for ApdidService is a LocalApdidService, whose
        // reports list the test reads.
        LocalApdidService service = (LocalApdidService) new e(context, null).getRpcProxy(ApdidService.class);
        int before = service.reports.size();
        Map<String, String> data = Collections.singletonMap("screen", "1080x1920");
        ReportManager.getInstance(context).a(data);
        // The report may arrive after the call returns, so this polls every 10 ms for up to five
        // seconds; index before is the first report added after the call.
        long end = System.currentTimeMillis() + 5000;
        while (service.reports.size() == before && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // The expected report is the stored id, a space, then the data map as JSON.
        assertEquals(apdid + " {\"screen\":\"1080x1920\"}", service.reports.get(before));
    }
}
