package app.diagnostic;

/** The structure analysis of one photo: its name, the summary shown in the dialog and the details for the log. */
public final class FileReadResult {
    public final String title;
    public final String summary;
    public final String fields;

    public FileReadResult(String title, String summary, String fields) {
        this.title = title;
        this.summary = summary;
        this.fields = fields;
    }
}
