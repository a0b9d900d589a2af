/*
 * Holds a credential triple in CredentialsBean plus startTime, expiredTime, bucket and region, all
 * read-only.
 */
package com.telnovik.spoc.bean;

/**
 * Temporary Tencent COS keys and the bucket to upload to (upload/generate-temp-keys).
 */
public class GenerateTempKeysBean {
    private CredentialsBean credentials;
    /**
     * startTime and expiredTime are longs, so their difference can be taken without int overflow;
     * no unit is fixed here.
     */
    private long startTime;
    private long expiredTime;
    private String bucket;
    private String region;

    public CredentialsBean getCredentials() {
        return credentials;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    /**
     * tmpSecretId, tmpSecretKey and sessionToken are plain Strings with getters only; the bean
     * itself doesn't check them or expire them.
     */
    public static class CredentialsBean {
        private String tmpSecretId;
        private String tmpSecretKey;
        private String sessionToken;

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }
}
