// What the data binding compiler would generate for this app: the root mapper DataBindingUtil
// instantiates, merging the app module's mapper (which adds its library mappers itself).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.tjtthepeople.DataBinderMapperImpl());
    }
}
