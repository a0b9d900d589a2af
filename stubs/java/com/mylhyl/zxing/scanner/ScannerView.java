/*
 * Stand-in for zxing-scanner (com.mylhyl.zxing.scanner), which no registry serves: the scanner
 * view. There is no camera here: a camera frame arrives through decodeFrame, which decodes it with
 * the served zxing core and hands the text to the listener. Frames count only between onResume
 * and onPause, while the real view's camera runs.
 */
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

public class ScannerView extends FrameLayout {
    private OnScannerCompletionListener listener;
    private boolean scanning;

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        scanning = true;
    }

    public void onPause() {
        scanning = false;
    }

    /** Decodes a camera frame; returns whether it held a code (which then went to the listener). */
    public boolean decodeFrame(Bitmap frame) {
        if (!scanning) return false;
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return false;
        }
        if (listener != null) listener.onScannerCompletion(result, ResultParser.parseResult(result), frame);
        return true;
    }
}
