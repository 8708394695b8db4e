// Stand-in for the chat SDK's RongIM kit: connection and user info go to the in-memory RongIMClient; startPrivateChat opens the app's conversation screen by its rong:// URI.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM instance = new RongIM();
    private static UserInfoProvider userInfoProvider;

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.getInstance().setOnReceiveMessageListener(listener);
    }

    /**
     * @param isCacheUserInfo whether the SDK caches answers; the provider is asked each time here
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    /** The name to show for a user: the provider's answer, else the given fallback. */
    public static String nameOf(String userId, String fallback) {
        UserInfo info = userInfoProvider == null ? null : userInfoProvider.getUserInfo(userId);
        return info != null && info.getName() != null ? info.getName() : fallback;
    }

    /**
     * Opens rong://&lt;package&gt;/conversation/private?targetId=..&amp;title=.. in this app.
     */
    public void startPrivateChat(Context context, String targetId, String title) {
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, title);
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
