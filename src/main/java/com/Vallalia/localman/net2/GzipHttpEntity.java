/*
 * Wraps an HTTP entity so that its body is gzip-compressed as it is written, and sets the content
 * type to "application/appstream". writeTo streams the wrapped content through a GZIPOutputStream.
 * getContentLength compresses the whole content in memory only to measure it, so each call to
 * either method reads the wrapped content again.
 */
package com.Vallalia.localman.net2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.AbstractHttpEntity;

public class GzipHttpEntity extends AbstractHttpEntity {

	HttpEntity wrapped;

	public GzipHttpEntity(HttpEntity wrapped) {
		this.wrapped = wrapped;
		setContentType("application/appstream");
	}

	@Override
	public InputStream getContent() throws IOException {
		
		return wrapped.getContent();
	}

	// length of the gzip-compressed content
	@Override
	public long getContentLength() {
		// Needs the wrapped entity to give fresh content on each getContent call, because writeTo
		// reads it again afterwards.
		long length = 0;
		ByteArrayOutputStream out;
		try {
			out = new ByteArrayOutputStream();
			GZIPOutputStream gzipOutputStream = new GZIPOutputStream(out);
			InputStream inputStream = wrapped.getContent();
			
			byte[] data = new byte[2048];
			int read;
			try {
				while ((read = inputStream.read(data)) != -1) {
					gzipOutputStream.write(data, 0, read);
				}
				// Closing the gzip stream writes its trailer, so the size is read only after the
				// close.
				gzipOutputStream.close();
			} finally {
				inputStream.close();
			}
			
			length = out.size();
			
		} catch (IOException e) {
			// a length that cannot be computed is sent as unknown
			return -1;
		}
		return length;
	}

	@Override
	public boolean isRepeatable() {

		return wrapped.isRepeatable();
	}

	@Override
	public boolean isStreaming() {

		return wrapped.isStreaming();
	}

	@Override
	public void writeTo(OutputStream outputStream) throws IOException {
		if (outputStream == null) {
			throw new IllegalArgumentException("Output stream may not be null");
		}
		// Closing out also closes the caller's stream, because GZIPOutputStream closes the stream
		// it wraps.
		GZIPOutputStream out = new GZIPOutputStream(outputStream);
		
		InputStream inputStream = wrapped.getContent();
		
		byte[] data = new byte[2048];
		int read;
		try {
			while ((read = inputStream.read(data)) != -1) {
				out.write(data, 0, read);
			}
			out.close();
		} finally {
			inputStream.close();
		}
	}

}
