// Stand-in for androidx.databinding.DataBindingComponent, which a data binding build generates;
// no registry here serves it. The binding adapters here are static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
