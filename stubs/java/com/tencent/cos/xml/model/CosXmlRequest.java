/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: the request a
 * result or failure belongs to.
 */
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    private final String bucket;

    public CosXmlRequest(String bucket) {
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }
}
