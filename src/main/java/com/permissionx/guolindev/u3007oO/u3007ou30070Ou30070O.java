package com.permissionx.guolindev.u3007oO;

public class u3007ou30070Ou30070O {

    private O8u3007oO8u300788 O8〇oO8〇88;
    private O8u3007oO8u300788 〇Ooo;

    // Appends a task to the end of the chain
    public void O8〇oO8〇88(O8u3007oO8u300788 requestCode) {
        if (O8〇oO8〇88 == null) {
            O8〇oO8〇88 = requestCode;
        }
        if (〇Ooo != null) {
            〇Ooo.O8〇oO8〇88 = requestCode;
        }
        〇Ooo = requestCode;
    }

    // Runs the chain from its first task
    public void 〇Ooo() {
        O8〇oO8〇88.request();
    }

}
