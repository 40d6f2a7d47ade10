package codec;

import codec.stream.CodecStream;

/**
 * An object that writes itself to a CodecStream and reads itself back from one.
 */
public interface ByteCodable {

    /**
     * Both methods report every failure through CodecException, a checked exception.
     */
    void write(CodecStream stream) throws CodecException;

    void read(CodecStream stream) throws CodecException;
}
