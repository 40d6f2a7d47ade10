package codec.stream;

import codec.CodecException;

/**
 * The stream a ByteCodable writes its bytes to, or reads them back from.
 */
public interface CodecStream {

    void write(byte[] data) throws CodecException;

    /**
     * In DefaultStream this returns exactly length bytes or throws.
     */
    byte[] read(int length) throws CodecException;

    void reset();
}
