/* Stand-in for the androidx data-binding runtime: the component handed to the Binding classes. */
package androidx.databinding;

public interface DataBindingComponent {
}
