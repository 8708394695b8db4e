/*
 * Forwards list item clicks through reflection to a stored method on a stored receiver, passing
 * the four click arguments through unchanged.
 */
package com.telvorix.lbt_jz.component.functionboard;

import android.view.View;
import android.widget.AdapterView;

import java.lang.reflect.Method;

class MethodItemClickListener implements AdapterView.OnItemClickListener {
    
    private final Method method;
    private final Object receiver;
    
    MethodItemClickListener(Method method, Object mreceiver) {
        this.method = method;
        this.receiver = mreceiver;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The target must accept (AdapterView, View, int, long); any reflection or target
            // exception is printed and dropped.
            method.invoke(receiver, parent, view, position, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
