/*
 * Converts a length typed into either of two edit fields into the unit selected for the other
 * field, using edit texts and spinners inherited from BaseUnitFragment. updateResult reads the
 * active field, parses it, and passes it through convert with the spinner positions ordered by
 * direction. It then writes the formatted result into the other field. convert routes every
 * conversion through meters with the LengthConverter built in initData, so initData must run
 * before the first conversion of two differing units.
 */
package com.ralterix.bc.calc.ui.fragment;

import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.ralterix.bc.calc.R;
import com.ralterix.bc.calc.util.UnitConverters;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LengthFragment extends BaseUnitFragment {

    /**
     * Used by convert whenever the two unit positions differ and lie in 0–8; stays null until
     * initData runs.
     */
    private UnitConverters.LengthConverter converter;

    @Override
    public void updateResult() {
        String inputValue = activeEditText.getText().toString();

        // An empty field empties the other field too.
        if (TextUtils.isEmpty(inputValue)) {
            (activeEditText == inputEditText ? resultEditText : inputEditText).setText("");
            return;
        }

        // Positions index the shared unit array from initView, so that array's order must match
        // the case numbers in convert.
        int sourceUnit = sourceSpinner.getSelectedItemPosition();
        int targetUnit = targetSpinner.getSelectedItemPosition();
        double value;
        try {
            value = Double.parseDouble(activeEditText.getText().toString());
        } catch (NumberFormatException e) {
            return;   // a lone point: nothing to convert yet
        }


        // Locale.ROOT keeps the decimal separator a point, so the written text can be parsed again
        // by Double.parseDouble; for example 1.50000 becomes "1.5" and 0.00004 becomes "0".
        DecimalFormat format = new DecimalFormat("0.####", DecimalFormatSymbols.getInstance(Locale.ROOT)); // 最多四位小数

        // 如果是第一层编辑框激活，更新第二层
        if (activeEditText == inputEditText) {
            double convertedValue = convert(sourceUnit, targetUnit, value);
            resultEditText.setText(format.format(convertedValue));
        } else {
            // 如果是第二层编辑框激活，更新第一层
            double convertedValue = convert(targetUnit, sourceUnit, value);
            inputEditText.setText(format.format(convertedValue));
        }
    }

    @Override
    public void initData() {
        converter = new UnitConverters.LengthConverter();
    }

    /**
     * Both spinners share one adapter, so the same position means the same unit in each.
     */
    @Override
    public void initView() {
        // 初始化 Spinner 数据
        String[] units = getContext().getResources().getStringArray(R.array.length);
        //适配器
        ArrayAdapter<String> adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, units);

        //加载适配器
        binding.spinner1.setAdapter(adapter);
        binding.spinner2.setAdapter(adapter);
    }

    /**
     * Two steps via meters: for example, from position 2 to 0, the value goes through
     * centimeterToMeter and then meterToMillimeter. A position outside 0–8, such as -1 when
     * nothing is selected, yields 0 as the source value.
     */
    @Override
    public double convert(int fromUnit, int toUnit, double value) {
        // 如果单位相同，无需转换
        if (fromUnit == toUnit) {
            return value;
        }

        // 将 value 转换为基准单位（下标为 3 的单位），未知单位得 0
        double valueInMeters = 0;
        switch (fromUnit) {
            case 0:
                valueInMeters = converter.millimeterToMeter(value);
                break;
            case 1:
                valueInMeters = converter.kilometerToMeter(value);
                break;
            case 2:
                valueInMeters = converter.centimeterToMeter(value);
                break;
            case 3:
                valueInMeters = value;
                break;
            case 4:
                valueInMeters = converter.micrometerToMeter(value);
                break;
            case 5:
                valueInMeters = converter.nanometerToMeter(value);
                break;
            case 6:
                valueInMeters = converter.footToMeter(value);
                break;
            case 7:
                valueInMeters = converter.yardToMeter(value);
                break;
            case 8:
                valueInMeters = converter.mileToMeter(value);
                break;
        }

        // 将基准单位转换为目标单位，未知单位保持基准值
        double convertedValue = 0;
        // Position 3 falls to default, leaving the meter value as it is.
        switch (toUnit) {
            case 0:
                convertedValue = converter.meterToMillimeter(valueInMeters);
                break;
            case 1:
                convertedValue = converter.meterToKilometer(valueInMeters);
                break;
            case 2:
                convertedValue = converter.meterToCentimeter(valueInMeters);
                break;
            case 4:
                convertedValue = converter.meterToMicrometer(valueInMeters);
                break;
            case 5:
                convertedValue = converter.meterToNanometer(valueInMeters);
                break;
            case 6:
                convertedValue = converter.meterToFoot(valueInMeters);
                break;
            case 7:
                convertedValue = converter.meterToYard(valueInMeters);
                break;
            case 8:
                convertedValue = converter.meterToMile(valueInMeters);
                break;
            default:
                convertedValue = valueInMeters;
                break;
        }

        return convertedValue;
    }
}
