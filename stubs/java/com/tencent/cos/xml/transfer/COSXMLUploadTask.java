/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: an upload task.
 * It sends the file with an HTTP PUT to the upload target of the backend stand-in,
 * <spoc.server>/cos/<bucket>/<cosPath>, with the credentials' session token in the header
 * x-cos-security-token, and the target serves the file back at the same URL. The listeners
 * are called on the upload's background thread. The task starts before the caller sets its
 * listeners, so an outcome that comes first is handed over when the result listener is set.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.RejectedExecutionException;

public class COSXMLUploadTask {

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final String cosPath;
    private final String srcPath;
    private final CosXmlRequest request;
    private volatile CosXmlProgressListener progressListener;
    private volatile TransferStateListener stateListener;
    private CosXmlResultListener resultListener;
    /** The outcome not yet handed to a result listener. */
    private Outcome pending;
    private String sessionToken;

    COSXMLUploadTask(String bucket, String cosPath, String srcPath) {
        this.cosPath = cosPath;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(bucket);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
        }
        deliver();
    }

    void start(CosXmlSimpleService service) {
        // The session token is read once, before the task is queued, and sent as the only
        // credential; the request carries no signature, unlike the COS SDK, which signs each
        // request with the credentials.
        if (service.getCredentialProvider() != null) sessionToken = service.getCredentialProvider().getSessionToken();
        state(TransferState.WAITING);
        try {
            service.execute(this::run);
        } catch (RejectedExecutionException e) {
            fail(new CosXmlClientException(CosXmlClientException.IO_ERROR, "the service was released", e), null);
        }
    }

    private void run() {
        state(TransferState.IN_PROGRESS);
        HttpURLConnection connection = null;
        try {
            // The target comes from the spoc.server system property, by default a local port 8090,
            // not from the bucket's regional COS domain that the SDK uses; a missing trailing
            // slash is added so the path joins as /cos/<bucket>/<cosPath>.
            String server = System.getProperty("spoc.server", "http://127.0.0.1:8090/");
            URI base = URI.create(server.endsWith("/") ? server : server + "/");
            String url = new URI(base.getScheme(), base.getAuthority(),
                    base.getPath() + "cos/" + request.getBucket() + "/" + cosPath, null, null).toASCIIString();
            File file = new File(srcPath);
            long total = file.length();
            connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
            connection.setRequestMethod("PUT");
            if (sessionToken != null) connection.setRequestProperty("x-cos-security-token", sessionToken);
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                long sent = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    sent += n;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) listener.onProgress(sent, total);
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                fail(null, new CosXmlServiceException("HTTP " + code + " " + connection.getResponseMessage(),
                        connection.getHeaderField("x-cos-request-id")));
                return;
            }
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.accessUrl = url;
            state(TransferState.COMPLETED);
            finish(listener -> listener.onSuccess(request, result));
        } catch (IOException | URISyntaxException | IllegalArgumentException e) {
            fail(new CosXmlClientException(CosXmlClientException.IO_ERROR, e.toString(), e), null);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void fail(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        state(TransferState.FAILED);
        finish(listener -> listener.onFail(request, clientException, serviceException));
    }

    private void state(TransferState state) {
        TransferStateListener listener = stateListener;
        if (listener != null) listener.onStateChanged(state);
    }

    private interface Outcome {
        void reportTo(CosXmlResultListener listener);
    }

    private void finish(Outcome outcome) {
        synchronized (this) {
            pending = outcome;
        }
        deliver();
    }

    private void deliver() {
        Outcome outcome;
        CosXmlResultListener listener;
        synchronized (this) {
            if (pending == null || resultListener == null) return;
            outcome = pending;
            listener = resultListener;
            pending = null;
        }
        outcome.reportTo(listener);
    }
}
