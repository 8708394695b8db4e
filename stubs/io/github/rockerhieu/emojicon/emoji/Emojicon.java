// Stand-in for the emoji keyboard library's Emojicon: one emoji as text.
package io.github.rockerhieu.emojicon.emoji;

public class Emojicon {

    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
