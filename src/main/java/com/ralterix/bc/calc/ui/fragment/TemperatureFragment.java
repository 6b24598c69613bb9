/*
 * Converts temperatures on the BaseUnitFragment screen. initView loads the temperature names into
 * both spinners, initData creates the converter, and convert works through kelvin.
 */
package com.ralterix.bc.calc.ui.fragment;

import android.widget.ArrayAdapter;

import com.ralterix.bc.calc.R;
import com.ralterix.bc.calc.util.UnitConverters;

public class TemperatureFragment extends BaseUnitFragment{
    private UnitConverters.TemperatureConverter converter;

    @Override
    public void initData() {
        converter = new UnitConverters.TemperatureConverter();
    }

    @Override
    public void initView() {
        // Both spinners share one adapter, so an index names the same unit on either side.
        String[] resource = getContext().getResources().getStringArray(R.array.temperature);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_list_item_1, resource);
        binding.spinner1.setAdapter(adapter);
        binding.spinner2.setAdapter(adapter);
    }

    @Override
    public double convert(int sourcePosition, int targetPosition, double v){
        double result;
        if (sourcePosition == targetPosition)
            return v;

        // Indices 0 and 1 go to kelvin, index 2 is kelvin already, and any other index gives 0.
        switch (sourcePosition){
            case 0:
                v = converter.celsiusToKelvin(v);
                break;
            case 1:
                v = converter.fahrenheitToKelvin(v);
                break;
            case 2:
                break;
            default:
                v = 0;
                break;
        }

        // Index 2 has no case, so kelvin stays as is. Source 0 with target 2 therefore only calls
        // celsiusToKelvin.
        switch (targetPosition){
            case 0:
                v = converter.kelvinToCelsius(v);
                break;
            case 1:
                v = converter.kelvinToFahrenheit(v);
                break;
        }

        result = v;
        return result;
    }
}
