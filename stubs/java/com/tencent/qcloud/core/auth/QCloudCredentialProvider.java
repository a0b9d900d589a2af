/*
 * Stand-in for the Tencent COS SDK's credential provider type, which no registry serves. The app's
 * own provider implements it; the stand-in's uploads send its session token to the upload target
 * of the backend stand-in, which checks it.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    /** The session token of the temporary credentials (upload/generate-temp-keys). */
    String getSessionToken();
}
