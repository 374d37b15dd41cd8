/*
 * Scanning screen built on the zxing CaptureActivity base that returns a 15-digit device number to
 * whoever started it. initCameraScan limits decoding to QR codes inside a centered frame, and
 * onScanResultCallback checks each decoded text against pattern, sending a match back as the
 * "imei" extra with RESULT_OK and closing, or showing a toast otherwise. onCreate styles the
 * status bar and title row and wires two buttons to showImeiInputDialog, which stores the dialog
 * it shows in the dialog field. resultSent makes sure only the first matching scan sets the
 * result.
 */
package com.ralrobex.tjt.custom.device;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.king.zxing.CaptureActivity;
import com.ralrobex.tjt.R;

import app.qrcode.listeners.ConfirmClickListener;
import app.qrcode.listeners.DismissClickListener;
import com.ralrobex.tjt.widget.toast.ToastHelper;
import common.util.AppUtils;

import com.google.zxing.Result;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.analyze.MultiFormatAnalyzer;

import java.util.regex.Pattern;

public class QRCodeActivity extends CaptureActivity {

    /**
     * Set by showImeiInputDialog to the dialog it last showed; stays null until the manual-entry
     * dialog is first opened.
     */
    public AlertDialog dialog = null;

    /**
     * Used with matches(), which must cover the whole text, so only exactly 15 ASCII digits pass;
     * "861234567890123" matches, while a 16-digit string or one with a space does not.
     */
    public Pattern pattern = Pattern.compile("\\d{15}$");

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        DecodeConfig config = new DecodeConfig();
        // Restricts decoding to QR codes only, so other barcode formats in view are ignored.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS);
        // With full-area scan off, only a centered square of 0.8 times the preview size is
        // decoded, and the zero offsets keep it exactly centered.
        config.setFullAreaScan(false);
        config.setAreaRectRatio(0.8f);
        config.setAreaRectVerticalOffset(0);
        config.setAreaRectHorizontalOffset(0);
        // super just set the camera scan, so this cast yields that same instance.
        DefaultCameraScan cameraScan = (DefaultCameraScan) getCameraScan();
        cameraScan.setPlayBeep(false);
        cameraScan.setNeedAutoZoom(true);
        // The config only reaches the scanner through this analyzer, so without this call the
        // settings above would have no effect.
        cameraScan.setAnalyzer(new MultiFormatAnalyzer(config));
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // Empty decoded text is not handled here and returns false.
        if (AppUtils.isEmpty(result.getText())){
            return false;
        }
        String imeil = result.getText();
        if (pattern.matcher(imeil).matches()){
            Intent retDataBundle = new Intent();
            retDataBundle.putExtra("imei", imeil);
            // Frames can keep decoding before finish() takes effect, so later matches return here
            // without setting the result a second time.
            if (resultSent) {
                return true;
            }
            resultSent = true;
            setResult(RESULT_OK, retDataBundle);
            finish();
        } else {
            // Any non-empty text that fails the pattern shows this toast and scanning goes on,
            // since the activity is not finished.
            ToastHelper.show( "无法识别的二维码~");
        }

        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    /**
     * Flips to true on the first accepted scan and is never reset while this activity lives.
     */
    public boolean resultSent = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // setStatusBarColor only takes effect when the translucent-status flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both flag changes must come before the
        // color call.
        window.clearFlags(WindowManager.LayoutParams
                .FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams
                .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // Back closes without calling setResult, so the caller receives RESULT_CANCELED and no
        // "imei" extra.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.tv_center)).setText("扫码");
        TextView manual = findViewById(R.id.tv_right);
        manual.setText("手动输入");
        manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImeiInputDialog(QRCodeActivity.this);
            }
        });
        // A second entry point that opens the same manual-entry dialog as the title-row button.
        findViewById(R.id.enter_input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImeiInputDialog(QRCodeActivity.this);
            }
        });
    }

    /**
     * Static and given the activity explicitly, so the confirm and dismiss listeners receive the
     * same activity whose dialog field is filled by builder.show().
     */
    public static void showImeiInputDialog(QRCodeActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_qrinput, null);
        builder.setView(dialogView);
        EditText imeiEditText = (EditText) dialogView.findViewById(R.id.input_box);
        TextView dismissTv = (TextView)dialogView.findViewById(R.id.dismiss_tv);
        TextView confirmTv = (TextView)dialogView.findViewById(R.id.confirm_tv);
        imeiEditText.setHint("请输入手表IMEI");
        // Text input class lets any characters be typed; only the length filter below limits
        // input, to 15 characters, which is the length the scan pattern accepts.
        imeiEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(15);
        imeiEditText.setFilters(filters);
        imeiEditText.setMaxLines(1);
        dismissTv.setOnClickListener(new DismissClickListener(activity));
        confirmTv.setOnClickListener(new ConfirmClickListener(activity, imeiEditText));
        activity.dialog = builder.show();
    }

}
