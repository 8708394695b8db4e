/*
 * Switches MainActivity's bottom tabs. Each of the four page tabs acts only when the ViewPager is
 * not already on its page. It then updates the tab icons and colours through setTabDrawables and
 * jumps to the page. If that page's fragment has not loaded, or a refresh flag asks for it, the
 * fragment resets and reloads. The extra tab does not change page; it opens
 * ReleasestatusWithVedioActivity instead.
 */
package com.telvorix.lbt_jz.activity.main;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.lbt.ReleasestatusWithVedioActivity;

/**
 * MainActivity tab切换按钮点击事件
 */
class MainTabClickListener implements View.OnClickListener
{
    final MainActivity activity;

    MainTabClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent;
        switch (v.getId())
        {
            // 首页
            case R.id.tab_school:
                // 判断页面，避免重复点击
                if (activity.viewPager.getCurrentItem() != 0)
                {
                    // School is page 0. A click on the tab already shown does nothing, so its data
                    // is not reloaded twice. The finder tab shows this badge, the school and chat
                    // tabs hide it, and the mine tab leaves it as it is.
                    activity.badgeView.setVisibility(View.GONE);

                    // 设置标签图标
                    activity.setTabDrawables(
                            R.drawable.foot_cyb_h,
                            R.drawable.foot_jzq,
                            R.drawable.foot_kbb,
                            R.drawable.foot_ymjz,
                            R.color.foot_h,
                            R.color.foot_n,
                            R.color.foot_n,
                            R.color.foot_n);
                    // false switches the page without the scroll animation.
                    activity.viewPager.setCurrentItem(0, false);

                    // 通知页面刷新
                    if (activity.schoolFragment != null)
                    {
                        // 如果未加载，或者要求刷新
                        if (activity.schoolFragment.getDataReady() == false || activity.needSchoolRefresh)
                        {
                            // Reloads when the fragment has no data yet or needSchoolRefresh was
                            // set. The flag is cleared afterwards so the next visit does not
                            // reload again.
                            activity.schoolFragment.resetPage();
                            activity.schoolFragment.loadData(true);
                            activity.needSchoolRefresh = false;
                        }
                    }
                }
                break;

            // 发现
            case R.id.tab_finder:
                if (activity.viewPager.getCurrentItem() != 1)
                {
                    activity.badgeView.setVisibility(View.VISIBLE);

                    // Takes four icons and then four colours in tab order. The selected slot gets
                    // its _h icon and foot_h colour, here the second one, and the rest use foot_n.
                    activity.setTabDrawables(
                            R.drawable.foot_cyb,
                            R.drawable.foot_fx_h,
                            R.drawable.foot_kbb,
                            R.drawable.foot_ymjz,
                            R.color.foot_n,
                            R.color.foot_h,
                            R.color.foot_n,
                            R.color.foot_n);
                    activity.viewPager.setCurrentItem(1, false);

                    // 通知页面刷新
                    if (activity.finderFragment != null)
                    {
                        // 如果未加载，或者要求刷新
                        if (activity.finderFragment.isRefreshing() == false || activity.needFinderRefresh)
                        {
                            // Reloads when isRefreshing() returns false or needFinderRefresh is
                            // set, resetting paging first and then clearing the flag.
                            activity.finderFragment.resetPage();
                            activity.finderFragment.loadData(true);
                            activity.needFinderRefresh = false;
                        }
                    }
                }
                break;

            // 发布
            case R.id.tab_extra:
                // Opens the publish screen on top of MainActivity without changing the selected
                // page or the tab icons.
                intent = new Intent(activity._context, ReleasestatusWithVedioActivity.class);
                activity.startActivity(intent);
                activity.animNext();
                break;

            // 聊一聊
            case R.id.tab_chat:
                if (activity.viewPager.getCurrentItem() != 2)
                {
                    activity.badgeView.setVisibility(View.GONE);

                    activity.setTabDrawables(
                            R.drawable.foot_cyb,
                            R.drawable.foot_jzq,
                            R.drawable.foot_kbb_h,
                            R.drawable.foot_ymjz,
                            R.color.foot_n,
                            R.color.foot_n,
                            R.color.foot_h,
                            R.color.foot_n);
                    activity.viewPager.setCurrentItem(2, false);

                    // 通知页面刷新
                    if (activity.chatFragment != null
                            && (activity.chatFragment.isContactsLoaded() == false || activity.needChatRefresh))
                    {
                        // Chat reloads when its contacts are not loaded or needChatRefresh is set,
                        // then the flag is cleared.
                        activity.chatFragment.resetPage();
                        activity.chatFragment.loadData(true);
                        activity.needChatRefresh = false;
                    }
                    // onTabSelected is called on every switch to the chat page, whether or not a
                    // reload happened.
                    if (activity.chatFragment != null)
                    {
                        activity.chatFragment.onTabSelected();
                    }
                }
                break;

            // 更多
            case R.id.tab_mine:
                if (activity.viewPager.getCurrentItem() != 3)
                {
                    activity.setTabDrawables(
                            R.drawable.foot_cyb,
                            R.drawable.foot_jzq,
                            R.drawable.foot_kbb,
                            R.drawable.foot_ymjz_h,
                            R.color.foot_n,
                            R.color.foot_n,
                            R.color.foot_n,
                            R.color.foot_h);
                    activity.viewPager.setCurrentItem(3, false);

                    // 通知页面刷新
                    if (activity.mineFragment != null
                            && activity.mineFragment.isLoaded() == false)
                    {
                        // The mine page has no refresh flag; it reloads only while isLoaded() is
                        // false.
                        activity.mineFragment.resetPage();
                        activity.mineFragment.loadData(true);
                    }
                }
                break;

            default:
                break;
        }
    }
}
