package app.websocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketState;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.network.modle.event.EventJsonMessageReceive;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import app.push.proto.message.model.PopupInfo;
import app.push.proto.message.model.PushMessage;

/**
 * The one push channel of the app: a websocket that authenticates with the login token, carries the
 * device's place out as binary frames and brings JSON notices in (the count of new broadcasts).
 */
public class WebSocketManager {
    /** The server's address; the system property points it elsewhere. */
    public static final String URL = System.getProperty("websocket.url", "wss://api.service.example/ws");

    public static WebSocketManager instance;
    public static WebSocket webSocket;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the socket unless it is open or opening; once connected it authenticates and sends the current place.
     */
    public synchronized void connect() {
        if (webSocket != null && (webSocket.isOpen() || webSocket.getState() == WebSocketState.CREATED
                || webSocket.getState() == WebSocketState.CONNECTING)) {
            return;
        }
        try {
            webSocket = new WebSocketFactory().setConnectionTimeout(5000).createSocket(URL)
                    .addListener(new WebSocketAdapter() {
                        @Override
                        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
                            sendAuthentication();
                            sendLocation();
                        }

                        @Override
                        public void onTextMessage(WebSocket websocket, String text) {
                            EventJsonMessageReceive event = new Gson().fromJson(text, EventJsonMessageReceive.class);
                            if (event != null) {
                                mainHandler.post(() -> EventBus.getDefault().postSticky(event));
                            }
                        }
                    });
            webSocket.connectAsynchronously();
        } catch (IOException e) {
            Log.e("WebSocketManager", "connect failed", e);
        }
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            webSocket.disconnect();
            webSocket = null;
        }
    }

    /**
     * Tells the server who is listening; with no open socket it connects, which authenticates.
     */
    public void sendAuthentication() {
        WebSocket socket = webSocket;
        if (socket == null || !socket.isOpen()) {
            connect();
            return;
        }
        String token = App.instance.getLoginToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        PushMessage message = PushMessage.newBuilder()
                .setType(PushMessage.PushMessageType.AUTHENTICATION.getNumber())
                .setData(ByteString.copyFrom(token, StandardCharsets.UTF_8))
                .build();
        socket.sendBinary(message.toByteArray());
    }

    /**
     * Tells the server the app's current place, as MainActivity does when the place changes: a
     * LOCATION message holding a 2-byte little-endian length and the PopupInfo.
     */
    public void sendLocation() {
        WebSocket socket = webSocket;
        if (socket == null || !socket.isOpen()) {
            return;
        }
        LatLng place = App.instance.getPoiInfo().getLocation();
        PopupInfo info = PopupInfo.newBuilder().setLatitude((float) place.latitude)
                .setLongitude((float) place.longitude).build();
        ByteBuffer length = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) info.getSerializedSize());
        PushMessage message = PushMessage.newBuilder()
                .setType(PushMessage.PushMessageType.LOCATION.getNumber())
                .setData(ByteString.copyFrom(length.array()).concat(info.toByteString()))
                .build();
        socket.sendBinary(message.toByteArray());
    }
}
