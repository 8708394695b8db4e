/*
 * Click listener that calls a reflected method on a target with the clicked view. Any exception
 * from the call, including one thrown inside the method, is printed and swallowed.
 */
package com.telvorix.lbt_jz.component.functionboard;

import android.view.View;

import java.lang.reflect.Method;

class MethodClickListener implements View.OnClickListener{
    private final Method method;
    private final Object target;

    MethodClickListener(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        try {
            method.invoke(target, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
