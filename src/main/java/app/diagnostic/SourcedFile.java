/*
 * Pairs a File with the T2.g_2 value given alongside it; both are fixed at construction.
 */
package app.diagnostic;

import java.io.File;

public final class SourcedFile {
    public final T2.g_2 source;
    public final File file;

    public SourcedFile(T2.g_2 source, File file) {
        this.source = source;
        this.file = file;
    }
}
