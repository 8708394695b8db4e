// Stand-in for the emoji keyboard library's EmojiconsFragment: a grid of a few emoji and a delete key, built in code; clicks go to the activity as c / k.
package io.github.rockerhieu.emojicon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

public class EmojiconsFragment extends Fragment {

    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE22", "\uD83D\uDE21",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\u2764", "\uD83C\uDF39", "\uD83C\uDF89", "\uD83D\uDE4F"};

    /**
     * @param useSystemDefault the library's choice of system emoji glyphs; the system's are always used here
     */
    public static EmojiconsFragment newInstance(boolean useSystemDefault) {
        return new EmojiconsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        GridView grid = new GridView(getActivity());
        grid.setNumColumns(6);
        grid.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, EMOJI));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getActivity() instanceof c) {
                    ((c) getActivity()).a(new Emojicon(EMOJI[position]));
                }
            }
        });
        layout.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        Button delete = new Button(getActivity());
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof k) {
                    ((k) getActivity()).onEmojiconBackspaceClicked(v);
                }
            }
        });
        layout.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * Puts the emoji in place of the selection, or at the end when the text has no cursor.
     */
    public static void input(EditText editText, Emojicon emojicon) {
        if (editText == null || emojicon == null) {
            return;
        }
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < 0) {
            editText.append(emojicon.getEmoji());
        } else {
            editText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji());
        }
    }

    /**
     * Deletes the selection, or the one character (emoji included) before the cursor.
     */
    public static void backspace(EditText editText) {
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < 0) {
            start = end = text.length();
        }
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (end > 0) {
            text.delete(Character.offsetByCodePoints(text, end, -1), end);
        }
    }
}
