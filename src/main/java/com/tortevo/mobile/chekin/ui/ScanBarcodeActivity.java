package com.tortevo.mobile.chekin.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;

/**
 * Takes the barcode of the member's card. No camera scanner is linked into the app, so the member types the
 * number printed under the barcode; it is returned as "EXTRA_BARCODE".
 */
public class ScanBarcodeActivity extends AppCompatActivity {

    public static final String EXTRA_BARCODE = "EXTRA_BARCODE";

    public static Intent createIntent(Context context) {
        return new Intent(context, ScanBarcodeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText barcode = new EditText(this);
        barcode.setId(R.id.entry);
        barcode.setInputType(InputType.TYPE_CLASS_TEXT);
        barcode.setHint(R.string.check_in_barcode);
        Button done = new Button(this);
        done.setText(R.string.ok);
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_BARCODE, barcode.getText().toString().trim()));
            finish();
        });
        content.addView(barcode);
        content.addView(done);
        setContentView(content);
    }
}
