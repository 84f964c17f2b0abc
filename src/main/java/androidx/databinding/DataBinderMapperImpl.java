package androidx.databinding;

/**
 * The app's merged mapper, which a data binding build would generate. DataBindingUtil asks it; it
 * asks the app's mapper and, through collectDependencies, the framework's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tordatix.bead.DataBinderMapperImpl());
  }
}
