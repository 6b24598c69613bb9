package androidx.databinding;

/**
 * What the data-binding compiler would generate for a project that declares no binding adapters:
 * the bindings take it as a parameter, and it has no members.
 */
public interface DataBindingComponent {
}
