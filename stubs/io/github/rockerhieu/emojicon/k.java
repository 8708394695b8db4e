// Stand-in for the emoji keyboard library's EmojiconsFragment.OnEmojiconBackspaceClickedListener (obfuscated name k), implemented by the hosting activity.
package io.github.rockerhieu.emojicon;

import android.view.View;

public interface k {

    void onEmojiconBackspaceClicked(View v);
}
