/*
 * Stand-in for RongIM IMKit 2.x (io.rong.imlib.RongIMClient): an in-process chat. Connecting takes
 * a token of the shape the back end issues, "rong-<userId>-<secret>", and connects as that user;
 * any other token (or none) is refused as incorrect. Conversations and messages live in memory
 * for the whole process, per user: a private message is stored for the sender and for the target,
 * so the target sees it on connecting. Callbacks run on the main thread.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    private static final Pattern ISSUED_TOKEN = Pattern.compile("rong-(.+)-[^-]+");
    /** Each user's conversations, by type and target. */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    /** Each user's messages, by type and target. */
    private final Map<String, Map<String, List<Message>>> messages = new HashMap<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void connect(String token, final ConnectCallback callback) {
        final Matcher issued = ISSUED_TOKEN.matcher(token == null ? "" : token);
        if (!issued.matches()) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onTokenIncorrect();
                }
            });
            return;
        }
        final String userId = issued.group(1);
        instance.currentUserId = userId;
        instance.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(userId);
            }
        });
    }

    public void logout() {
        currentUserId = null;
        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** The connected user's conversations of these types (all types when none are named), latest first. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (currentUserId == null) {
            fail(callback);
            return;
        }
        final List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversationsOf(currentUserId).values()) {
            if (types.length == 0 || Arrays.asList(types).contains(conversation.getConversationType())) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        succeed(callback, list);
    }

    /** Removes the connected user's conversations of these types, with their messages. */
    public void clearConversations(ResultCallback<Boolean> callback, Conversation.ConversationType... types) {
        if (currentUserId == null) {
            fail(callback);
            return;
        }
        Iterator<Conversation> it = conversationsOf(currentUserId).values().iterator();
        while (it.hasNext()) {
            Conversation conversation = it.next();
            if (Arrays.asList(types).contains(conversation.getConversationType())) {
                messagesOf(currentUserId).remove(key(conversation.getConversationType(), conversation.getTargetId()));
                it.remove();
            }
        }
        succeed(callback, true);
    }

    /** The connected user's messages with the target, oldest first (none when not connected). */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return new ArrayList<>();
        }
        List<Message> list = messagesOf(currentUserId).get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    /**
     * Sends a message from the connected user. The sender's conversation (titled as given) and, for a
     * private chat, the target's conversation with the sender (titled with the sender's attached name,
     * or id) get it as their latest message.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, String title, MessageContent content,
                            ResultCallback<Message> callback) {
        if (currentUserId == null) {
            fail(callback);
            return;
        }
        Message message = new Message(currentUserId, content, System.currentTimeMillis());
        record(currentUserId, type, targetId, title, null, message);
        if (type == Conversation.ConversationType.PRIVATE && !targetId.equals(currentUserId)) {
            UserInfo sender = content.getUserInfo();
            record(targetId, type, currentUserId, sender == null ? currentUserId : sender.getName(),
                    sender == null || sender.getPortraitUri() == null ? null : sender.getPortraitUri().toString(), message);
        }
        succeed(callback, message);
    }

    private void record(String owner, Conversation.ConversationType type, String targetId, String title, String portraitUrl, Message message) {
        String key = key(type, targetId);
        Conversation conversation = conversationsOf(owner).get(key);
        if (conversation == null) {
            conversation = new Conversation(type, targetId, title);
            conversation.setPortraitUrl(portraitUrl);
            conversationsOf(owner).put(key, conversation);
            messagesOf(owner).put(key, new ArrayList<Message>());
        }
        conversation.setLatest(message);
        messagesOf(owner).get(key).add(message);
    }

    private Map<String, Conversation> conversationsOf(String userId) {
        if (!conversations.containsKey(userId)) {
            conversations.put(userId, new LinkedHashMap<String, Conversation>());
        }
        return conversations.get(userId);
    }

    private Map<String, List<Message>> messagesOf(String userId) {
        if (!messages.containsKey(userId)) {
            messages.put(userId, new HashMap<String, List<Message>>());
        }
        return messages.get(userId);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static <T> void succeed(final ResultCallback<T> callback, final T result) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private static void fail(final ResultCallback<?> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ErrorCode.NOT_CONNECTED);
            }
        });
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        NOT_CONNECTED
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }
}
