package com.Vallalia.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteUtils {

    protected static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3',
        '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * Reads four bytes and decodes them little-endian, because toByteBuffer switches the order
     * before getInt; bytes 01 00 00 00 give 1.
     */
    public static int readInt(InputStream in) throws IOException {
        return toByteBuffer(readBytes(in, 4)).getInt(0);
    }

    /**
     * The put uses big-endian, which does not change the stored bytes; only the later switch to
     * little-endian affects reads.
     */
    public static ByteBuffer toByteBuffer(byte[] bs) {
        ByteBuffer bb = ByteBuffer.allocate(bs.length);
        bb.order(ByteOrder.BIG_ENDIAN);
        bb.put(bs);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        return bb;
    }

    /**
     * Produces the little-endian layout: 1 becomes 01 00 00 00; the final order change does not
     * affect the returned array.
     */
    public static byte[] intToBytes(int x) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN);
        return byteBuffer.putInt(x).order(ByteOrder.BIG_ENDIAN).array();
    }

    /**
     * Returns null for a null stream or a non-positive count; on early end of stream the tail of
     * the array stays zero-filled, so callers cannot tell a short read from zeros. An IOException
     * is passed on to the caller.
     */
    public static byte[] readBytes(InputStream in, int count) throws IOException {
        if (in == null || count <= 0) {
            return null;
        }

        byte[] b = new byte[count];

        int len = 0;
        while (len < count) {
            int read = in.read(b, len, count - len);
            // stop at end of stream
            if (read < 0) {
                break;
            }
            len += read;
        }
        return b;
    }
}
