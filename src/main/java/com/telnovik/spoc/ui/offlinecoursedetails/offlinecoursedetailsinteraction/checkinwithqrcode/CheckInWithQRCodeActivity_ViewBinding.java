/*
 * Fills the activity's titleBar and mScannerView fields by looking up their view ids, either in a
 * given root view or in the window's decor view. unbind clears them again. A missing view or one
 * of the wrong type makes the lookup fail, and a second unbind throws IllegalStateException.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.checkinwithqrcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mylhyl.zxing.scanner.ScannerView;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class CheckInWithQRCodeActivity_ViewBinding implements Unbinder {
  private CheckInWithQRCodeActivity target;

  public CheckInWithQRCodeActivity_ViewBinding(CheckInWithQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckInWithQRCodeActivity_ViewBinding(CheckInWithQRCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ScannerView.class);
  }

  @Override
  public void unbind() {
    CheckInWithQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mScannerView = null;
  }
}
