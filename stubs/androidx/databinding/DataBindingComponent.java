// Stand-in for androidx.databinding's DataBindingComponent (the data binding runtime): the
// component passed to bindings; this app's layouts use no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
