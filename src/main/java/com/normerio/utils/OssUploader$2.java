/*
 * Completion callback that OssUploader.uploadSaved attaches to each put request of earlier-saved
 * pictures; it reports back to the same uploader. Success hands the request's object key to
 * uploaded so the matching task is marked done. Failure hands failed one message: the client
 * exception's if present, otherwise the service exception's, otherwise an empty string.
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

class OssUploader$2 implements OSSCompletedCallback {

    /**
     * Owning uploader; its uploaded and failed are synchronized because several callbacks report
     * to it.
     */
    OssUploader uploader;

    static {
        fixHelper.fixfunc(new int[]{3564, 3565, 3566, 3567, 3568});
    }

    OssUploader$2(OssUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        // Safe to cast only while this callback is used solely with PutObjectRequest; any other
        // request would throw ClassCastException.
        handleSuccess((PutObjectRequest) request, (PutObjectResult) result);
    }

    public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
        // uploaded finds the task by this key, so it must equal the key set in uploadSaved.
        uploader.uploaded(request.getObjectKey());
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        handleFailure((PutObjectRequest) request, clientException, serviceException);
    }

    public void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Client errors win over service errors; when both are null the uploader still gets a
        // non-null empty message.
        uploader.failed(clientException != null ? clientException.getMessage()
                : serviceException != null ? serviceException.getMessage() : "");
    }
}
