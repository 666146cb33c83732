package app.cover;

/** The preview page: one cell per slice, tap or drag to select. */
public final class Previewing implements ConvertState {
    public static final Previewing INSTANCE = new Previewing();

    private Previewing() {
    }
}
