/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: the service
 * built with the temporary credentials. Its uploads send the provider's session token to the
 * upload target on this machine, which checks it.
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlService extends CosXmlSimpleService {

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        super(context, config);
        this.credentialProvider = credentialProvider;
    }
}
