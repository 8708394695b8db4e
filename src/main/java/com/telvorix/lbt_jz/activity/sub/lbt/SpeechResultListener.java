/*
 * Receives results from the recognizer that SmsSendClickListener starts and adds each piece of
 * text to the activity's content box; the error callback does nothing.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

class SpeechResultListener implements cn.gardario.b.c {
    final SmsSendClickListener parent;

    SpeechResultListener(SmsSendClickListener parent) {
        this.parent=parent;
    }

    @Override
    public void a(String result, boolean isLast) {
        // Every result is appended to the end of the box, whether or not isLast is set, so results
        // add up in arrival order instead of replacing the text.
        parent.activity.contentEdit.append(result);
    }

    @Override
    public void a(cn.gardario.c.a error) {

    }
}
