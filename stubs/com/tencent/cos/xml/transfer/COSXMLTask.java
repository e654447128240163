// Stand-in for Tencent COS's COSXMLTask (com.tencent.cos.xml.transfer), which is not served here:
// a running transfer whose progress and result reach the listeners on the transfer's thread. A
// result that comes before its listener is set is handed over when it is set.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public abstract class COSXMLTask {
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private Runnable pendingResult;
    protected CosXmlRequest request;

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        Runnable pending;
        synchronized (this) {
            resultListener = listener;
            pending = pendingResult;
            pendingResult = null;
        }
        if (pending != null) {
            pending.run();
        }
    }

    protected void progress(long complete, long target) {
        CosXmlProgressListener l = progressListener;
        if (l != null) {
            l.onProgress(complete, target);
        }
    }

    protected void succeed(CosXmlResult result) {
        deliver(l -> l.onSuccess(request, result));
    }

    protected void fail(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        deliver(l -> l.onFail(request, clientException, serviceException));
    }

    private interface Delivery {
        void to(CosXmlResultListener listener);
    }

    private void deliver(Delivery delivery) {
        CosXmlResultListener l;
        synchronized (this) {
            l = resultListener;
            if (l == null) {
                pendingResult = () -> delivery.to(resultListener);
                return;
            }
        }
        delivery.to(l);
    }
}
