package app.cover;

/** The home page: choose videos, replace covers, licence and diagnostics cards. */
public final class ClipList implements ConvertState {
    public static final ClipList INSTANCE = new ClipList();

    private ClipList() {
    }
}
