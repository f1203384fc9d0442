/*
 * Registers the app module's generated binding mapper with the merged mapper when this one is
 * constructed.
 */
package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.solreren.dianxiaobaocall.DataBinderMapperImpl());
    }
}
