package com.telnovik.spoc.websocket;

/**
 * One row of a live room's chat list. type is 0 for a message this user sent (see the live
 * screens for what incoming messages put there).
 */
public class ChatMessage {

    private int type;
    private String content;
    private String senderName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
