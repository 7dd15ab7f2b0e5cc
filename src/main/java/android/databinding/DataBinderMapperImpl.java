package android.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name: it merges the app's own mapper (which in
 * turn brings in the base adapters library mapper through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanretro.rover.DataBinderMapperImpl());
  }
}
