/*
 * Shows the consent prompt as a non-cancelable alert, so only its two buttons close it, and passes
 * the user's choice to the stored listener. The listener lives only in a field, so after the
 * fragment is recreated the buttons close the dialog without calling anyone.
 */
package com.valmelor.android.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valmelor.android.base_api_keep.R;

/**
 * The privacy dialog the splash shows before the user has agreed: confirm or cancel goes to the
 * listener given to mShow.
 */
public class PrivacyDialog extends DialogFragment {
    private PrivacyDialogListener listener;

    public interface PrivacyDialogListener {
        void onCancel();

        void onConfirm();
    }

    public void mShow(FragmentManager manager, String tag, PrivacyDialogListener listener) {
        this.listener = listener;
        // Back presses and outside taps do nothing, so the user must pick a button.
        setCancelable(false);
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setPositiveButton(R.string.privacy_confirm, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.privacy_cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
    }

    public void diss() {
        // Allowing state loss lets this run even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    public void destory() {
        // The listener is cleared first, so no later click reaches the old one. Dismissing only
        // when added skips a dialog that was never shown.
        listener = null;
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
