package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation.ConversationType;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Locale;

public class PrivateChatActivity extends FragmentActivity {

	private String targetId;
	private String targetIds;

	/**
	 * 会话类型
	 */
	private ConversationType conversationType;

	private LinearLayout titleLayout;
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_club_contact_private_chat);
		titleLayout = (LinearLayout) findViewById(R.id.back_layout);
		titleView = (TextView) findViewById(R.id.tv_title);
		parseIntent(getIntent());
	}

	/**
	 * 解析Intent的Data来得到会话ID,会话类型等参数。
	 * 
	 * @param intent
	 *            启动此Activity的Intent。
	 */
	private void parseIntent(Intent intent) {

		// 得到会话类型
		targetId = intent.getData().getQueryParameter("targetId");
		targetIds = intent.getData().getQueryParameter("targetIds");
		System.out.println();
		// The segment is upper-cased to match an enum constant name, so ".../private" becomes
		// PRIVATE. A name that matches no constant makes valueOf throw IllegalArgumentException,
		// and the intent must carry a data URI.
		conversationType = ConversationType.valueOf(intent.getData()
				.getLastPathSegment().toUpperCase(Locale.getDefault()));
		// An empty or missing title keeps the layout's own header text.
		if (!StringUtil.isEmpty(intent.getData().getQueryParameter("title"))) {
			titleView.setText(intent.getData().getQueryParameter("title"));
		}
		titleLayout.setOnClickListener(new PrivateChatBackListener(this));
		showConversation(conversationType, targetId);
	}

	private void showConversation(ConversationType type, String targetId) {
		ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager()
				.findFragmentById(R.id.conversation);

		Uri uri = Uri
				.parse("rong://" + getApplicationInfo().packageName)
				.buildUpon()
				.appendPath("conversation")
				.appendPath(type.getName().toLowerCase())
				.appendQueryParameter("targetId", targetId)
				.build();

		fragment.setUri(uri);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// The fragment is added only if it is not already attached, so running this again does not
		// stack a second copy.
		if (!fragment.isAdded()) {
			transaction.add(R.id.conversation, fragment);
			transaction.commit();
		}
	}

}
