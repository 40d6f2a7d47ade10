/*
 * Builds a CodecStream that either reads from a parser or writes to a sink.
 */
package codec.stream;

import codec.io.ByteArraySink;
import codec.io.ChunkParser;

public interface StreamFactory {

    CodecStream create(ChunkParser parser);

    CodecStream create(ByteArraySink sink);
}
