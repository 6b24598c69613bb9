/*
 * A dialog that can only be left through its two buttons, agreen and notAgreen. Each button closes
 * the dialog and then calls onAgree or onDisagree on the listener given to setListener. The
 * handlers read the listener field at click time, so a listener set after show() is still used.
 * With no listener set, a press only closes the dialog.
 */
package com.ralterix.bc.calc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralterix.bc.calc.databinding.DialogProtocolLayoutBinding;

/** The user agreement and privacy policy, to agree to or decline on first start. */
public class ProtocolDialog extends Dialog {
    private AgreementListener listener;

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    public ProtocolDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // With cancel off, neither back nor a touch outside closes the dialog, so the user's way
        // out is one of the two buttons.
        setCancelable(false);
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogProtocolLayoutBinding binding = DialogProtocolLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.agreen.setOnClickListener(v -> {
            // Dismissing first means the listener runs with the dialog already closed.
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
        binding.notAgreen.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDisagree();
            }
        });
    }
}
