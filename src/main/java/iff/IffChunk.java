package iff;

/**
 * Chunk summary with a caller-supplied id. It adds nothing to ChunkInfo.
 */
public final class IffChunk extends ChunkInfo {

    /**
     * Creates a new chunk summary.
     *
     * @param chunkId       id of the chunk
     * @param startLocation location of file pointer to start of this chunk in the channel
     * @param size          size of this chunk excluding chunk header
     */
    public IffChunk(final String chunkId, final long startLocation, final long size) {
        super(chunkId, startLocation, size);
    }
}
