package app.cover;

/** The configure page: segment length, overlap, head and tail skip, 3:4 crop. */
public final class Configuring implements ConvertState {
    public static final Configuring INSTANCE = new Configuring();

    private Configuring() {
    }
}
