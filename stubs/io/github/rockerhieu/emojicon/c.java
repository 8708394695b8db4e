// Stand-in for the emoji keyboard library's EmojiconGridFragment.OnEmojiconClickedListener (obfuscated name c), implemented by the hosting activity.
package io.github.rockerhieu.emojicon;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

public interface c {

    void a(Emojicon emojicon);
}
