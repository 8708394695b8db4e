// Stand-in for the chat SDK's ConversationListFragment (a support Fragment): the conversations that have messages, newest first, built in code; a tap opens the conversation.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {

    private final List<Conversation> shown = new ArrayList<Conversation>();
    private ArrayAdapter<String> adapter;

    public static ConversationListFragment getInstance() {
        return new ConversationListFragment();
    }

    /**
     * rong://&lt;package&gt;/conversationlist?private=..&amp;group=..: which types the list aggregates;
     * every conversation is listed on its own here.
     */
    public void setUri(Uri uri) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = shown.get(position);
                // A tapped row always opens a private chat in this stub, whatever type the
                // conversation has, whereas the SDK's list opens each conversation by its own
                // type.
                RongIM.getInstance().startPrivateChat(getActivity(), conversation.getTargetId(),
                        conversation.getConversationTitle());
            }
        });
        TextView empty = new TextView(getActivity());
        empty.setText("暂无会话");
        FrameLayout layout = new FrameLayout(getActivity());
        layout.addView(list);
        layout.addView(empty);
        list.setEmptyView(empty);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        shown.clear();
        List<String> lines = new ArrayList<String>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            List<?> messages = conversation.getMessages();
            if (!messages.isEmpty()) {
                shown.add(conversation);
                String title = conversation.getConversationTitle() != null ? conversation.getConversationTitle()
                        : conversation.getTargetId();
                lines.add(RongIM.nameOf(conversation.getTargetId(), title) + "\n"
                        + conversation.getMessages().get(messages.size() - 1).getContent());
            }
        }
        adapter.clear();
        adapter.addAll(lines);
    }
}
