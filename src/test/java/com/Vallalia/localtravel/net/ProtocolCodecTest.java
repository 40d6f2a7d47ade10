/*
 * Tests for ProtocolCodec framing and StreamUtils reading. A frame is three ints (a leading
 * number, the whole frame's length and the header's length), followed by the Wire-serialised
 * header and then the protobuf body. The tests check encodeRequest's layout and decodeBody on
 * plain, gzipped and empty-body frames. They also check that decodeBody refuses a wrong leading
 * number, a non-zero status and non-gzip input with IllegalArgumentException. Finally, readInt
 * must fail on a broken stream instead of returning a number.
 */
package com.Vallalia.localtravel.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.Vallalia.localtravel.common.StreamUtils;
import com.Vallalia.localtravel.protobean.FaqRequest;
import com.Vallalia.localtravel.protobean.ProtobufMethodRequest;
import com.Vallalia.localtravel.protobean.ProtobufMethodResponse;
import com.squareup.wire.Wire;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

public class ProtocolCodecTest {

    /**
     * Builds a response frame the way decodeBody expects it. The header carries the status and the
     * body length, and the length int counts the 12 bytes of the three ints too. For example, a
     * 2-byte body with a 10-byte header gives 24.
     */
    private static byte[] frame(int mask, int status, byte[] body) throws Exception {
        ProtobufMethodResponse header = new ProtobufMethodResponse.Builder().statusCode(status)
                .statusDesc("").bodyLength(body.length).sequenceId(0).build();
        byte[] h = header.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(StreamUtils.toBytes(mask));
        out.write(StreamUtils.toBytes(12 + h.length + body.length));
        out.write(StreamUtils.toBytes(h.length));
        out.write(h);
        out.write(body);
        return out.toByteArray();
    }

    @Test
    public void encodesRequestAsHeaderAndBody() throws Exception {
        FaqRequest req = new FaqRequest.Builder().version(7L).destCode("thailand").build();
        byte[] framed = ProtocolCodec.encodeRequest("device-1", req);

        InputStream in = new ByteArrayInputStream(framed);
        // Request frames lead with this number; the response frames built below lead with a
        // different one.
        assertEquals(987654231, StreamUtils.readInt(in));
        // The length covers the whole frame, the three ints included.
        assertEquals(framed.length, StreamUtils.readInt(in));
        int headerLength = StreamUtils.readInt(in);
        ProtobufMethodRequest header = new Wire().parseFrom(StreamUtils.readBytes(in, headerLength),
                ProtobufMethodRequest.class);
        assertEquals("device-1", header.did);
        assertEquals(req.getSerializedSize(), header.bodyLength.intValue());
        // The body starts after the 12 bytes of ints plus the header.
        byte[] body = Arrays.copyOfRange(framed, 12 + headerLength, framed.length);
        assertEquals(req, new Wire().parseFrom(body, FaqRequest.class));
    }

    @Test
    public void decodesPlainAndGzippedFrames() throws Exception {
        byte[] body = new FaqRequest.Builder().destCode("japan").build().toByteArray();
        assertArrayEquals(body, ProtocolCodec.decodeBody(new ByteArrayInputStream(frame(987654224, 0, body)), false));

        // With the gzip flag the entire frame is compressed, not only the body.
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        GZIPOutputStream gz = new GZIPOutputStream(zipped);
        gz.write(frame(987654224, 0, body));
        gz.close();
        assertArrayEquals(body, ProtocolCodec.decodeBody(new ByteArrayInputStream(zipped.toByteArray()), true));

        // status 0 with no body: nothing newer on the server
        assertNull(ProtocolCodec.decodeBody(new ByteArrayInputStream(frame(987654224, 0, new byte[0])), false));
    }

    @Test
    public void rejectsBadFrames() throws Exception {
        byte[] body = new byte[] {8, 1};
        // The first frame has an unknown leading number and the second a non-zero status. Both
        // must be refused even though the second has no body.
        for (byte[] bad : new byte[][] {frame(12345, 0, body), frame(987654224, 3, new byte[0])}) {
            try {
                ProtocolCodec.decodeBody(new ByteArrayInputStream(bad), false);
                fail("accepted a bad frame");
            } catch (IllegalArgumentException expected) {
            }
        }
        try {
            // Four zero bytes are not a gzip stream. The failure must surface as
            // IllegalArgumentException, not as the IOException GZIPInputStream raises.
            ProtocolCodec.decodeBody(new ByteArrayInputStream(ByteBuffer.allocate(4).array()), true);
            fail("accepted a body that is not gzip");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aReadErrorIsNotTakenForZeros() {
        InputStream failing = new InputStream() {
            public int read() throws IOException {
                throw new IOException("connection reset");
            }
        };
        try {
            // Two bytes arrive, then the next read throws. readInt must report that instead of
            // padding the missing bytes with zeros.
            StreamUtils.readInt(new SequenceInputStream(new ByteArrayInputStream(new byte[] {1, 2}), failing));
            fail("read a number from a failed stream");
        } catch (IllegalArgumentException expected) {
        }
    }
}
