/*
 * Reads fixed-size byte blocks from a stream and converts 4-byte ints using little-endian byte
 * order.
 */
package com.Vallalia.localtravel.common;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class StreamUtils {
	protected static final char[] HEX_DIGITS = new char[] {
		'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D',
		'E', 'F' 
	};
	
	public StreamUtils() {
		
	}
	
	public static int readInt(InputStream in) {
		byte[] bytes = readBytes(in, 4);
		// Bytes are read as little-endian, so 01 00 00 00 decodes to 1; getInt(0) is absolute, so
		// the position left by put does not matter.
		return StreamUtils.toBuffer(bytes).getInt(0);
	}
	
	public static ByteBuffer toBuffer(byte[] bytes) {
		return ByteBuffer.allocate(bytes.length).order(ByteOrder.BIG_ENDIAN).put(bytes)
				.order(ByteOrder.LITTLE_ENDIAN);
	}
	
	public static byte[] toBytes(int value) {
		return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
				.putInt(value).order(ByteOrder.BIG_ENDIAN).array();
	}
	
	
	public static byte[] readBytes(InputStream in, int size) {
		if (in == null || size <= 0) {
			return null;
		}
		byte[] data = new byte[size];
		int hasReadSize = 0;
		while (hasReadSize < size) {
			int len = size - hasReadSize;
			try {
				int count = in.read(data, hasReadSize, len);
				// end of stream reached before the requested size
				if (count < 0) {
					// Unfilled slots keep their zero value, so a short stream yields a zero-padded
					// array.
					break;
				}
				hasReadSize += count;
			} catch (IOException e) {
				throw new IllegalArgumentException("Response Read Error", e);
			}
		}
		return data;
	}

}
