package app.cover;

/** The cover page: circle slices and give them a cover image. */
public final class AssigningCovers implements ConvertState {
    public static final AssigningCovers INSTANCE = new AssigningCovers();

    private AssigningCovers() {
    }
}
