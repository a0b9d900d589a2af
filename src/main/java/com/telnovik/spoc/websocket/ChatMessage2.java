package com.telnovik.spoc.websocket;

import java.io.Serializable;

/**
 * A chat message as the chat server sends it (JSON, read by JWebSocketClientService), handed to
 * the screens in the broadcast extra "message2". created_at is in epoch seconds; is_self is 1 when
 * the receiving user sent it.
 */
public class ChatMessage2 implements Serializable {

    private String msg;
    private int type;
    private int is_self;
    private long created_at;
    private UserBean user;

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public int getIs_self() {
        return is_self;
    }

    public long getCreated_at() {
        return created_at;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The sender.
     */
    public static class UserBean implements Serializable {
        private String name;
        private String nickname;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
