package com.weltedor.quanquanwang.ui.wode.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 扫一扫: the zxing capture screen (set with IntentIntegrator.setCaptureActivity); the scanned
 * text goes back to the caller through IntentIntegrator.parseActivityResult.
 */
public class ScanActivity extends CaptureActivity {
}
