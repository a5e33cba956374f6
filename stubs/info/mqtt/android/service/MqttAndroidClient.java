/*
 * Replacement for the info.mqtt.android MqttAndroidClient, written for this app on the served
 * Eclipse Paho client: it works directly on Paho's MqttAsyncClient (in-memory persistence, no
 * Android service) and hands every result to the app on the main thread: the action listeners of
 * the tokens it returns (which may be set after the call returns) and the MqttCallback. The
 * notification given to setForegroundService is shown while the client is connected.
 */
package info.mqtt.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {

    private static final String TAG = "MqttAndroidClient";
    private static final int NOTIFICATION_ID = 0x6D717474;

    private final Context context;
    private final MqttAsyncClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Notification foregroundNotification;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        this.context = context;
        try {
            // MemoryPersistence keeps QoS 1 and 2 messages still in flight only in memory, so they
            // are lost when the process ends; the library's service keeps them in file persistence
            // under the app's storage.
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * The library starts its MqttService as a foreground service with this notification; here no
     * service runs, and the notification is only posted through NotificationManager after a
     * successful connect and cancelled on disconnect or a lost connection.
     */
    public void setForegroundService(Notification notification) {
        foregroundNotification = notification;
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public IMqttToken connect(MqttConnectOptions options) {
        Token token = new Token(null, null);
        try {
            token.paho = client.connect(options, null, token.relay(this::showNotification));
        } catch (MqttException e) {
            token.fail(e);
        }
        return token;
    }

    public IMqttToken disconnect() {
        Token token = new Token(null, null);
        try {
            token.paho = client.disconnect(null, token.relay(this::hideNotification));
        } catch (MqttException e) {
            token.fail(e);
        }
        return token;
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener callback) {
        Token token = new Token(userContext, callback);
        try {
            token.paho = client.subscribe(topic, qos, null, token.relay(null));
        } catch (MqttException e) {
            token.fail(e);
        }
        return token;
    }

    public IMqttToken unsubscribe(String topic, Object userContext, IMqttActionListener callback) {
        Token token = new Token(userContext, callback);
        try {
            token.paho = client.unsubscribe(topic, null, token.relay(null));
        } catch (MqttException e) {
            token.fail(e);
        }
        return token;
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message) {
        Token token = new Token(null, null);
        token.message = message;
        try {
            token.paho = client.publish(topic, message, null, token.relay(null));
        } catch (MqttException e) {
            token.fail(e);
        }
        return token;
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                mainHandler.post(() -> {
                    hideNotification();
                    callback.connectionLost(cause);
                });
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                mainHandler.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        Log.e(TAG, "messageArrived on " + topic + " failed", e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                // The token passed on is Paho's own delivery token, not the Token that publish
                // returned, so matching it against that Token by identity fails; the library hands
                // back the same token object that publish gave out.
                mainHandler.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    private void showNotification() {
        if (foregroundNotification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(NOTIFICATION_ID, foregroundNotification);
        }
    }

    private void hideNotification() {
        if (foregroundNotification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * The token the app gets back: Paho's token underneath, whose outcome is handed over on the
     * main thread, so a listener set right after the call still hears it.
     */
    private class Token implements IMqttDeliveryToken {
        private Object userContext;
        private IMqttActionListener listener;
        private IMqttToken paho;
        private MqttMessage message;
        private boolean complete;
        private MqttException exception;

        Token(Object userContext, IMqttActionListener listener) {
            this.userContext = userContext;
            this.listener = listener;
        }

        IMqttActionListener relay(Runnable onSuccess) {
            return new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    mainHandler.post(() -> {
                        complete = true;
                        if (onSuccess != null) onSuccess.run();
                        if (listener != null) listener.onSuccess(Token.this);
                    });
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable cause) {
                    mainHandler.post(() -> finishWithFailure(cause));
                }
            };
        }

        void fail(MqttException e) {
            mainHandler.post(() -> finishWithFailure(e));
        }

        private void finishWithFailure(Throwable cause) {
            complete = true;
            exception = cause instanceof MqttException ? (MqttException) cause : new MqttException(cause);
            if (listener != null) listener.onFailure(this, cause);
        }

        @Override
        public void waitForCompletion() throws MqttException {
            if (paho != null) paho.waitForCompletion();
            if (exception != null) throw exception;
        }

        @Override
        public void waitForCompletion(long timeout) throws MqttException {
            if (paho != null) paho.waitForCompletion(timeout);
            if (exception != null) throw exception;
        }

        @Override
        public boolean isComplete() {
            return complete;
        }

        @Override
        public MqttException getException() {
            return exception;
        }

        @Override
        public void setActionCallback(IMqttActionListener listener) {
            this.listener = listener;
        }

        @Override
        public IMqttActionListener getActionCallback() {
            return listener;
        }

        @Override
        public IMqttAsyncClient getClient() {
            return client;
        }

        @Override
        public String[] getTopics() {
            return paho == null ? null : paho.getTopics();
        }

        @Override
        public void setUserContext(Object userContext) {
            this.userContext = userContext;
        }

        @Override
        public Object getUserContext() {
            return userContext;
        }

        @Override
        public int getMessageId() {
            return paho == null ? 0 : paho.getMessageId();
        }

        @Override
        public int[] getGrantedQos() {
            return paho == null ? null : paho.getGrantedQos();
        }

        @Override
        public boolean getSessionPresent() {
            return paho != null && paho.getSessionPresent();
        }

        @Override
        public MqttWireMessage getResponse() {
            return paho == null ? null : paho.getResponse();
        }

        @Override
        public MqttMessage getMessage() {
            return message;
        }
    }
}
