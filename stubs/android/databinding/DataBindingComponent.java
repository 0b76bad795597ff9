// Stand-in for the data-binding runtime (android.databinding), which is not served as a package:
// the component interface that a data-binding build generates. No binding adapter of the app needs one.
package android.databinding;

public interface DataBindingComponent {
}
