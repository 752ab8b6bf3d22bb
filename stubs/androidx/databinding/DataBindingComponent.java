/*
 * Stand-in for the androidx data-binding runtime's DataBindingComponent. The app declares no
 * instance binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
