/*
 * Callback the carousel invokes when a page is tapped, with its data item, position and view.
 */
package com.telvorix.lbt_jz.component.cycleviewpage;

import android.view.View;

public interface ItemClickCallback {

    void onItemClick(Object data,int position,View view);
}
