// What the data binding compiler would generate for this app (databinding-runtime refers to it but
// does not ship it): the app declares no binding adapters needing a component, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
