package androidx.databinding;

// As the build generates it: the app's mapper merged with the more-info module's.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
        addMapper(new com.valtaza.more.DataBinderMapperImpl());
    }
}
