/*
 * Handles the advertisement response for the finder fragment. onResponse casts the result and
 * hands it to handleAdData. For a 10000 reply with a non-empty list, handleAdData shows the banner
 * container, hides the single banner image and passes the ads to showBanners. Errors only run the
 * base handling, and every other outcome leaves the banner views unchanged.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.AppAdAndroidData;
import com.telvorix.lbt_jz.bean.response.club.AppAdData;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

class MainFinderAdCallback extends UserCallback {

	final MainFinderFragment fragment;

	MainFinderAdCallback(MainFinderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response,
			Exception e) {
		super.onError(isFromCache, call, response, e);
	}

	/**
	 * 
	 * @des 处理广告数据
	 * @method handleAdData
	 * @param isFromCache
	 * @param adAndroidData
	 * @param call
	 * @param response
	 * @return void
	 */
	public void handleAdData(boolean isFromCache, AppAdAndroidData adAndroidData, Request call, Response response) {
		if (adAndroidData != null) {
			if (adAndroidData.getRtnCode() == 10000) {

				if (adAndroidData.getRtnData() != null && !adAndroidData.getRtnData().isEmpty()) {
					// The container and bannerImage are toggled together, so only one of them is
					// visible once ads arrive.
					fragment.bannerContainer.setVisibility(View.VISIBLE);
					fragment.bannerImage.setVisibility(View.GONE);
					List<AppAdData> datas = adAndroidData.getRtnData();
					fragment.showBanners(datas);
				}
			}
		}
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, Request call, Response response) {
		// The cast requires the request to have been typed as AppAdAndroidData.
		this.handleAdData(isFromCache, (AppAdAndroidData) t, call, response);
	}
	
	
}
