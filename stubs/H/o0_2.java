// Stand-in for Compose's CompositionLocalMap (no locals are provided, so it is empty).
package H;

public interface o0_2 {}
