package codec.io;

import codec.ByteArrayOutput;

/**
 * Writes the bytes it is given into a ByteArrayOutput.
 */
public class ByteArraySink {

    private final ByteArrayOutput output;

    public ByteArraySink(ByteArrayOutput output) {
        this.output = output;
    }

    public void write(byte[] data) {
        // Appends the whole array; a null array throws NullPointerException.
        output.write(data, 0, data.length);
    }
}
