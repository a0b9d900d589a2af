/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: the service
 * that runs the upload tasks on its own background threads until it is released.
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CosXmlSimpleService {
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "cos-upload");
        thread.setDaemon(true);
        return thread;
    });
    /** The credentials whose session token the uploads send (set by CosXmlService), or null. */
    protected QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
    }

    /** Runs a task in the background; throws RejectedExecutionException once released. */
    public void execute(Runnable task) {
        executor.execute(task);
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    /** Lets the running uploads finish and accepts no new ones. */
    public void release() {
        executor.shutdown();
    }
}
