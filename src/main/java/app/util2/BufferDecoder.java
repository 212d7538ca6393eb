package app.util2;

import java.nio.ByteBuffer;

public abstract class BufferDecoder {
    public w5.r0_2 decode(i7.a_2 request) {
        ByteBuffer buffer = request.f;
        // Throws NullPointerException when the request holds no buffer.
        buffer.getClass();
        // Requires position 0 and an array-backed buffer with array offset 0.
        z5.b_2.d(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decodeBuffer(request, buffer);
    }

    public abstract w5.r0_2 decodeBuffer(i7.a_2 request, ByteBuffer buffer);
}
