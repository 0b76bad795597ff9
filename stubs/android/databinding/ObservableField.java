// Stand-in for the data-binding runtime (android.databinding), which is not served as a package:
// a value holder that tells its observers when the value changes.
package android.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
