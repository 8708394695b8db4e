/*
 * Pull-down header whose inflated content sits in a container that starts at zero height and grows
 * as the user drags. One of three states decides whether a hint or a progress bar shows. The
 * owning list sets the height and the state and reads the height back.
 */
package com.telvorix.lbt_jz.component.msglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

public class MsgHeader extends LinearLayout {
    
    private LinearLayout container;
    private ProgressBar progressBar;
    private TextView hintText;
    // 0 普通, 1 释放即可显示, 2 加载中
    private int state = 0;

    public MsgHeader(Context context) {
        super(context);
        initView(context);
    }
    
    public MsgHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    private void initView(Context context) {
        // Zero height keeps the header hidden until a pull enlarges it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 0);
        container = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.msg_list_header, null);
        addView(container, lp);
        // Bottom gravity keeps the content aligned to the bottom edge, so it is revealed from
        // below as the container grows.
        setGravity(Gravity.BOTTOM);
        
        hintText = (TextView)findViewById(R.id.refresh_hint);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
    }
    
    public void setState(int state) {
        // Repeating the current state does nothing, so drag handling can call this on every move.
        if (state == this.state) return;
        
        // The progress bar shows only while loading; INVISIBLE keeps its space in the layout.
        if (state == 2) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
        
        switch (state) {
        case 0:
            hintText.setVisibility(VISIBLE);
            hintText.setText("显示更多消息");
            break;
        case 1:
            if (this.state != 1) {
                hintText.setVisibility(VISIBLE);
                hintText.setText("释放即可显示");
            }
            break;
        case 2:
            // Hiding the hint with GONE leaves the progress bar showing alone.
            hintText.setVisibility(View.GONE);
            break;
        default:
            break;
        }

        this.state = state;
    }

    public void setContainerHeight(int height) {
        // Negative heights from upward drags are clamped to 0.
        if (height < 0) height = 0;
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }
    
    public int getContainerHeight() {
        return container.getHeight();
    }

}
