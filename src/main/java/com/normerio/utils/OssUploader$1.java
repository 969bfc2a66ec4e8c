/*
 * Completion callback attached by OssUploader.upload to each put request; it relays the outcome to
 * the owning uploader. On success it passes the request's object key to uploaded, which marks that
 * task done. On failure it passes a message to failed: the client exception's message if there is
 * one, else the service exception's, else an empty string.
 */
package com.normerio.utils;

import com.ali.fixHelper;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class OssUploader$1 implements OSSCompletedCallback {

    /**
     * The uploader whose synchronized uploaded and failed methods receive every result.
     */
    OssUploader uploader;

    static {
        fixHelper.fixfunc(new int[]{3636, 3637, 3638, 3639, 3640});
    }

    OssUploader$1(OssUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        // The casts hold because this callback is only attached to PutObjectRequest calls; another
        // request type would throw ClassCastException.
        handleSuccess((PutObjectRequest) request, (PutObjectResult) result);
    }

    public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
        // The key is matched against each task's objectKey, so it must be the key the task was
        // given.
        uploader.uploaded(request.getObjectKey());
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        handleFailure((PutObjectRequest) request, clientException, serviceException);
    }

    public void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // E.g. a timeout with no service error sends the client message; with neither exception,
        // failed gets "".
        uploader.failed(clientException != null ? clientException.getMessage()
                : serviceException != null ? serviceException.getMessage() : "");
    }
}
