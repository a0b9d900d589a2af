/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: starts upload
 * tasks on a service.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {
    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts sending the file at srcPath as cosPath in bucket; uploadId (a resumed upload) is not supported. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(bucket, cosPath, srcPath);
        task.start(service);
        return task;
    }
}
