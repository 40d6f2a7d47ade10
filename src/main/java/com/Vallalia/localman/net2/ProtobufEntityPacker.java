/*
 * Serializes a protobuf model into a framed binary body: a 12-byte header, then a
 * ProtobufMethodRequest meta message, then the model. The result is wrapped in a GzipHttpEntity so
 * that it is compressed when sent.
 */
package com.Vallalia.localman.net2;

import com.Vallalia.localman.protobean.ProtobufMethodRequest;
import com.Vallalia.utils.ByteUtils;
import com.sea_monster.core.network.packer.AbsEntityPacker;
import com.squareup.wire.Message;

import java.nio.ByteBuffer;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;

public class ProtobufEntityPacker<T extends Message> extends AbsEntityPacker<T> {

	int method;
	String deviceId;

	public ProtobufEntityPacker(int method, String deviceId, T model) {
		super(model);
		this.method  = method;
		this.deviceId  = deviceId;
	}

	@Override
	public HttpEntity pack() {

		// The meta message carries the method code, the body length and the device id, plus fixed
		// client values.
		ProtobufMethodRequest methodRequest = new ProtobufMethodRequest.Builder()
		.method(this.method)
		.bodyLength(getModel().getSerializedSize())
		.did(deviceId)
		.vid(Integer.parseInt("40000001"))
		.cid("APP_ANDROID")
		.sourceId(0)
		.sequenceId(0)
		.pid(Integer.parseInt("10010"))
		.build();
		
		// header: magic code, total length and meta length, four bytes each
		int headerLength = 12;
		int metaLength = methodRequest.getSerializedSize();
		int bodyLength = getModel().getSerializedSize();
		int totalLength = headerLength + metaLength + bodyLength;
		
		byte[] serializedMetaRequest = methodRequest.toByteArray();
		byte[] serializedBodyRequest = getModel().toByteArray();
	
		// Example: a 20-byte meta and a 50-byte body give a total length of 12 + 20 + 50 = 82.
		// That total is written as the second header int, and the buffer ends exactly full.
		byte[] serializedRequest = ByteBuffer.allocate(totalLength)
				.put(ByteUtils.intToBytes(987654231))
				.put(ByteUtils.intToBytes(totalLength))
				.put(ByteUtils.intToBytes(metaLength))
				.put(serializedMetaRequest)
				.put(serializedBodyRequest)
				.array();
		

		return new GzipHttpEntity(new ByteArrayEntity(serializedRequest));
	}
}
