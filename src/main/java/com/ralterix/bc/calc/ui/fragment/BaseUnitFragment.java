/*
 * Converts a value between two units on a screen with two text fields, two unit spinners and an
 * on-screen keypad. Keypad presses in onClick rewrite the active field, the text watcher on that
 * field calls updateResult, and updateResult passes the spinner positions to the subclass's
 * convert and writes the formatted answer into the other field. activeEditText records which field
 * the user is typing in. The watcher is kept on that field alone, so writing the answer into the
 * other field does not start a second conversion. Subclasses fill the spinners in initView and
 * build their converter in initData; onCreateView calls both after all listeners are in place.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralterix.bc.calc.R;
import com.ralterix.bc.calc.databinding.FragmentUnitBinding;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class BaseUnitFragment extends Fragment {
    protected FragmentUnitBinding binding;
    /**
     * After onCreateView, activeEditText is one of the two fields: the keypad edits it,
     * updateResult reads from it and the watcher listens on it.
     */
    protected EditText inputEditText, resultEditText, activeEditText;
    protected Spinner sourceSpinner, targetSpinner;
    /**
     * One counter serves both fields; only clear and deleting a trailing point set it back to 0.
     */
    private int dotCount = 0;   // 统计数字中小数点的个数


    // 监听文本变化
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            activeEditText.setSelection(activeEditText.length(),activeEditText.length());
            updateResult();
        }
    };

    /**
     * Picking a new unit on either side recomputes from the active field's current text, so both
     * fields match the new units.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            updateResult();   // 更新目标文本
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    // 根据单位转换值，更新另一个EditText的数字
    public void updateResult(){
        // Empty input empties the other field too, and keeps Double.parseDouble away from an empty
        // string.
        if(TextUtils.isEmpty(activeEditText.getText().toString())){
            (activeEditText == inputEditText ? resultEditText : inputEditText).setText("");
            // Leaving here skips parsing, so an empty field never reaches convert.
            return;
        }

        int sourcePosition = sourceSpinner.getSelectedItemPosition();
        int targetPosition = targetSpinner.getSelectedItemPosition();
        double value;
        try {
            value = Double.parseDouble(activeEditText.getText().toString());
        } catch (NumberFormatException e) {
            return;   // a lone point: nothing to convert yet
        }
        // Locale.ROOT forces '.' as the decimal separator, so the written text parses again with
        // Double.parseDouble. "0.####" rounds to four places and drops trailing zeros, e.g. 2.0
        // gives "2" and 0.123456 gives "0.1235".
        DecimalFormat df = new DecimalFormat("0.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // The second field is read in the target unit, so typing there converts target to source
        // by swapping the positions passed to convert. The field written here carries no watcher,
        // so its setText does not call updateResult again.
        if (activeEditText == inputEditText){
            double result = convert(sourcePosition, targetPosition, value);
            resultEditText.setText(df.format(result));  // 最多保留四位小数
        } else {
            double result = convert(targetPosition, sourcePosition, value);
            inputEditText.setText(df.format(result));
        }
    }

    /**
     * Each digit key replaces the whole text with the old text plus one digit. That fires the
     * watcher, so every key press gives a fresh result.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.num0) {
            activeEditText.setText(activeEditText.getText() + "0");
        } else if (v.getId() == R.id.num1) {
            activeEditText.setText(activeEditText.getText() + "1");
        } else if (v.getId() == R.id.num2) {
            activeEditText.setText(activeEditText.getText() + "2");
        } else if (v.getId() == R.id.num3) {
            activeEditText.setText(activeEditText.getText() + "3");
        } else if (v.getId() == R.id.num4) {
            activeEditText.setText(activeEditText.getText() + "4");
        } else if (v.getId() == R.id.num5) {
            activeEditText.setText(activeEditText.getText() + "5");
        } else if (v.getId() == R.id.num6) {
            activeEditText.setText(activeEditText.getText() + "6");
        } else if (v.getId() == R.id.num7) {
            activeEditText.setText(activeEditText.getText() + "7");
        } else if (v.getId() == R.id.num8) {
            activeEditText.setText(activeEditText.getText() + "8");
        } else if (v.getId() == R.id.num9) {
            activeEditText.setText(activeEditText.getText() + "9");
        } else if (v.getId() == R.id.dot) {
            // A further point is ignored until dotCount is reset.
            if (dotCount == 0){
                activeEditText.setText(activeEditText.getText() + ".");
                dotCount++;
            }
        } else if (v.getId() == R.id.clear) {
            // Both fields and the counter are reset. The watcher on the active field then reaches
            // the empty branch of updateResult, which clears the other field again.
            activeEditText.setText("");
            resultEditText.setText("");
            inputEditText.setText("");
            dotCount = 0;
        } else if (v.getId() == R.id.backSpace) {
            // The length check keeps substring from getting an end of -1 on empty text.
            if(activeEditText.length() != 0){
                String text = activeEditText.getText().toString();
                // Deleting a trailing point resets the counter, so a point can be typed again.
                if (text.endsWith(".")) {
                    dotCount = 0;
                }
                text = text.substring(0, text.length() -1);
                activeEditText.setText(text);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUnitBinding.inflate(inflater, container, false);
        binding.editText1.requestFocus();  // 默认获取焦点
        // The first field pairs with spinner1 (source unit) and the second with spinner2 (target
        // unit), as updateResult assumes.
        inputEditText = binding.editText1;
        resultEditText = binding.editText2;

        // 设置键盘布局按钮监听器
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
        binding.numLayout.dot.setOnClickListener(this::onClick);
        binding.numLayout.backSpace.setOnClickListener(this::onClick);

        sourceSpinner = binding.spinner1;
        targetSpinner = binding.spinner2;

        // 设置两个EditText其中一个获取焦点时，对另一个文本框的监听停止
        activeEditText = inputEditText; // 默认第一个焦点
        // On any focus change the watcher is removed from both fields and added to the active one
        // only. Removing it first keeps it from being registered twice on the same field. A field
        // losing focus leaves activeEditText as it was.
        inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                activeEditText = inputEditText;
            }
            inputEditText.removeTextChangedListener(textWatcher);
            resultEditText.removeTextChangedListener(textWatcher);
            activeEditText.addTextChangedListener(textWatcher);
        });
        resultEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                activeEditText = resultEditText;
            }
            inputEditText.removeTextChangedListener(textWatcher);
            resultEditText.removeTextChangedListener(textWatcher);
            activeEditText.addTextChangedListener(textWatcher);
        });
        // The initial attach lets edits convert before any focus event arrives.
        activeEditText.addTextChangedListener(textWatcher);

        // 对Spinner设置监听器
        sourceSpinner.setOnItemSelectedListener(itemSelectedListener);
        targetSpinner.setOnItemSelectedListener(itemSelectedListener);

        // 禁用EditText的软键盘，否则每次点击一个EditText都会出现软键盘
        disableSoftInput();

        // These run last, once the binding, fields and listeners exist. convert relies on the
        // converter made in initData, and no text can reach updateResult before then.
        initView();
        initData();
        return binding.getRoot();
    }

    public abstract void initView();  // 初始化View，为Spinner设置适配器

    /**
     * Subclasses create here whatever convert needs.
     */
    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is gone lets the view tree be released; binding must
        // not be used again until the next onCreateView.
        binding = null;
    }

    // 禁用软键盘
    public void disableSoftInput(){
        // Up to API level 10 the fields get input type TYPE_NULL. Later levels look up a public
        // EditText method by name through reflection.
        if (Build.VERSION.SDK_INT <= 10) {
            inputEditText.setInputType(InputType.TYPE_NULL);
            resultEditText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(inputEditText, false);
                method.invoke(resultEditText, false);
            } catch (Exception e) {
            }

            // Each method name is tried separately. Any exception, such as a method that does not
            // exist, is ignored, so a failure of the first attempt does not stop the second.
            try {
                Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(inputEditText, false);
                method.invoke(resultEditText, false);
            } catch (Exception e) {
            }
        }
    }

    // 由子类实现该方法，根据Spinner的选择，调用对应的转换类的方法
    public abstract double convert(int sourcePosition, int targetPosition, double v);
}
