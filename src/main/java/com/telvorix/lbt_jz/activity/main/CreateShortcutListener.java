/*
 * Asks the home-screen launcher to add a shortcut that opens WelcomeActivity, then closes the
 * activity's shortcut dialog. The request is a broadcast of the launcher's INSTALL_SHORTCUT action
 * carrying a name, an icon and a MAIN/LAUNCHER intent, so whether a shortcut appears depends on a
 * launcher receiving it.
 */
package com.telvorix.lbt_jz.activity.main;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;

/**
 * LoginActivity 添加快捷按钮点击事件
 */
class CreateShortcutListener implements View.OnClickListener
{
    final LoginActivity activity;

    CreateShortcutListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        Intent shortcutIntent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");

        Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(
                activity._context, R.drawable.icon_small);

        Intent camIntent = new Intent(Intent.ACTION_MAIN);
        camIntent.setClass(activity._context, WelcomeActivity.class);

        camIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // 设置名称
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "乐贝通");

        // duplicate=false asks the launcher not to add a second icon when one with this name
        // already exists.
        shortcutIntent.putExtra("duplicate", false);

        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, camIntent);
        // 发送广播
        activity.sendBroadcast(shortcutIntent);
        activity.shortcutDialog.dismiss();
    }
}
