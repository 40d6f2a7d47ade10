/*
 * Checks the byte framing shared by ProtobufEntityPacker and ProtobufEntityParser. Each frame
 * holds three ints (a type value, the total length and the meta length), then a meta message, then
 * the body. A packed request is gunzipped and read back field by field. Server frames built by
 * serverFrame are parsed into protobuf messages. A nonzero status in a server frame's meta must
 * surface as an InternalException that carries the status description.
 */
package com.Vallalia.localman.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.Vallalia.localman.protobean.CommonResponse;
import com.Vallalia.localman.protobean.LoginRequest;
import com.Vallalia.localman.protobean.LoginResponse;
import com.Vallalia.localman.protobean.ProtobufMethodRequest;
import com.Vallalia.localman.protobean.ProtobufMethodResponse;
import com.Vallalia.utils.ByteUtils;
import com.sea_monster.core.exception.InternalException;
import com.squareup.wire.Wire;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.junit.Test;

public class ProtobufFramingTest {

    /** A server frame: type, length, meta length, ProtobufMethodResponse, body. */
    private static HttpEntity serverFrame(int status, String desc, byte[] body) throws Exception {
        // bodyLength must equal the body's byte count, since it tells a reader how many bytes
        // follow the meta; sequenceId is fixed at 0 for every frame built here.
        byte[] meta = new ProtobufMethodResponse.Builder().statusCode(status).statusDesc(desc)
                .bodyLength(body.length).sequenceId(0).build().toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ByteUtils.intToBytes(987654224));
        // The total counts the three 4-byte header ints plus meta and body; for example, a 10-byte
        // meta and a 20-byte body give 12 + 10 + 20 = 42.
        out.write(ByteUtils.intToBytes(12 + meta.length + body.length));
        out.write(ByteUtils.intToBytes(meta.length));
        out.write(meta);
        out.write(body);
        return new ByteArrayEntity(out.toByteArray());
    }

    @Test
    public void packedRequestIsAGzippedFrameThatParsesBack() throws Exception {
        LoginRequest req = new LoginRequest.Builder().contact("13800000000").password("secret").build();
        // The device id passed here comes back as meta.did in the decoded frame below.
        HttpEntity entity = new ProtobufEntityPacker<LoginRequest>(0, "device-1", req).pack();
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        entity.writeTo(gz);
        // The reported content length must equal the gzipped bytes actually written, not the size
        // of the raw frame.
        assertEquals(gz.size(), entity.getContentLength());
        assertEquals("application/appstream", entity.getContentType().getValue());

        // The packed entity is gzip-compressed, so its frame fields can only be read after
        // GZIPInputStream unwraps it.
        InputStream in = new GZIPInputStream(new ByteArrayInputStream(gz.toByteArray()));
        // A packed client frame starts with a different type value from the one serverFrame writes
        // for server frames.
        assertEquals(987654231, ByteUtils.readInt(in));
        int total = ByteUtils.readInt(in);
        int metaLength = ByteUtils.readInt(in);
        ProtobufMethodRequest meta = new Wire().parseFrom(ByteUtils.readBytes(in, metaLength), ProtobufMethodRequest.class);
        // Besides the caller's device id, the meta carries fixed client id, version and pid values
        // that the packer fills in itself.
        assertEquals("APP_ANDROID", meta.cid);
        assertEquals("device-1", meta.did);
        assertEquals(40000001, meta.vid.intValue());
        assertEquals(10010, meta.pid.intValue());
        assertEquals(req.getSerializedSize(), meta.bodyLength.intValue());
        // Total length checked against the same 12 + meta + body rule that serverFrame uses.
        assertEquals(12 + metaLength + req.getSerializedSize(), total);

        // the parser also reads a client frame, so the packed body comes back whole
        Object parsed = new ProtobufEntityParser<LoginRequest>(LoginRequest.class)
                .parseGzip(new ByteArrayEntity(gz.toByteArray()));
        // parseGzip unwraps the compression first, and the result must equal the original message
        // field for field.
        assertEquals(req, parsed);
    }

    @Test
    public void parsesAServerFrame() throws Exception {
        CommonResponse resp = new CommonResponse.Builder().ret(true).errcode(200).errmsg("")
                .data(new LoginResponse.Builder().userId(42L).nickname("导游").build()).build();
        Object parsed = new ProtobufEntityParser<CommonResponse>(CommonResponse.class)
                .parse(serverFrame(0, "", resp.toByteArray()));
        assertEquals(resp, parsed);
    }

    @Test
    public void nonZeroStatusIsAnInternalException() throws Exception {
        byte[] body = new CommonResponse.Builder().ret(false).errcode(500).errmsg("x").build().toByteArray();
        try {
            // Status 3 makes parse throw before the body is used.
            new ProtobufEntityParser<CommonResponse>(CommonResponse.class).parse(serverFrame(3, "token expired", body));
            fail("status 3 must fail");
        } catch (InternalException e) {
            // The meta's statusDesc becomes the exception message.
            assertEquals("token expired", e.getMessage());
        }
    }
}
