package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by name, as the data-binding compiler writes it:
 * it merges the app module's mapper, which in turn lists the library modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.daldalio.ctjl.teacher.DataBinderMapperImpl());
    }
}
