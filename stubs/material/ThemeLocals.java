// Stand-in for Compose's LocalTypography (E.s1_2.a is the same local).
package material;

public final class ThemeLocals {
    public static final runtime.ProvidableLocal textStyles = new runtime.ProvidableLocal(new ThemeTextStyles());
}
