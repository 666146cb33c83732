// Stand-in for Compose's LocalTypography under another name (see material.ThemeLocals).
package E;

public final class s1_2 {
    public static final H.S0_2 a = material.ThemeLocals.textStyles;
}
