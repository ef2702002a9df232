/*
 * Stand-in for RongIM IMKit 2.x (io.rong.imlib.model.Conversation): one conversation of the
 * connected user with a target, and its latest message.
 */
package io.rong.imlib.model;

public class Conversation {
    private final ConversationType conversationType;
    private final String targetId;
    private final String conversationTitle;
    private String portraitUrl;
    private MessageContent latestMessage;
    private String senderUserId;
    private long sentTime;
    private long receivedTime;

    public Conversation(ConversationType conversationType, String targetId, String conversationTitle) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.conversationTitle = conversationTitle;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    /** Makes the message the latest one: its content, sender and time (delivery is instant here). */
    public void setLatest(Message message) {
        latestMessage = message.getContent();
        senderUserId = message.getSenderUserId();
        sentTime = message.getSentTime();
        receivedTime = message.getSentTime();
    }

    public enum ConversationType {
        /**
         * Only four types are defined here; the library's enum also has others, such as DISCUSSION
         * and CHATROOM.
         */
        PRIVATE("private"), GROUP("group"), SYSTEM("system"), CUSTOMER_SERVICE("customer_service");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static ConversationType fromName(String name) {
            for (ConversationType type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return null;
        }
    }
}
