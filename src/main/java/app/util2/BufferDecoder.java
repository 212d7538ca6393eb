/*
 * Requires the request's data to sit at position 0 in a backing array with offset 0, then hands
 * request and buffer to decodeBuffer.
 */
package app.util2;

import java.nio.ByteBuffer;

public abstract class BufferDecoder {
    public androidx.media3.common.Metadata decode(androidx.media3.extractor.metadata.MetadataInputBuffer request) {
        ByteBuffer buffer = request.data;
        // Throws NullPointerException when request.data is null.
        buffer.getClass();
        androidx.media3.common.util.Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decodeBuffer(request, buffer);
    }

    public abstract androidx.media3.common.Metadata decodeBuffer(androidx.media3.extractor.metadata.MetadataInputBuffer request, ByteBuffer buffer);
}
