/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: upload
 * progress, called on the upload's background thread.
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
