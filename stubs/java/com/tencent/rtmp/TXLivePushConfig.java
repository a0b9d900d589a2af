/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp), which no registry serves: the push settings; the
 * code uses the defaults only.
 */
package com.tencent.rtmp;

public class TXLivePushConfig {
}
