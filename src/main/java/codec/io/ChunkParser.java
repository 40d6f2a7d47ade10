/*
 * Reads one byte buffer in order: setBuffer restarts at offset zero, and each next call copies the
 * following bytes out and moves the position past them.
 */
package codec.io;

import codec.CodecException;

/**
 * Hands out the bytes of one buffer in order, chunk by chunk.
 */
public class ChunkParser {

    private byte[] buffer = new byte[0];
    private int position;

    public void setBuffer(byte[] data) {
        buffer = data;
        position = 0;
    }

    public byte[] next(int length) throws CodecException {
        // Negative lengths and reads past the end are refused without moving the position; with 3
        // bytes left, next(3) succeeds and next(4) throws.
        if (length < 0 || length > buffer.length - position)
            throw new CodecException("Need " + length + " bytes, " + (buffer.length - position) + " left");
        byte[] chunk = new byte[length];
        System.arraycopy(buffer, position, chunk, 0, length);
        position += length;
        return chunk;
    }

    public void reset() {
        setBuffer(new byte[0]);
    }
}
