package com.telnovik.spoc.bean;

/**
 * The signature for a VOD video upload (video/get-upload-signature).
 */
public class UploadSignatureBean {
    private String signature;

    public String getSignature() {
        return signature;
    }
}
