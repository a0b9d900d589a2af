/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: state changes
 * of an upload task, called on its background thread.
 */
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
