package com.permissionx.guolindev.u3007oO;

import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

public class u3007u3007 extends O8u3007oO8u300788 {

    public static final String 〇oO = "android.permission.MANAGE_EXTERNAL_STORAGE";

    u3007u3007(Oo0_2 permissionBuilder) {
        super(permissionBuilder);
    }

    @Override
    public void O8〇oO8〇88(List<String> permissionsToRationale) {
        〇o0〇o0.O〇80Oo0O(this);
    }

    @Override
    public void request() {
        if (!〇o0〇o0.〇oO00O() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            finish();
            return;
        }
        if (Environment.isExternalStorageManager()) {
            finish();
            return;
        }
        if (〇o0〇o0.O〇〇〇o == null && 〇o0〇o0.〇8〇0 == null) {
            finish();
        } else {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(〇oO);
            if (〇o0〇o0.〇8〇0 != null) {
                〇o0〇o0.〇8〇0.O8〇oO8〇88(〇Ooo(), permissionList, true);
            } else {
                〇o0〇o0.O〇〇〇o.O8〇oO8〇88(〇Ooo(), permissionList);
            }
        }
    }

}
