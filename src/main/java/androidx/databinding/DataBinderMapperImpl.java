/*
 * Registers both mappers through addMapper, so a binding lookup is answered by whichever
 * registered mapper knows the layout or tag.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up, which the data-binding compiler would generate: it joins
 * the project's mappers (the tools app's, and base_api_keep's with the modules it collects).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralterix.bc.calc.CalcDataBinderMapper());
        addMapper(new com.valmelor.android.base_api_keep.AppDataBinderMapper());
    }
}
