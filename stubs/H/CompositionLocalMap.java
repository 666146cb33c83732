// Stand-in for Compose's CompositionLocalMap under another name (see H.o0_2).
package H;

public interface CompositionLocalMap extends o0_2 {}
