// Stand-in for androidx.databinding's runtime (not served by any registry): the component marker.
package androidx.databinding;

public interface DataBindingComponent {
}
