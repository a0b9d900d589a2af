/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: the states an
 * upload task goes through.
 */
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING, IN_PROGRESS, COMPLETED, FAILED
}
