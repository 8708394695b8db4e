// Stand-in for the chat SDK's ConversationFragment (a support Fragment): the messages of the conversation its URI names, an input box and a send button, built in code.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {

    private ConversationType type;
    private String targetId;
    private ArrayAdapter<String> adapter;

    /**
     * rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..
     */
    public void setUri(Uri uri) {
        type = ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(getActivity());
        final EditText input = new EditText(getActivity());
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getActivity());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() == 0 || targetId == null) {
                    return;
                }
                if (!RongIMClient.getInstance().isConnected()) {
                    Toast.makeText(getActivity(), "聊天未连接", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only plain text can be sent from this stub's input row, whereas the SDK's input
                // bar also offers other kinds of message.
                RongIMClient.getInstance().sendTextMessage(type, targetId, text);
                input.setText("");
                refresh();
            }
        });
        inputRow.addView(send);
        layout.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
        return layout;
    }

    private void refresh() {
        if (adapter == null || targetId == null) {
            return;
        }
        Conversation conversation = RongIMClient.getInstance().getConversation(type, targetId, null);
        String me = RongIMClient.getInstance().getCurrentUserId();
        List<String> lines = new ArrayList<String>();
        // Messages show as plain "sender: text" rows, with 我 for the current user and the
        // provider's name for anyone else; the SDK's conversation screen draws each message as a
        // bubble with its sender's portrait.
        for (Message message : conversation.getMessages()) {
            String sender = message.getSenderUserId().equals(me) ? "我"
                    : RongIM.nameOf(message.getSenderUserId(), message.getSenderUserId());
            lines.add(sender + ": " + message.getContent());
        }
        adapter.clear();
        adapter.addAll(lines);
    }
}
