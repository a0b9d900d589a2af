/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: transfer
 * settings. The stand-in sends every file in one request, so there is nothing to set.
 */
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
