/*
 * Converts an area value between seven units chosen by two spinners that share one adapter over
 * R.array.area. convert works in two steps through UnitConverters.AreaConverter: the source unit
 * is first turned into the unit at index 2, then index 2 is turned into the target unit. initData
 * must run before convert, because it is what creates the converter.
 */
package com.ralterix.bc.calc.ui.fragment;

import android.widget.ArrayAdapter;

import com.ralterix.bc.calc.R;
import com.ralterix.bc.calc.util.UnitConverters;

public class AreaFragment extends BaseUnitFragment {
    /**
     * Created in initData and null until then.
     */
    private UnitConverters.AreaConverter converter;

    @Override
    public void initData() {
        converter = new UnitConverters.AreaConverter();
    }

    @Override
    public void initView() {
        // Both spinners use the same adapter, so the from and to indices refer to the same unit
        // list.
        String[] units = getContext().getResources().getStringArray(R.array.area);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_list_item_1, units);
        binding.spinner1.setAdapter(adapter);
        binding.spinner2.setAdapter(adapter);
    }

    @Override
    public double convert(int from, int to, double value) {
        // Equal indices return the input unchanged and skip both conversions, even for an index
        // outside 0–6.
        if (from == to) {
            return value;
        }

        // 先把源单位换算成基准单位（下标2），未知单位得0

        switch (from) {
            // Example: from 1 to 5 runs hectareToSquareMeter and then squareMeterToAcre, while
            // from 2 to 5 runs only squareMeterToAcre.
            case 0:
                value = converter.firstUnitToBase(value);
                break;
            case 1:
                value = converter.hectareToSquareMeter(value);
                break;
            case 2:
                break;
            case 3:
                value = converter.squareMegametreToSquareMeter(value);
                break;
            case 4:
                value = converter.muToSquareMeter(value);
                break;
            case 5:
                value = converter.acreToSquareMeter(value);
                break;
            case 6:
                value = converter.hectometreSquaredToSquareMeter(value);
                break;
            default:
                value = 0.0;
                break;
        }

        // 再从基准单位换算到目标单位

        switch (to) {
            case 0:
                value = converter.baseToFirstUnit(value);
                break;
            case 1:
                value = converter.squareMeterToHectare(value);
                break;
            // Index 2 and any unknown target return the base value unchanged, so from 4 to 9 gives
            // muToSquareMeter(value).
            case 2:
            default:
                break;
            case 3:
                value = converter.squareMeterToSquareMegametre(value);
                break;
            case 4:
                value = converter.squareMeterToMu(value);
                break;
            case 5:
                value = converter.squareMeterToAcre(value);
                break;
            case 6:
                value = converter.squareMeterToHectometreSquared(value);
                break;
        }

        return value;
    }
}
