/*
 * Records a fixed start and end index together with the upload status that owns the span.
 */
package app.tasks;

public final class Span {
    public final UploadStatus owner;
    public final int start;

    public Span(int i, int i2, UploadStatus uploadStatus) {
        this.start = i;
        this.end = i2;
        this.owner = uploadStatus;
    }

    public final int end;
}
