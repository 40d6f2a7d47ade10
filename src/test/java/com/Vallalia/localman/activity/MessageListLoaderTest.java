/*
 * Checks how MessageListLoader.parse turns server history entries for one peer into IMMessage
 * objects. It covers the direction, message id, body, version-as-time, content type and image
 * URLs.
 */
package com.Vallalia.localman.activity;

import static org.junit.Assert.assertEquals;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.protobean.MessageEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The history entries the server returns, as the chat screen and the roster parse them. */
@RunWith(AppTestRunner.class)
public class MessageListLoaderTest {

    /**
     * Each entry carries a direction, the chat type, the raw message XML and a version number.
     */
    private static MessageEntity entry(int direction, String xml, long version) {
        return new MessageEntity.Builder().direction(direction).type("chat").message(xml).version(version).build();
    }

    @Test
    public void historyEntriesBecomeMessages() {
        List<IMMessage> out = new ArrayList<IMMessage>();
        // Five entries for peer "42". a2 has no msgType, a3 is an image with JSON, a4 has a
        // non-numeric msgType, and a5 is an image whose body is not JSON.
        MessageListLoader.parse(Arrays.asList(
                entry(0, "<message><body id=\"a1\" msgType=\"1\">hello</body></message>", 1000),
                entry(1, "<message><body id=\"a2\">no type</body></message>", 2000),
                entry(1, "<message><body id=\"a3\" msgType=\"3\">{\"httpUrl\":\"http://im.example/f.jpg\",\"thumbUrl\":\"http://im.example/t.jpg\"}</body></message>", 3000),
                entry(1, "<message><body id=\"a4\" msgType=\"x\">bad</body></message>", 4000),
                entry(1, "<message><body id=\"a5\" msgType=\"3\">not json</body></message>", 5000)), out, "42");
        // Four remain because a4, with msgType "x", is dropped.
        assertEquals(4, out.size());
        IMMessage own = out.get(0);
        assertEquals("42", own.getPeer());
        assertEquals("hello", own.getBody());
        assertEquals("a1", own.getMessageId());
        // Direction 0 becomes status 1 (own), and version 1000 becomes a timestamp of 1000 ms.
        assertEquals(1, own.getStatus());
        assertEquals(1000, own.getTimestamp().getTime());
        // Direction 1 becomes status 0. With no msgType, a2 falls back to content type 1.
        assertEquals(0, out.get(1).getStatus());
        assertEquals(1, out.get(1).getContentType());
        assertEquals("http://im.example/t.jpg", out.get(2).getThumbUrl());
        assertEquals("http://im.example/f.jpg", out.get(2).getHttpUrl());
        // a5 is kept even though its JSON cannot be read, and its httpUrl is left as "".
        assertEquals("a5", out.get(3).getMessageId());
        assertEquals("", out.get(3).getHttpUrl());
    }
}
