package app.diagnostic;

import java.util.List;

/** The camera-album analysis: the column table of the recent photos and the described ones. */
public final class ScanResult {
    public final String fieldTable;
    public final List<FileReadResult> photos;

    public ScanResult(String fieldTable, List<FileReadResult> photos) {
        this.fieldTable = fieldTable;
        this.photos = photos;
    }
}
