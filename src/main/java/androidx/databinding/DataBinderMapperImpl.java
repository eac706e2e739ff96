package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads: it hands over to the application module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.beldelia.samrtadvice.DataBinderMapperImpl());
  }
}
