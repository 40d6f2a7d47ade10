/*
 * Decodes framed Wire protobuf replies from HTTP entities. parseMessage reads three header ints
 * and then a meta message whose bodyLength gives the size of the payload, which is decoded as
 * messageClass. The parse, parseEntity and gzip variants only choose between plain and gunzipped
 * content, and each consumes the entity in a finally block.
 */
package com.Vallalia.localman.net2;

import com.Vallalia.localman.protobean.ProtobufMethodRequest;
import com.Vallalia.localman.protobean.ProtobufMethodResponse;
import com.Vallalia.utils.ByteUtils;
import com.sea_monster.core.exception.InternalException;
import com.sea_monster.core.exception.ParseException;
import com.sea_monster.core.network.StatusCallback;
import com.sea_monster.core.network.parser.IEntityParser;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;

public class ProtobufEntityParser<T extends Message> implements IEntityParser {
    /**
     * Raw class handed to Wire.parseFrom for the payload; the result is then cast to T.
     */
    Class messageClass;

    public ProtobufEntityParser(Class<T> clz){
        messageClass=clz;
    }

    /**
     * Reads exactly len bytes in chunks of at most 8192 and throws EOFException if the stream ends
     * early. For len 20000 the buffer is 8192 bytes, and full reads of 8192, 8192 and 3616
     * complete it. Callers here pass only positive lengths.
     */
    private static byte[] readBytes(InputStream in, int len) throws IOException {
        byte[] buf = new byte[Math.min(len, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(buf.length);
        int remaining = len;
        while (remaining > 0) {
            int n = in.read(buf, 0, Math.min(buf.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(buf, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    private T parseMessage(InputStream in) throws IOException, ParseException, InternalException {
        // The header order is type, total length, meta length; type picks the meta message, and
        // both lengths must be positive for meta to be read.
        int type = ByteUtils.readInt(in);
        int totalLength = ByteUtils.readInt(in);
        int metaLength = ByteUtils.readInt(in);
        // length of the message that follows the header, taken from the header itself
        int messageLen = 0;

        // frame sent by the server
        if(type == 987654224){
            // If either length is zero or negative, messageLen stays 0 and null is returned.
            if(totalLength > 0 && metaLength > 0){
                try {
                    byte[] metaBytes = readBytes(in, metaLength);

                    ProtobufMethodResponse resp = new Wire().parseFrom(metaBytes,ProtobufMethodResponse.class);
                    int statusCode = resp.statusCode;
                    String statusDesc = resp.statusDesc;
                    messageLen = resp.bodyLength;

                    // A nonzero status aborts before the payload is read and surfaces statusDesc
                    // as an InternalException.
                    if (statusCode != 0) {
                        throw new InternalException(statusDesc);
                    }
                } catch (IllegalStateException e) {
                    throw new ParseException(e);
                } catch (IOException e) {
                    throw e;
                }
            }
        // frame sent by a client
        }else if(type == 987654231){

            if(totalLength > 0 && metaLength > 0){
                try {
                    byte[] metaBytes = readBytes(in, metaLength);

                    ProtobufMethodRequest req = new Wire().parseFrom(metaBytes,ProtobufMethodRequest.class);
                    int method=req.method;
                    // Client frames get no status check; bodyLength alone sizes the payload.
                    messageLen = req.bodyLength;

                } catch (IllegalStateException e) {
                    throw new ParseException(e);
                } catch (IOException e) {
                    throw e;
                }
            }

        }

        // Any other type code, or a zero body length, yields null rather than an error.
        T message = null;
        if (messageLen>0) {
            byte[] messageBytes = readBytes(in, messageLen);
            try {
                // The cast is unchecked, so a mismatch between messageClass and T shows up only
                // where the caller uses the result.
                message = (T) new Wire().parseFrom(messageBytes,messageClass);
            } catch (IOException e) {
                throw e;
            }

        }
        return message;
    }

    public T parseEntity(HttpEntity httpEntity) throws IOException, ParseException, InternalException {
        InputStream in=httpEntity.getContent();
        T message;
        try {
            message = parseMessage(in);
        } finally {
            // Runs even when parsing throws, so the content is released on every path after
            // getContent succeeds.
            httpEntity.consumeContent();
        }
        return message;
    }

    public T parseEntity(HttpEntity httpEntity, StatusCallback<?> callback) throws IOException, ParseException, InternalException {
        // The status callback is ignored, so progress is never reported.
        return parseEntity(httpEntity);
    }

    public T parseGzipEntity(HttpEntity httpEntity) throws IOException, ParseException, InternalException {
        InputStream in=httpEntity.getContent();
        T message;
        try {
            // Same framing, read from the gunzipped stream.
            message = parseMessage(new GZIPInputStream(in));
        } finally {
            httpEntity.consumeContent();
        }
        return message;
    }

    public T parseGzipEntity(HttpEntity httpEntity, StatusCallback<?> callback) throws IOException, ParseException, InternalException {
        return parseGzipEntity(httpEntity);
    }

    /**
     * The IEntityParser entry points return Object and delegate to the typed methods.
     */
    @Override
    public Object parse(HttpEntity httpEntity) throws IOException, ParseException, InternalException {
        return parseEntity(httpEntity);
    }

    @Override
    public Object parse(HttpEntity httpEntity, StatusCallback callback) throws IOException, ParseException, InternalException {
        return parseEntity(httpEntity,callback);
    }

    @Override
    public Object parseGzip(HttpEntity httpEntity) throws IOException, ParseException, InternalException {
        return parseGzipEntity(httpEntity);
    }

    @Override
    public Object parseGzip(HttpEntity httpEntity, StatusCallback callback) throws IOException, ParseException, InternalException {
        return parseGzipEntity(httpEntity,callback);
    }
}
