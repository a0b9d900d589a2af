package com.telnovik.spoc.websocket.im;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.gson.Gson;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.websocket.ChatMessage2;

import java.net.URI;

/**
 * Holds the chat socket of the open room. Started with the extra "uri" (the room's address), it
 * connects a JWebSocketClient there, replacing any earlier one; each incoming message is parsed
 * into a ChatMessage2 and broadcast within the app as "com.xch.servicecallback.content" with the
 * extra "message2". Screens bind to it to read client and to call sendMessage.
 */
public class JWebSocketClientService extends Service {

    public JWebSocketClient client;
    private final JWebSocketClientBinder binder = new JWebSocketClientBinder();

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (client != null) {
            client.close();
        }
        client = new JWebSocketClient(chatServerUri(intent.getStringExtra("uri"))) {
            @Override
            public void onMessage(String message) {
                Intent broadcast = new Intent("com.xch.servicecallback.content");
                broadcast.putExtra("message2", new Gson().fromJson(message, ChatMessage2.class));
                broadcast.setPackage(getPackageName());
                sendBroadcast(broadcast);
            }
        };
        client.connect();
        return START_NOT_STICKY;
    }

    /**
     * The callers name remote wss:// hosts; the chat server here runs on the host of the app's
     * server setting (NetWorkFactory.getServerUrl()), on its HTTP port + 1, without TLS. The
     * path and query of the given uri are kept: "wss://x.example:9502/?id=1&..." becomes
     * "ws://127.0.0.1:8091/?id=1&..." with the default setting.
     */
    private static URI chatServerUri(String uri) {
        URI server = URI.create(NetWorkFactory.getServerUrl());
        String pathAndQuery = uri.substring(uri.indexOf('/', uri.indexOf("://") + 3));
        return URI.create("ws://" + server.getHost() + ":" + (server.getPort() + 1) + pathAndQuery);
    }

    public void sendMessage(String msg) {
        client.send(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (client != null) {
            client.close();
        }
    }
}
