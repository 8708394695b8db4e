/*
 * Callback handed to the voice helper by FeedBackClickListener; each text chunk delivered to the
 * string callback is appended to the feedback content field, so chunks build up rather than
 * replace one another.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

/**
 * 设置监听器
 */
class SpeechListener implements cn.gardario.b.c {

    final FeedBackClickListener listener;

    SpeechListener(FeedBackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(String str, boolean isLast) {
        // 监听语音的输入
        listener.activity.contentInput.append(str);
    }

    @Override
    public void a(cn.gardario.c.a arg0) {
    }
}
