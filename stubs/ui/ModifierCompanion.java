// Stand-in for Compose's Modifier companion under another name (see T.l_2).
package ui;

public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
