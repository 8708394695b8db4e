// Stand-in for the push SDK's TagAliasCallback (result of JPushInterface.setAliasAndTags).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
