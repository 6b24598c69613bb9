/*
 * Converts masses on the BaseUnitFragment screen. initView fills both spinners from the weight
 * string array, initData makes a MassConverter, and convert routes every pair through kilograms.
 */
package com.ralterix.bc.calc.ui.fragment;

import android.widget.ArrayAdapter;

import com.ralterix.bc.calc.R;
import com.ralterix.bc.calc.util.UnitConverters;

public class WeightFragment extends BaseUnitFragment {
    private UnitConverters.MassConverter converter;

    @Override
    public void initData() {
        converter = new UnitConverters.MassConverter();
    }

    @Override
    public void initView() {
        // One adapter serves both spinners, so a position means the same unit on either side.
        String[] resource = getContext().getResources().getStringArray(R.array.weight);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_list_item_1, resource);
        binding.spinner1.setAdapter(adapter);
        binding.spinner2.setAdapter(adapter);
    }

    @Override
    public double convert(int sourcePosition, int targetPosition, double v){
        double result;
        // Same-unit pairs come back unchanged, with no rounding through kilograms.
        if (sourcePosition == targetPosition)
            return v;

        // Index 4 is kilograms and needs no call. Indices 0 to 7 otherwise convert into kilograms,
        // and any index outside that range turns v into 0.
        switch (sourcePosition){
            case 0:
                v = converter.milligramToKilogram(v);
                break;
            case 1:
                v = converter.hectogramToKilogram(v);
                break;
            case 2:
                v = converter.decagramToKilogram(v);
                break;
            case 3:
                v = converter.tonneToKilogram(v);
                break;
            case 4:
                break;
            case 5:
                v = converter.gramToKilogram(v);
                break;
            case 6:
                v = converter.poundToKilogram(v);
                break;
            case 7:
                v = converter.ounceToKilogram(v);
                break;
            default:
                v = 0;
                break;
        }

        // With no case for index 4, kilograms pass through. Example: source 6 and target 5 call
        // poundToKilogram, then kilogramToGram; source 4 and target 3 only call kilogramToTonne.
        switch (targetPosition){
            case 0:
                v = converter.kilogramToMilligram(v);
                break;
            case 1:
                v = converter.kilogramToHectogram(v);
                break;
            case 2:
                v = converter.kilogramToDecagram(v);
                break;
            case 3:
                v = converter.kilogramToTonne(v);
                break;
            case 5:
                v = converter.kilogramToGram(v);
                break;
            case 6:
                v = converter.kilogramToPound(v);
                break;
            case 7:
                v = converter.kilogramToOunce(v);
                break;
        }

        result = v;
        return result;
    }
}
