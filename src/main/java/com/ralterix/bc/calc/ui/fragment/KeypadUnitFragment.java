/*
 * Converts an area value between units on a screen with two text fields, two unit spinners and an
 * on-screen keypad, keeping the whole flow in one class. Keypad presses in onClick rewrite the
 * active field, the text watcher on that field calls updateResult, and updateResult passes the
 * spinner positions to convert and writes the formatted answer into the other field. convert works
 * through square metres: the source index picks a conversion into square metres and the target
 * index a conversion out of them. The watcher sits only on the active field, so writing the answer
 * starts no second conversion.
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
import com.ralterix.bc.calc.util.UnitConverters;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class KeypadUnitFragment extends Fragment {
    private FragmentUnitBinding binding;
    /**
     * After onCreateView, activeEditText is one of the two fields; the keypad writes to it and
     * updateResult reads from it.
     */
    private EditText inputEditText, resultEditText, activeEditText;
    private Spinner sourceSpinner, targetSpinner;
    /**
     * Used only by convert; created in onCreateView.
     */
    private UnitConverters.AreaConverter converter;
    /**
     * A single point counter shared by both fields, reset by clear and by deleting a trailing
     * point.
     */
    private int dotCount = 0;



    // 监听源文本和目标文本变化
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
     * Changing either unit recomputes from the active field, so the pair follows the new units.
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

    // 根据单位转换值，更新目标文本
    private void updateResult(){
        // Nothing to convert, so the other field is emptied. This also keeps Double.parseDouble
        // away from an empty string.
        if(TextUtils.isEmpty(activeEditText.getText().toString())){
            (activeEditText == inputEditText ? resultEditText : inputEditText).setText("");
            // Returning before parsing keeps empty text away from convert.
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
        // With Locale.ROOT the decimal separator is always '.', so the output can be parsed again.
        // The pattern rounds to at most four decimals and drops trailing zeros: 3.50 becomes
        // "3.5", 1.000049 becomes "1".
        DecimalFormat df = new DecimalFormat("0.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // The second field holds the target unit, so input typed there is converted target to
        // source. The written field has no watcher attached, so its setText does not call back
        // into updateResult.
        if (activeEditText == inputEditText){
            double result = convert(sourcePosition, targetPosition, value);
            resultEditText.setText(df.format(result));  // 最多保留四位小数
        } else {
            double result = convert(targetPosition, sourcePosition, value);
            inputEditText.setText(df.format(result));
        }
    }

    /**
     * Each digit key appends by setting the whole text, which triggers the watcher and a recompute
     * per press.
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
            // A further point is ignored until dotCount returns to 0.
            if (dotCount == 0){
                activeEditText.setText(activeEditText.getText() + ".");
                dotCount++;
            }
        } else if (v.getId() == R.id.clear) {
            // All text and the counter are reset. The active field's watcher then takes the empty
            // branch of updateResult and empties the other field.
            activeEditText.setText("");
            resultEditText.setText("");
            inputEditText.setText("");
            dotCount = 0;
        } else if (v.getId() == R.id.backSpace) {
            // Skipping empty text keeps substring from receiving an end index of -1.
            if(activeEditText.length() != 0){
                String text = activeEditText.getText().toString();
                // Removing a trailing point allows a new point to be typed.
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
        // The converter exists before any text or spinner event can call convert.
        converter = new UnitConverters.AreaConverter();

        // 设置两个EditText其中一个获取焦点时，对另一个文本框的监听停止
        activeEditText = inputEditText; // 默认第一个焦点
        // Each focus change detaches the watcher from both fields and reattaches it to the active
        // one; detaching first stops it from being registered twice on a field. Losing focus does
        // not change activeEditText.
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
        // The first attach, made before any focus callback, so the first field converts from the
        // start.
        activeEditText.addTextChangedListener(textWatcher);

        // 对Spinner设置监听器
        sourceSpinner.setOnItemSelectedListener(itemSelectedListener);
        targetSpinner.setOnItemSelectedListener(itemSelectedListener);

        // 禁用EditText的软键盘，否则每次点击一个EditText都会出现软键盘
        disableSoftInput();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view and must not be used before the next onCreateView.
        binding = null;
    }

    // 禁用软键盘
    public void disableSoftInput(){
        // API level 10 and below use input type TYPE_NULL. Newer levels call a public EditText
        // method found by name via reflection.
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

            // Each name is attempted independently. Exceptions, for example from a method that
            // does not exist, are swallowed, so the second lookup still runs.
            try {
                Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(inputEditText, false);
                method.invoke(resultEditText, false);
            } catch (Exception e) {
            }
        }
    }

    // 根据Spinner的选择，调用对应的转换类的方法
    public double convert(int sourcePosition, int targetPosition, double v){
        double result;
        // Same-unit pairs return the value untouched and never reach the converter.
        if (sourcePosition == targetPosition)
            return v;

        // First pass: bring v into square metres. Index 2 is square metres and needs no call. An
        // index outside 0 to 6, such as -1 when no item is selected, sets v to 0.
        switch (sourcePosition){
            case 0:
                v = converter.squareKilometerToSquareMeter(v);
                break;
            case 1:
                v = converter.hectareToSquareMeter(v);
                break;
            case 2:
                break;
            case 3:
                v = converter.squareMegametreToSquareMeter(v);
                break;
            case 4:
                v = converter.muToSquareMeter(v);
                break;
            case 5:
                v = converter.acreToSquareMeter(v);
                break;
            case 6:
                v = converter.hectometreSquaredToSquareMeter(v);
                break;
            default:
                v = 0;
                break;
        }

        // Second pass: square metres into the target unit. An index without a case, including 2,
        // leaves v in square metres. For example source 1 and target 0 call hectareToSquareMeter,
        // then squareMeterToSquareKilometer.
        switch (targetPosition){
            case 0:
                v = converter.squareMeterToSquareKilometer(v);
                break;
            case 1:
                v = converter.squareMeterToHectare(v);
                break;
            case 2:
                break;
            case 3:
                v = converter.squareMeterToSquareMegametre(v);
                break;
            case 4:
                v = converter.squareMeterToMu(v);
                break;
            case 5:
                v = converter.squareMeterToAcre(v);
                break;
            case 6:
                v = converter.squareMeterToHectometreSquared(v);
                break;
        }

        result = v;
        return result;
    }
}
