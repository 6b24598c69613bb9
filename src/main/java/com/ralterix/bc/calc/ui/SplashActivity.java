package com.ralterix.bc.calc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.calc.R;
import com.ralterix.bc.calc.ToolsMainActivity;
import com.ralterix.bc.calc.dialog.ProtocolDialog;
import com.ralterix.bc.calc.util.SPUtil;

public class SplashActivity extends AppCompatActivity {
    private final Handler handler = new Handler();

    /**
     * The agreement flag is written only on agree, so the dialog returns on every launch until the
     * user accepts.
     */
    private void showProtocolDialog() {
        ProtocolDialog dialog = new ProtocolDialog(this, R.style.dialog);
        dialog.show();
        dialog.setListener(new ProtocolDialog.AgreementListener() {
            @Override
            public void onAgree() {
                // The key "isAgressment" must match the one read in onCreate.
                SPUtil.getInstance(SplashActivity.this)
                        .getDefaultPreferences()
                        .putBoolean("isAgressment", true);
                startMainActivity();
            }

            @Override
            public void onDisagree() {
                // Declining closes the splash without opening the main screen.
                finish();
            }
        });
    }

    /**
     * The Handler is created on the main thread with the activity, so run() executes on the UI
     * thread after 3000 ms, unless onDestroy has removed it.
     */
    private void startMainActivity() {
        // 延迟3秒

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(SplashActivity.this, ToolsMainActivity.class);
                startActivity(intent);
                // finish() keeps Back from returning to the splash.
                finish();
            }

        }, 3000);  //3秒

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        boolean isAgressment = SPUtil.getInstance(this)
                .getDefaultPreferences()
                .getBoolean("isAgressment", false);
        if (!isAgressment) {
            showProtocolDialog();
        } else {
            startMainActivity();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Backing out or rotating drops the pending start, so the main screen opens once at most.
        handler.removeCallbacksAndMessages(null);
    }
}
