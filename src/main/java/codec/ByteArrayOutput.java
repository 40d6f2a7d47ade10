package codec;

import java.io.ByteArrayOutputStream;

/**
 * The growing byte buffer a ByteWriter encodes into.
 */
public class ByteArrayOutput extends ByteArrayOutputStream {
}
