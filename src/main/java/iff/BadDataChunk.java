package iff;

/**
 * Chunk summary under the fixed id BAD-DATA, using the same 8-byte header accounting.
 */
public final class BadDataChunk extends ChunkInfo {

    /**
     * Creates a new chunk summary with the id BAD-DATA.
     *
     * @param startLocation location of file pointer to start of this chunk in the channel
     * @param size size of this chunk excluding chunk header
     */
    public BadDataChunk(final long startLocation, final long size) {
        super("BAD-DATA", startLocation, size);
    }
}
