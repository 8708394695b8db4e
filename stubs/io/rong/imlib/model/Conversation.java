// Stand-in for the chat SDK's Conversation: one conversation (type, target, title, messages) kept in memory by the chat stand-in.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private"), DISCUSSION("discussion"), GROUP("group"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final ConversationType type;
    private final String targetId;
    private String title;
    /**
     * The real SDK's Conversation carries only its latest message; this stub keeps the whole
     * message history here.
     */
    private final List<Message> messages = new ArrayList<Message>();

    public Conversation(ConversationType type, String targetId, String title) {
        this.type = type;
        this.targetId = targetId;
        this.title = title;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return title;
    }

    public void setConversationTitle(String title) {
        this.title = title;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
