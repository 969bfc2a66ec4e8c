/*
 * Runs one device-id request on whichever thread executes it, passing the stored request to the
 * client's a(ApdidRequest), which stores a successful result. The task keeps nothing, and the
 * response is dropped.
 */
package com.alipay.guard.core.base.client;

import com.ali.fixHelper;
import com.alipay.remote.rpc.api.service.request.ApdidRequest;

/**
 * @Description 执行SDK Task
 */

final class ApdidRequestTask implements Runnable
{
  ApdidClientImpl apdidClient;//客户端
  ApdidRequest request;//请求

  static {
    fixHelper.fixfunc(new int[]{4455, 4456});
  }

  ApdidRequestTask(ApdidClientImpl apdidClient, ApdidRequest request) {
    this.apdidClient = apdidClient;
    this.request = request;
  }

  @Override
  public final void run() {
      // The request, off the caller's thread.
      apdidClient.a(request);
  }
}
