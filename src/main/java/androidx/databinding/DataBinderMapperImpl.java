package androidx.databinding;

/**
 * The app's data-binding mapper (the class the data binding compiler generates for an app, which
 * DataBindingUtil loads by this name): the app module's mapper (common.scaffold, which brings in the
 * other modules' mappers) and the mappers of the modules whose bound layouts are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bytedance.snail.common.scaffold.DataBinderMapperImpl());
        addMapper(new com.bytedance.snail.feed.impl.DataBinderMapperImpl());
    }
}
