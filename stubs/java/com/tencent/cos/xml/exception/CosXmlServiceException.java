/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: the server
 * answered with an error status.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final String requestId;

    public CosXmlServiceException(String message, String requestId) {
        super(message);
        this.requestId = requestId;
    }

    /** The server's request id header, or null when it sent none. */
    public String getRequestId() {
        return requestId;
    }
}
