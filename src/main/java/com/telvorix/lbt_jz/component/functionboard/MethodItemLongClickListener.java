/*
 * Forwards list item long clicks through reflection to a stored method on a stored receiver,
 * passing the same four arguments as the click variant.
 */
package com.telvorix.lbt_jz.component.functionboard;

import android.view.View;
import android.widget.AdapterView;

import java.lang.reflect.Method;

class MethodItemLongClickListener implements AdapterView.OnItemLongClickListener {
    
    private final Method method;
    private final Object receiver;
    
    MethodItemLongClickListener(Method method, Object mreceiver) {
        this.method = method;
        this.receiver = mreceiver;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The target's return value is ignored, and any reflection or target exception is
            // printed and dropped.
            method.invoke(receiver, parent, view, position, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always reports the long click as not consumed, whatever the target did.
        return false;
    }
}
