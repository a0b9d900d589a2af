/*
 * A plain mutable holder with no checks: text content, a url, the time as text, two int flags and
 * the group sender's name and avatar. Every field is null or 0 until its setter runs, so readers
 * must handle a message that is only partly filled.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsdiscuss;

/**
 * One row of the offline course chat.
 */
public class ChatMessage {
    /**
     * content and url are separate fields, so a row may carry text, a link, both or neither.
     */
    private String content;
    private String url;
    /**
     * The time is kept as text, so rows cannot be sorted by it without parsing.
     */
    private String time;
    /**
     * This is an int, not a boolean. It is 0 until set, and what its values mean is decided by the
     * code that reads it.
     */
    private int isMeSend;
    /**
     * Like isMeSend, an int flag that is 0 until setIsRead is called.
     */
    private int isRead;
    private String grpSendName;
    private String grpSendAvatar;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIsMeSend() {
        return isMeSend;
    }

    public void setIsMeSend(int isMeSend) {
        this.isMeSend = isMeSend;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getGrpSendName() {
        return grpSendName;
    }

    public void setGrpSendName(String grpSendName) {
        this.grpSendName = grpSendName;
    }

    public String getGrpSendAvatar() {
        return grpSendAvatar;
    }

    public void setGrpSendAvatar(String grpSendAvatar) {
        this.grpSendAvatar = grpSendAvatar;
    }
}
