/*
 * Checks ByteWriter and ByteReader with Pair. Pair encodes a length byte, then that many bytes of
 * first, then second, which is read back as exactly two bytes. One test encodes and decodes back;
 * the other feeds data that ends too soon and then reuses the same reader.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import codec.stream.CodecStream;

import org.junit.Test;

public class ByteCodecTest {

    static class Pair implements ByteCodable {
        byte[] first;
        byte[] second;

        @Override
        public void write(CodecStream stream) throws CodecException {
            stream.write(new byte[] {(byte) first.length});
            stream.write(first);
            stream.write(second);
        }

        @Override
        public void read(CodecStream stream) throws CodecException {
            // Reads the length byte, then that many bytes; for {1, 7, 4, 5} that is length 1,
            // first {7} and second {4, 5}.
            first = stream.read(stream.read(1)[0]);
            second = stream.read(2);
        }
    }

    @Test
    public void whatIsEncodedDecodesBack() throws Exception {
        Pair p = new Pair();
        p.first = new byte[] {1, 2, 3};
        p.second = new byte[] {9, 8};
        ByteWriter writer = new ByteWriter();
        byte[] data = writer.encode(p);
        // a second encode starts from an empty output
        assertArrayEquals(data, writer.encode(p));

        Pair back = new Pair();
        new ByteReader().decode(back, data);
        assertArrayEquals(p.first, back.first);
        assertArrayEquals(p.second, back.second);
    }

    @Test
    public void shortDataFailsAndLeavesTheReaderUsable() throws Exception {
        ByteReader reader = new ByteReader();
        try {
            // The length byte 5 asks for five bytes but only one follows, so read must throw
            // CodecException.
            reader.decode(new Pair(), new byte[] {5, 1});
            fail("read past the end");
        } catch (CodecException expected) {
        }
        Pair back = new Pair();
        reader.decode(back, new byte[] {1, 7, 4, 5});
        assertArrayEquals(new byte[] {7}, back.first);
        assertArrayEquals(new byte[] {4, 5}, back.second);
    }
}
