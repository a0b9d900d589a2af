/*
 * Scans a QR code and submits its text as the "code" parameter of a sign-in request through the
 * presenter. The scanner camera follows the activity lifecycle, resuming in onResume and pausing
 * in onPause. A successful sign-in shows the server's message and closes the screen; a failure
 * shows the message and leaves the scanner open.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.checkinwithqrcode;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mylhyl.zxing.scanner.ScannerView;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;

import java.util.HashMap;
import java.util.Map;

public class CheckInWithQRCodeActivity extends MVPBaseActivity<CheckInWithQRCodeContract.View, CheckInWithQRCodePresenter>
        implements CheckInWithQRCodeContract.View {
    private static final int SCANNING_REQUEST_CODE = 101;


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.scanner_view)
    ScannerView mScannerView;

    @Override
    protected int getLayoutRes() {
        return R.layout.check_in_with_qr_code_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleBar.setTitleBarBackListener(v -> {
            finish();
        });
        // Every completed scan sends its own request, with the raw decoded text passed on
        // unchanged.
        mScannerView.setOnScannerCompletionListener((rawResult, parsedResult, barcode) -> {
            String content = rawResult.getText();

            Map<String ,String> map = new HashMap<>();
            map.put("code",content);
            mPresenter.updateSignIn(map);
        });
    }

    @Override
    protected void onResume() {
        // The scanner is resumed here and paused in onPause, so the camera runs only while the
        // screen is in the foreground.
        mScannerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mScannerView.onPause();
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, because initView uses titleBar and mScannerView,
        // which the binding fills in.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onError(String message) {
        // A refused code keeps the screen open and shows the server's reason.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSignInSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }
}
