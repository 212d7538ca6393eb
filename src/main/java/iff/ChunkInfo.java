package iff;

import org.jaudiotagger.logging.Hex;

/**
 * Position summary of one chunk. The size field never counts the header.
 */
public class ChunkInfo {

    public final String chunkId;      //ID for Chunk

    public final long startLocation;        //location of file pointer to start of this chunk in the channel
    public final long size;        //size of this chunk excluding chunk header
    /**
     * Creates a new chunk summary.
     *
     * @param chunkId id of the chunk
     * @param startLocation location of file pointer to start of this chunk in the channel
     * @param size size of this chunk excluding chunk header
     */
    public ChunkInfo(final String chunkId, final long startLocation, final long size) {
        this.chunkId = chunkId;
        this.startLocation = startLocation;
        this.size = size;
    }
    // the chunk header takes 8 bytes
    public final long getEndLocation() {
        // Example: start 100 and size 20 give an end of 128.
        return startLocation + size + 8L;
    }
    public final String toString() {
        return chunkId +
                ":StartLocation:" +
                Hex.asHex(startLocation) +
                ":SizeIncHeader:" +
                ((size) + 8L) +
                ":EndLocation:" +
                Hex.asHex(startLocation + size + 8L);
    }
}
