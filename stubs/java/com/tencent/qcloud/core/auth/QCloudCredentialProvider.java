/*
 * Stand-in for the Tencent COS SDK's credential provider type, which no registry serves. The app's
 * own provider implements it; the stand-in's upload target on this machine needs no signature, so
 * it declares nothing.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
