/*
 * Stand-in for zxing-scanner (com.mylhyl.zxing.scanner), which no registry serves: the decoded
 * code. The types come from the served zxing core.
 */
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
