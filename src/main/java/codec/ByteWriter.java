/*
 * Encodes a ByteCodable into bytes. The object writes to a factory-built stream over a sink, the
 * sink fills one reusable ByteArrayOutput, and that output's contents are returned.
 */
package codec;

import codec.io.ByteArraySink;
import codec.stream.CodecStream;
import codec.stream.DefaultStream;
import codec.stream.StreamFactory;

public class ByteWriter {
    private final ByteArraySink sink;
    private final ByteArrayOutput output;
    private CodecStream stream;

    public ByteWriter() {
        this(new DefaultStream.DefaultStreamFactory());
    }

    public ByteWriter(StreamFactory factory) {
        output = new ByteArrayOutput();
        sink = new ByteArraySink(output);
        stream = factory.create(sink);
    }

    public byte[] encode(ByteCodable object) throws CodecException {
        // Clears the bytes left from the previous encode, since the same output backs every call.
        output.reset();
        object.write(stream);
        return output.toByteArray();
    }

}
