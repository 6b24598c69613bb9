/*
 * Converts one integer between decimal, binary, octal and hexadecimal across four linked text
 * fields, with input from an on-screen keypad instead of the system keyboard. Only one field,
 * currentEditText, carries the shared TextWatcher at a time. When a field gains focus it becomes
 * current, takes the watcher, and enables only the keypad digits valid for its base. Keypad clicks
 * append to or trim the current field, each setText fires the watcher, and syncValues parses that
 * field and rewrites the other three. The other fields carry no watcher, so rewriting them does
 * not start another conversion.
 */
package com.ralterix.bc.calc.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralterix.bc.calc.R;
import com.ralterix.bc.calc.databinding.FragmentSystemBinding;

import java.lang.reflect.Method;

public class JinzhiFragment extends Fragment{
    protected Spinner spinnerTo;
    protected Spinner spinnerFrom;
    /**
     * Field that receives keypad input and drives conversions; it starts as editText1 and changes
     * only when another field gains focus.
     */
    protected EditText currentEditText;
    protected FragmentSystemBinding binding;

    /**
     * Set to 1 after the dot key appends a point, so a second point is refused; clear resets it,
     * and so does backspace over a trailing point. One flag is shared by all four fields.
     */
    private int count=0;

    /**
     * A single watcher instance, so removeTextChangedListener can detach it from any field by
     * identity.
     */
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // setText from the keypad resets the cursor, so this moves it back to the end before
            // the other fields are refreshed.
            currentEditText.setSelection(currentEditText.length(),currentEditText.length());
            syncValues();
        }
    };

    /**
     * Detaches the watcher from all four fields, then reattaches it only to currentEditText. On
     * focus loss hasFocus is false, so the current field stays the same and gets its watcher back;
     * the field that gains focus then takes over.
     */
    private void bindEditText(EditText view,boolean hasFocus){

        removeAllWatchers();

        if (hasFocus){
            currentEditText=view;
        }
        currentEditText.addTextChangedListener(textWatcher);
    }
    private void removeAllWatchers(){
        binding.editText1.removeTextChangedListener(textWatcher);
        binding.editText2.removeTextChangedListener(textWatcher);
        binding.editText3.removeTextChangedListener(textWatcher);
        binding.editText4.removeTextChangedListener(textWatcher);
    }

    /**
     * Returns 0 when the text is not a valid int in this radix, for example "1.5" in decimal or
     * "2147483648", which exceeds Integer.MAX_VALUE; the other fields then show 0.
     */
    private int parseRadix(String value,int radix){
        try {
            return Integer.parseInt(value,radix);
        }catch (NumberFormatException e){
            return 0;
        }
    }

    /**
     * For a non-negative value this gives plain binary digits, for example 10 becomes "1010".
     */
    private String toBinary(int v){
        return Integer.toBinaryString(v);
    }
    private String toOctal(int v){
        return Integer.toOctalString(v);
    }
    /**
     * Output is lowercase (10 becomes "a"), while the keypad types uppercase; parseInt accepts
     * both.
     */
    private String toHex(int v){
        return Integer.toHexString(v);
    }

    /**
     * Runs on focus loss as well as focus gain, so the enabled keys match whichever field's
     * callback ran last. Keys 0, 1 and 00 are never disabled by any of the four keyboard methods;
     * decimal enables 2–9 and disables A–F.
     */
    private void applyDecimalKeyboard(View view,boolean hasFocus){

        bindEditText((EditText)view,hasFocus);
        binding.numLayout.num2.setEnabled(true);
        binding.numLayout.num3.setEnabled(true);
        binding.numLayout.num4.setEnabled(true);
        binding.numLayout.num5.setEnabled(true);
        binding.numLayout.num6.setEnabled(true);
        binding.numLayout.num7.setEnabled(true);
        binding.numLayout.num8.setEnabled(true);
        binding.numLayout.num9.setEnabled(true);
        binding.numLayout.numA.setEnabled(false);
        binding.numLayout.numB.setEnabled(false);
        binding.numLayout.numC.setEnabled(false);
        binding.numLayout.numD.setEnabled(false);
        binding.numLayout.numE.setEnabled(false);
        binding.numLayout.numF.setEnabled(false);

    }

    /**
     * Octal allows 0–7, so 8, 9 and A–F are disabled.
     */
    private void applyOctalKeyboard(View view,boolean hasFocus){

        bindEditText((EditText)view,hasFocus);
        binding.numLayout.num2.setEnabled(true);
        binding.numLayout.num3.setEnabled(true);
        binding.numLayout.num4.setEnabled(true);
        binding.numLayout.num5.setEnabled(true);
        binding.numLayout.num6.setEnabled(true);
        binding.numLayout.num7.setEnabled(true);
        binding.numLayout.num8.setEnabled(false);
        binding.numLayout.num9.setEnabled(false);
        binding.numLayout.numA.setEnabled(false);
        binding.numLayout.numB.setEnabled(false);
        binding.numLayout.numC.setEnabled(false);
        binding.numLayout.numD.setEnabled(false);
        binding.numLayout.numE.setEnabled(false);
        binding.numLayout.numF.setEnabled(false);

    }

    /**
     * Binary allows only 0 and 1, so every other digit and letter key is disabled.
     */
    private void applyBinaryKeyboard(View view,boolean hasFocus){

        bindEditText((EditText)view,hasFocus);
        binding.numLayout.num2.setEnabled(false);
        binding.numLayout.num3.setEnabled(false);
        binding.numLayout.num4.setEnabled(false);
        binding.numLayout.num5.setEnabled(false);
        binding.numLayout.num6.setEnabled(false);
        binding.numLayout.num7.setEnabled(false);
        binding.numLayout.num8.setEnabled(false);
        binding.numLayout.num9.setEnabled(false);
        binding.numLayout.numA.setEnabled(false);
        binding.numLayout.numB.setEnabled(false);
        binding.numLayout.numC.setEnabled(false);
        binding.numLayout.numD.setEnabled(false);
        binding.numLayout.numE.setEnabled(false);
        binding.numLayout.numF.setEnabled(false);

    }


    private void applyHexKeyboard(View view,boolean hasFocus){

        bindEditText((EditText)view,hasFocus);
        // 十六进制解除禁用
        binding.numLayout.num2.setEnabled(true);
        binding.numLayout.num3.setEnabled(true);
        binding.numLayout.num4.setEnabled(true);
        binding.numLayout.num5.setEnabled(true);
        binding.numLayout.num6.setEnabled(true);
        binding.numLayout.num7.setEnabled(true);
        binding.numLayout.num8.setEnabled(true);
        binding.numLayout.num9.setEnabled(true);
        binding.numLayout.numA.setEnabled(true);
        binding.numLayout.numB.setEnabled(true);
        binding.numLayout.numC.setEnabled(true);
        binding.numLayout.numD.setEnabled(true);
        binding.numLayout.numE.setEnabled(true);
        binding.numLayout.numF.setEnabled(true);

    }

    /**
     * When the current text is empty, all four fields are cleared. The watcher is removed first
     * because setText("") on the current field would fire afterTextChanged and enter this method
     * again and again.
     */
    private void syncValues(){
        String input=currentEditText.getText().toString();
        if (TextUtils.isEmpty(input)){
            currentEditText.removeTextChangedListener(textWatcher);
            binding.editText1.setText("");
            binding.editText2.setText("");
            binding.editText3.setText("");
            binding.editText4.setText("");
            currentEditText.addTextChangedListener(textWatcher);
            return;
        }

        // Parses the current field in its own base and writes the other three, leaving the current
        // field as typed. Fields are matched by reference; for example, editText3 holding "17"
        // parses to 15 and writes "15", "1111" and "f".
        String rawInput=input.trim();
        EditText activeInput=currentEditText;
        if (activeInput==binding.editText1){
            int value=parseRadix(rawInput,10);
            binding.editText2.setText(toBinary(value));
            binding.editText3.setText(toOctal(value));
            binding.editText4.setText(toHex(value));
        }else if (activeInput==binding.editText2){
            int value=parseRadix(rawInput,2);
            binding.editText1.setText(value+"");
            binding.editText3.setText(toOctal(value));
            binding.editText4.setText(toHex(value));
        }else if (activeInput==binding.editText3){
            int value=parseRadix(rawInput,8);
            binding.editText1.setText(value+"");
            binding.editText2.setText(toBinary(value));
            binding.editText4.setText(toHex(value));
        }else if (activeInput==binding.editText4){
            int value=parseRadix(rawInput,16);
            binding.editText1.setText(value+"");
            binding.editText2.setText(toBinary(value));
            binding.editText3.setText(toOctal(value));
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSystemBinding.inflate(inflater, container, false);

        // The focus listeners are registered further down, after this request.
        binding.editText1.requestFocus();

        // Every keypad button routes to onClick, which branches on the view id.
        binding.numLayout.num00.setOnClickListener(this::onClick);
        binding.numLayout.num0.setOnClickListener(this::onClick);
        binding.numLayout.num1.setOnClickListener(this::onClick);
        binding.numLayout.num2.setOnClickListener(this::onClick);
        binding.numLayout.num3.setOnClickListener(this::onClick);
        binding.numLayout.num4.setOnClickListener(this::onClick);
        binding.numLayout.num5.setOnClickListener(this::onClick);
        binding.numLayout.num6.setOnClickListener(this::onClick);
        binding.numLayout.num7.setOnClickListener(this::onClick);
        binding.numLayout.num8.setOnClickListener(this::onClick);
        binding.numLayout.num9.setOnClickListener(this::onClick);

        binding.numLayout.numA.setOnClickListener(this::onClick);
        binding.numLayout.numB.setOnClickListener(this::onClick);
        binding.numLayout.numC.setOnClickListener(this::onClick);
        binding.numLayout.numD.setOnClickListener(this::onClick);
        binding.numLayout.numE.setOnClickListener(this::onClick);
        binding.numLayout.numF.setOnClickListener(this::onClick);

        binding.numLayout.clear.setOnClickListener(this::onClick);
        binding.numLayout.backSpace.setOnClickListener(this::onClick);

        // Must be set before any focus callback, because bindEditText adds the watcher to
        // currentEditText even when hasFocus is false.
        currentEditText=binding.editText1;
        binding.editText1.setOnFocusChangeListener((view,hasFocus)->{
            applyDecimalKeyboard(view,hasFocus);
        });

        binding.editText2.setOnFocusChangeListener((view,hasFocus)->{
            applyBinaryKeyboard(view,hasFocus);
        });

        binding.editText3.setOnFocusChangeListener((view,hasFocus)->{
            applyOctalKeyboard(view,hasFocus);
        });

        binding.editText4.setOnFocusChangeListener((view,hasFocus)->{
            applyHexKeyboard(view,hasFocus);
        });

        // The initial watcher goes on editText1; later moves go through bindEditText.
        currentEditText.addTextChangedListener(textWatcher);

        View root = binding.getRoot();

        // Suppresses the system keyboard so digits come only from the keypad, which limits each
        // field to its base.
        hideSoftInput();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; methods that use binding need a new onCreateView before
        // they can run again.
        binding = null;
    }

    /**
     * Each digit key appends through setText, which fires the watcher on the current field and so
     * refreshes the other three. Any exception is caught and only printed.
     */
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.num00) {
                currentEditText.setText(currentEditText.getText() + "00");
            } else if (id == R.id.num0) {
                currentEditText.setText(currentEditText.getText() + "0");
            } else if (id == R.id.num1) {
                currentEditText.setText(currentEditText.getText() + "1");
            } else if (id == R.id.num2) {
                currentEditText.setText(currentEditText.getText() + "2");
            } else if (id == R.id.num3) {
                currentEditText.setText(currentEditText.getText() + "3");
            } else if (id == R.id.num4) {
                currentEditText.setText(currentEditText.getText() + "4");
            } else if (id == R.id.num5) {
                currentEditText.setText(currentEditText.getText() + "5");
            } else if (id == R.id.num6) {
                currentEditText.setText(currentEditText.getText() + "6");
            } else if (id == R.id.num7) {
                currentEditText.setText(currentEditText.getText() + "7");
            } else if (id == R.id.num8) {
                currentEditText.setText(currentEditText.getText() + "8");
            } else if (id == R.id.num9) {
                currentEditText.setText(currentEditText.getText() + "9");
            } else if (id == R.id.numA) {
                currentEditText.setText(currentEditText.getText() + "A");
            } else if (id == R.id.numB) {
                currentEditText.setText(currentEditText.getText() + "B");
            } else if (id == R.id.numC) {
                currentEditText.setText(currentEditText.getText() + "C");
            } else if (id == R.id.numD) {
                currentEditText.setText(currentEditText.getText() + "D");
            } else if (id == R.id.numE) {
                currentEditText.setText(currentEditText.getText() + "E");
            } else if (id == R.id.numF) {
                currentEditText.setText(currentEditText.getText() + "F");
            } else if (id == R.id.dot) {
                if (count == 0) {
                    currentEditText.setText(currentEditText.getText()+".");
                    count++;
                }
            } else if (id == R.id.clear) {
                // Clearing the current field already triggers the empty branch of syncValues; the
                // four explicit clears that follow run with the watcher on the current field only.
                currentEditText.setText("");
                binding.editText1.setText("");
                binding.editText2.setText("");
                binding.editText3.setText("");
                binding.editText4.setText("");
                count = 0;
            } else if (id == R.id.backSpace) {
                // Returns on an empty field, where substring(0, -1) would throw.
                if (currentEditText.length()==0){
                    return;
                }

                String s = currentEditText.getText().toString();
                if (s.endsWith(".")) {
                    //移除.字符，重置标志位
                    count = 0;
                }
                // Drops exactly one character; after the setText, the watcher reconverts the
                // shorter text or, if it is now empty, clears every field.
                s = s.substring(0, s.length() - 1);
                currentEditText.setText(s);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * On API 10 and below, TYPE_NULL blocks the soft keyboard. Later versions try two method names
     * by reflection, each in its own try so that a missing method (NoSuchMethodException) does not
     * skip the other; every failure is ignored.
     */
    public void hideSoftInput() {
        if (Build.VERSION.SDK_INT <= 10) {
            binding.editText1.setInputType(InputType.TYPE_NULL);
            binding.editText2.setInputType(InputType.TYPE_NULL);
            binding.editText3.setInputType(InputType.TYPE_NULL);
            binding.editText4.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);

                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(binding.editText1, false);
                setShowSoftInputOnFocus.invoke(binding.editText2, false);
                setShowSoftInputOnFocus.invoke(binding.editText3, false);
                setShowSoftInputOnFocus.invoke(binding.editText4, false);
            } catch (Exception e) {
            }

            try {
                Method setSoftInputShownOnFocus = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);

                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(binding.editText1, false);
                setSoftInputShownOnFocus.invoke(binding.editText2, false);
                setSoftInputShownOnFocus.invoke(binding.editText3, false);
                setSoftInputShownOnFocus.invoke(binding.editText4, false);
            } catch (Exception e) {

            }
        }

    }
}
