/*
 * Plain data holder for one chat message: peer, platform and content types, body, timestamp,
 * status, id, and the media URLs that IMLogic.fillMediaUrls sets for content type 3. XMPPClient
 * sends it with the id and both type codes as packet properties.
 */
package com.Vallalia.localman;

import java.util.Date;

public class IMMessage {

    /**
     * Bare peer name; XMPPClient appends a fixed domain to it to form the JID.
     */
    private String peer;
    private int platformType;
    /**
     * Content type 3 marks a body that holds a JSON media descriptor.
     */
    private int contentType;
    private String body;
    private Date timestamp;
    private int status;
    /**
     * The message id also serves as the key for dropping duplicate messages.
     */
    private String messageId;
    /**
     * Stays null unless the body of a type 3 message parses.
     */
    private String httpUrl;
    private String thumbUrl;

    public String getPeer() {
        return peer;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public String getBody() {
        return body;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setHttpUrl(String url) {
        this.httpUrl = url;
    }

    public int getContentType() {
        return contentType;
    }

    public void setThumbUrl(String url) {
        this.thumbUrl = url;
    }

    public int getStatus() {
        return status;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
