// Stand-in for the chat SDK's Message: a text message kept in memory by the chat stand-in.
package io.rong.imlib.model;

public class Message {

    private final String senderUserId;
    private final String content;

    public Message(String senderUserId, String content) {
        this.senderUserId = senderUserId;
        this.content = content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getContent() {
        return content;
    }
}
