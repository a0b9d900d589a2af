/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: a failure on
 * this side (the file could not be read or the request not sent).
 */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    /** The only code the stand-in gives: the request did not reach the server. */
    public static final int IO_ERROR = -1;

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
