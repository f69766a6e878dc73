// Stand-in for com.uuzuche.lib_zxing.activity.CaptureActivity (the lib_zxing QR scanner). There is
// no camera here, so the code is typed in: OK returns it the way the scanner returns a decoded
// code (extras result_type = 1 and result_string), or result_type = 2 with an empty string when
// nothing was typed; going back returns RESULT_CANCELED without data, as leaving the scanner does.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText codeText = new EditText(this);
        codeText.setHint("二维码内容");
        Button okButton = new Button(this);
        okButton.setText("确定");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeText.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putInt(RESULT_TYPE, code.isEmpty() ? RESULT_FAILED : RESULT_SUCCESS);
                bundle.putString(RESULT_STRING, code);
                Intent result = new Intent();
                result.putExtras(bundle);
                setResult(RESULT_OK, result);
                finish();
            }
        });
        layout.addView(codeText);
        layout.addView(okButton);
        setContentView(layout);
    }
}
