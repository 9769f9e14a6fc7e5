/*
 * Seeds the merged mapper with the peltetia.sg.huasing mapper, the only mapper this constructor
 * adds directly.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name. It merges the app's mapper with the mappers that
 * one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new peltetia.sg.huasing.DataBinderMapperImpl());
  }
}
