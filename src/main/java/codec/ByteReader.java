/*
 * Decodes a byte array into a ByteCodable through one ChunkParser and the stream a factory wraps
 * around it, and every call reuses both of them.
 */
package codec;

import codec.io.ChunkParser;
import codec.stream.CodecStream;
import codec.stream.DefaultStream;
import codec.stream.StreamFactory;

public class ByteReader {

    private final ChunkParser parser;
    private final CodecStream stream;

    public ByteReader() {
        this(new DefaultStream.DefaultStreamFactory());
    }

    public ByteReader(StreamFactory factory) {
        parser = new ChunkParser();
        stream = factory.create(parser);
    }

    public void decode(ByteCodable object, byte[] data) throws CodecException {
        try {
            parser.setBuffer(data);
            object.read(stream);
        } finally {
            // This runs even when read throws, so the next decode starts from a reset stream.
            stream.reset();
        }
    }
}
