/* Stand-in for androidx data binding's DataBindingComponent (not served here); this app's layouts use no adapters, so it holds nothing. */
package androidx.databinding;

public interface DataBindingComponent {
}
