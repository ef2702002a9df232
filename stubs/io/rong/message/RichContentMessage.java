/* Stand-in for RongIM IMKit 2.x (io.rong.message.RichContentMessage): a picture-and-text message. */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {
    private final String content;

    public RichContentMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
