/*
 * Gives DataBindingUtil a single mapper that delegates to the app module's generated mapper, which
 * the constructor registers.
 */
package androidx.databinding;

/**
 * The app's entry mapper that DataBindingUtil looks up by name; it merges the app's mapper with
 * the mappers of the modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qf.suji.DataBinderMapperImpl());
  }
}
