/*
 * Routes item taps on the child-care screen by the id of the AdapterView that fired. A tap in the
 * column, age or collect grid sets one criterion and clears the others along with info and infoId.
 * It then resets page to 0, hides the filter panel and result count, reloads through
 * requestChildCares and scrolls the list to the top. The collect entry with type id 0 opens the
 * favourites screen instead. A tap in the list opens that item's web URL in WebViewActivity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.ChildCareBean;
import com.telvorix.lbt_jz.bean.response.club.TypeBean;

class ChildCareItemClickListener implements AdapterView.OnItemClickListener {
    final ChildCareActivity activity;
    ChildCareItemClickListener(ChildCareActivity activity) {this.activity = activity;}

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Each case casts the tapped item to the bean type its adapter holds, so a grid bound to
        // other item types throws ClassCastException here.
        switch (parent.getId()) {
            case R.id.grid_firstType:
                // 栏目
                Object objType = parent.getItemAtPosition(position);
                TypeBean typeBean = (TypeBean) objType;
                // Only typeId stays set, while ageId, info and infoId are cleared, so criteria
                // never combine. For example, picking column 3 after age 2 reloads with typeId "3"
                // and no age. collectType is left as it was.
                activity.typeId = String.valueOf(typeBean.getTypeId());
                activity.page = 0;
                activity.ageId = null;
                activity.info = null;
                activity.infoId = null;
                activity.filtered = false;
                activity.resultCountView.setVisibility(View.GONE);
                activity.scrollView.setVisibility(View.GONE);
                activity.btnTitle2.setBackgroundResource(R.drawable.arrow_down);
                activity.filterPanelShown = true;
                activity.requestChildCares();
                activity.showDataLoad();
                // Moves the list back to its first row so the new result set is seen from its
                // start.
                activity.listView.setSelection(0);
                break;
            case R.id.grid_secondType:
                // 年龄段
                Object objAge = parent.getItemAtPosition(position);
                TypeBean ageBean = (TypeBean) objAge;
                // Mirrors the column case: only ageId survives, and typeId is cleared.
                activity.ageId = String.valueOf(ageBean.getTypeId());
                activity.page = 0;
                activity.typeId = null;
                activity.info = null;
                activity.infoId = null;
                activity.filtered = false;
                activity.resultCountView.setVisibility(View.GONE);
                activity.scrollView.setVisibility(View.GONE);
                activity.btnTitle2.setBackgroundResource(R.drawable.arrow_down);
                activity.filterPanelShown = true;
                activity.requestChildCares();
                activity.showDataLoad();
                activity.listView.setSelection(0);
                break;
            case R.id.grid_collect:
                Object objCollect = parent.getItemAtPosition(position);
                TypeBean collectBean = (TypeBean) objCollect;
                // Type id 0 only closes the panel and opens ChildCareCollectActivity. The current
                // filters, page and list are left unchanged, so returning shows the same results.
                if (collectBean.getTypeId() == 0) {
                    // 我的收藏
                    activity.scrollView.setVisibility(View.GONE);
                    activity.btnTitle2.setBackgroundResource(R.drawable.arrow_down);
                    activity.filterPanelShown = true;
                    Intent intent = new Intent(activity._context,
                            ChildCareCollectActivity.class);
                    intent.putExtra("ModuleName", "我的收藏");
                    activity.startActivity(intent);
                    activity.animNext();
                } else {
                    // Any other collect id becomes collectType. Back restores this field to "1"
                    // instead of null. Type, age, info and infoId are all cleared here.
                    activity.collectType = String.valueOf(collectBean.getTypeId());
                    activity.page = 0;
                    activity.ageId = null;
                    activity.typeId = null;
                    activity.info = null;
                    activity.infoId = null;
                    activity.filtered = false;
                    activity.resultCountView.setVisibility(View.GONE);
                    activity.scrollView.setVisibility(View.GONE);
                    activity.btnTitle2.setBackgroundResource(R.drawable.arrow_down);
                    activity.filterPanelShown = true;
                    activity.requestChildCares();
                    activity.showDataLoad();
                    activity.listView.setSelection(0);
                }
                break;
            // A list tap ignores the filters and hands the item's web URL to WebViewActivity
            // unchecked.
            case R.id.list:
                Object objData = parent.getItemAtPosition(position);
                ChildCareBean data = (ChildCareBean) objData;
                String url = data.getWebURL();
                Intent intent = new Intent(activity._context,
                        WebViewActivity.class);
                intent.putExtra("URL", url);
                intent.putExtra("ModuleName", "育儿宝典");
                activity.startActivity(intent);
                activity.animNext();
                break;
        }
    }

} // End class ChildCareItemClickListener
