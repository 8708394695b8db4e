/*
 * Long-click version of the reflective listener: it invokes the method with the view and prints
 * and swallows any failure. It always returns false, so the long press is reported as not consumed
 * and a normal click may still follow.
 */
package com.telvorix.lbt_jz.component.functionboard;

import android.view.View;

import java.lang.reflect.Method;

class MethodLongClickListener implements View.OnLongClickListener{
    private final Method method;
    private final Object target;

    MethodLongClickListener(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            method.invoke(target, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
