/*
 * Pull-up footer for the message list. Its content view's bottom margin is the pull distance, and
 * one of three states picks whether a hint text or a loading indicator shows. The list reads and
 * writes the margin and sets the state as the user drags and releases.
 */
package com.telvorix.lbt_jz.component.msglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

public class MsgListViewFooter extends LinearLayout {

	private Context context;
	
	private TextView statusText;
	private View container;
	private View loadingView;
	
	public MsgListViewFooter(Context context){
		super(context);
		initView(context);
	}
	
	public MsgListViewFooter(Context context,AttributeSet attrs){
		super(context,attrs);
		initView(context);
	}
	
	private void initView(Context context){
		this.context = context;
		
		// Inflated without a parent, then given full width and wrapped height explicitly.
		LinearLayout moreView = (LinearLayout)LayoutInflater.from(this.context).inflate(R.layout.msg_list_footer,null);
		addView(moreView);
		moreView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		
		container = moreView.findViewById(R.id.id_xlistview_footer_content);
		loadingView = moreView.findViewById(R.id.id_xlistview_footer_progressbar);
		statusText = (TextView)moreView.findViewById(R.id.id_xlistview_footer_hint_text);

	}
	
	// 0 普通, 1 准备加载, 2 加载中
	public void setState(int state){
		
		// Everything is hidden first, so each branch only reveals its own view.
		statusText.setVisibility(INVISIBLE);
		loadingView.setVisibility(INVISIBLE);
		statusText.setVisibility(INVISIBLE);
		if (state == 1){
			statusText.setVisibility(VISIBLE);
			statusText.setText(R.string.xlistview_footer_hint_ready);
		}else if(state == 2){
			loadingView.setVisibility(VISIBLE);
		}else{
			// Any state other than 1 or 2 falls back to the normal hint.
			statusText.setVisibility(VISIBLE);
			statusText.setText(R.string.xlistview_footer_hint_normal);
		}
		
	}
	
	public void setBottomMargin(int height){
		// Negative values are ignored rather than clamped, so the margin keeps its previous value.
		if (height < 0) return ;
		LayoutParams lp = (LayoutParams)container.getLayoutParams();
		lp.bottomMargin = height;
		container.setLayoutParams(lp);
	}
	
	public int getBottomMargin(){
		LayoutParams lp = (LayoutParams)container.getLayoutParams();
		return lp.bottomMargin;
	}
	
}
