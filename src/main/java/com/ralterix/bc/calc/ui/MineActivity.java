/*
 * Activity that only inflates the activity_mine layout in onCreate; it keeps no state and handles
 * no input.
 */
package com.ralterix.bc.calc.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.calc.R;

public class MineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);

    }
}
