/*
 * A stream that can only read or only write: the factory builds it with a parser or a sink, and
 * the other side is null, so calls on that side throw CodecException. Reads go to ChunkParser.next
 * and writes go to ByteArraySink.write.
 */
package codec.stream;

import codec.CodecException;
import codec.io.ByteArraySink;
import codec.io.ChunkParser;

/**
 * A plain stream: reads come from a ChunkParser, writes go to a ByteArraySink.
 */
public class DefaultStream implements CodecStream {

    private final ChunkParser parser;
    private final ByteArraySink sink;

    /**
     * The constructor is private, so instances come only from DefaultStreamFactory, which passes
     * null for one of the two sides.
     */
    private DefaultStream(ChunkParser parser, ByteArraySink sink) {
        this.parser = parser;
        this.sink = sink;
    }

    @Override
    public void write(byte[] data) throws CodecException {
        if (sink == null)
            throw new CodecException("Stream is read-only");
        sink.write(data);
    }

    @Override
    public byte[] read(int length) throws CodecException {
        if (parser == null)
            throw new CodecException("Stream is write-only");
        return parser.next(length);
    }

    @Override
    public void reset() {
        // A write-only stream has no parser, so reset does nothing instead of throwing.
        if (parser != null)
            parser.reset();
    }

    public static class DefaultStreamFactory implements StreamFactory {

        @Override
        public CodecStream create(ChunkParser parser) {
            return new DefaultStream(parser, null);
        }

        @Override
        public CodecStream create(ByteArraySink sink) {
            return new DefaultStream(null, sink);
        }
    }
}
