// Stand-in for Compose's State<T> (read by the Kotlin files as .value).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
