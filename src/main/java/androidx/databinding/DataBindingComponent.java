package androidx.databinding;

/**
 * Generated per app by the data-binding compiler; this app has no binding adapters that need
 * component instances, so it is empty.
 */
public interface DataBindingComponent {
}
