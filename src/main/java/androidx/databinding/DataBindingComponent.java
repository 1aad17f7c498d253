package androidx.databinding;

// As the data-binding compiler generates it: no binding adapters take a component here.
public interface DataBindingComponent {
}
