package androidx.databinding;

/**
 * The app-level mapper that the data-binding runtime reads: the app's own mapper, which brings in
 * the framework's and the adapters' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * The data-binding runtime finds this class by name, so its package and name must stay
     * unchanged.
     */
    DataBinderMapperImpl() {
        addMapper(new com.brivono.music.app.DataBinderMapperImpl());
    }
}
