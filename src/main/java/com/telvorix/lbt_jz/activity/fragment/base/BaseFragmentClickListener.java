/*
 * Handles retry-button clicks for BaseFragment: it shows the loading state first and then calls
 * onRetry so the subclass can send its request again.
 */
package com.telvorix.lbt_jz.activity.fragment.base;

import android.view.View;

class BaseFragmentClickListener implements View.OnClickListener {
    final BaseFragment fragment;
    
    BaseFragmentClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View view) {
        this.fragment.showLoading();
        this.fragment.onRetry();
    }
}
