/*
 * Wraps the java_websocket client for the chat connection and writes each lifecycle callback to
 * the Android log under one tag. None of these callbacks changes state, so any behaviour beyond
 * logging comes from a subclass that overrides them.
 */
package com.telnovik.spoc.websocket.im;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The chat socket. JWebSocketClientService overrides onMessage to pass messages on; the rest only
 * logs.
 */
public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        Log.i("JWebSocketClient", "onOpen " + getURI());
    }

    @Override
    public void onMessage(String message) {
        // Logs the whole message text; an override of this method replaces the logging.
        Log.i("JWebSocketClient", "onMessage " + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i("JWebSocketClient", "onClose " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError", ex);
    }
}
