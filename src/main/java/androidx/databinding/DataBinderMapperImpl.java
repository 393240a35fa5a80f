package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil asks for every layout: the app's mapper and, through
 * its dependencies, the framework modules' mappers. Registered by name, as feature modules are, so that
 * DataBindingUtil works while the app mapper is still left out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.bradezo.app.AppDataBinderMapper");
    }
}
