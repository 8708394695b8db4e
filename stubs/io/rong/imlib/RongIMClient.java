// Stand-in for the chat SDK's RongIMClient: a connection by token and conversations kept in memory on this device (no chat server here).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RongIMClient {

    public enum ErrorCode {
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient instance = new RongIMClient();

    /** Most recently active first. */
    private final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<String, Conversation>();
    private String userId;
    private OnReceiveMessageListener receiveListener;

    public static RongIMClient getInstance() {
        return instance;
    }

    /**
     * Answers on the main thread: an empty token is refused, any other identifies this user.
     */
    public void connect(final String token, final ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.length() == 0) {
                    callback.onTokenIncorrect();
                } else {
                    // The token itself becomes the current user id in this stub, unlike the real
                    // SDK, where the server resolves the token and onSuccess reports the user id
                    // bound to it.
                    userId = token;
                    callback.onSuccess(token);
                }
            }
        });
    }

    public boolean isConnected() {
        return userId != null;
    }

    public String getCurrentUserId() {
        return userId;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    private static String key(ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    /** The conversation, created on first use; a title given replaces the kept one. */
    public Conversation getConversation(ConversationType type, String targetId, String title) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation == null) {
            conversation = new Conversation(type, targetId, title);
            conversations.put(key(type, targetId), conversation);
        } else if (title != null) {
            conversation.setConversationTitle(title);
        }
        return conversation;
    }

    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<Conversation>(conversations.values());
        java.util.Collections.reverse(list);
        return list;
    }

    /** Keeps a text message from this user in the conversation, which moves to the top of the list. */
    public Message sendTextMessage(ConversationType type, String targetId, String text) {
        Conversation conversation = getConversation(type, targetId, null);
        Message message = new Message(userId, text);
        conversation.getMessages().add(message);
        conversations.remove(key(type, targetId));
        conversations.put(key(type, targetId), conversation);
        return message;
    }

    public void clearMessages(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation != null) {
            conversation.getMessages().clear();
        }
        callback.onSuccess(true);
    }

    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        callback.onSuccess(conversations.remove(key(type, targetId)) != null);
    }
}
