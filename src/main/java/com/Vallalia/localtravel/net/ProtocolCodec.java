/*
 * Frames requests and unframes responses for the API's binary protocol. A frame starts with three
 * ints written by StreamUtils: a fixed magic number, the total length and the header length. After
 * them come a Wire-encoded header message, then the body. encodeRequest builds a
 * ProtobufMethodRequest header carrying the device id and body length. decodeBody reads the
 * response header to learn how many body bytes follow.
 */
package com.Vallalia.localtravel.net;

import com.Vallalia.localtravel.common.StreamUtils;
import com.Vallalia.localtravel.protobean.ProtobufMethodRequest;
import com.Vallalia.localtravel.protobean.ProtobufMethodResponse;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.GZIPInputStream;

class ProtocolCodec {
	public static byte[] decodeBody(InputStream in, boolean gzip){
		InputStream input;
		if(gzip){
			try {
				input = new GZIPInputStream(in);
			} catch (IOException e) {
				e.printStackTrace();
				throw new IllegalArgumentException("Response UnZip Error");
			}
		}else
			input = in;
		int mask, length, headerLength;
		mask = StreamUtils.readInt(input); // read magic code
		length = StreamUtils.readInt(input); // total length
		headerLength = StreamUtils.readInt(input); // body header length
		// The magic expected on responses differs from the one written on requests; any other
		// value aborts decoding.
		if (mask != 987654224)
			throw new IllegalArgumentException("Response Mask Error");
		if(length < 0 || headerLength < 0)
			throw new IllegalArgumentException("Response Length Error");
		ProtobufMethodResponse resp;
		try {
			byte[] headerBody = StreamUtils.readBytes(input, headerLength);
			resp = new Wire().parseFrom(headerBody, ProtobufMethodResponse.class);
		} catch (IOException e1) {
			e1.printStackTrace();
			throw new IllegalArgumentException("Response Parse Header Error");
		}
		int sLength = resp.bodyLength;
		// A zero status with no body is a valid empty reply and yields null; a non-zero status
		// with no body is an error.
		if (resp.statusCode == 0 && sLength < 1)
			return null;
		else if (sLength < 1)
			throw new IllegalArgumentException("Response Body Length < 1 Error");
		return StreamUtils.readBytes(input, sLength);
	}

	public static byte[] encodeRequest(String deviceId, Message m) {
		ProtobufMethodRequest staticReq = new ProtobufMethodRequest.Builder()
				.method(0).bodyLength(m.getSerializedSize())
				.did(deviceId)
				.vid(Integer.parseInt("60000001")).cid("YOUR_CLIENT_ID")
				.sourceId(0).sequenceId(0)
				.pid(Integer.parseInt("10010")).build();
		// Example: a 30-byte header and a 100-byte message give 12 + 30 + 100 = 142, and that
		// total, including the leading ints, is the buffer size and the length field.
		int length = UNCHANGEABLE_BYTE_LENGTH + staticReq.getSerializedSize() + m.getSerializedSize();
		ByteBuffer ret = ByteBuffer
				.allocate(length)
				.put(StreamUtils.toBytes(987654231))
				.put(StreamUtils.toBytes(length))
				.put(StreamUtils.toBytes(staticReq.getSerializedSize()))
				.put(staticReq.toByteArray()).put(m.toByteArray());
		return ret.array();
	}

	/**
	 * Bytes taken by the three ints written before the header, 4 each.
	 */
	private static final int UNCHANGEABLE_BYTE_LENGTH = 12;
	
}
