package android.databinding;

/**
 * The app's binding component type. No layout of the app binds through an instance binding
 * adapter, so the component declares no getters.
 */
public interface DataBindingComponent {
}
