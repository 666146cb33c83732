// Stand-in for Compose's CompositionLocalMap under another name (see H.o0_2).
package runtime;

public interface CompositionLocalMap extends H.CompositionLocalMap {
    CompositionLocalMap EMPTY = new CompositionLocalMap() {};
}
