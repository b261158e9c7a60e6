/*
 * Replacement of androidx.databinding.DataBindingComponent (the data binding runtime is not
 * served): the component handed to generated bindings. The project declares no binding adapters,
 * so it carries no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
