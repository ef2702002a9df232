/* Stand-in for RongIM IMKit 2.x (io.rong.imlib.model.Message): one sent message of a conversation. */
package io.rong.imlib.model;

/**
 * Holds only the sender, content and sent time, unlike the library's fuller Message.
 */
public class Message {
    private final String senderUserId;
    private final MessageContent content;
    private final long sentTime;

    public Message(String senderUserId, MessageContent content, long sentTime) {
        this.senderUserId = senderUserId;
        this.content = content;
        this.sentTime = sentTime;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }
}
