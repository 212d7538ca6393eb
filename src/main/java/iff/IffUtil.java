/*
 * Holds the byte sizes of the IFF chunk header fields and a helper that moves a FileChannel past
 * the single pad byte that follows an odd-sized chunk.
 */
package iff;

import chunks.ChunkHeader;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.logging.Logger;

import numbers.NumberUtils;

public abstract class IffUtil {

    public static final Logger LOGGER = Logger.getLogger("org.jaudiotagger.audio.iff");
    public static final int CHUNK_ID_LENGTH    = 4;
    public static final int SIZE_FIELD_LENGTH  = 4;
    public static final int FORM_TYPE_LENGTH   = 4;
    /**
     * Adds up to 12 bytes: chunk id, size field and form type, 4 bytes each.
     */
    public static final int HEADER_LENGTH      = IffUtil.CHUNK_ID_LENGTH + IffUtil.SIZE_FIELD_LENGTH + IffUtil.FORM_TYPE_LENGTH;
    /**
     * Skips the pad byte that follows a chunk of odd size.
     */
    public static void skipPadByte(final FileChannel fc, final ChunkHeader chunkHeader) throws IOException{
        //Read Pad Byte (if required)
        if (NumberUtils.isOdd(chunkHeader.size)) {
            // The channel moves only when a byte remains, so it never passes the end; for example,
            // an odd size at position 100 of a 101-byte file moves to 101.
            if (fc.position() < fc.size()) {
                LOGGER.config("Skipping Byte because on odd boundary");
                fc.position(fc.position() + 1);
            }
        }
    }


}
