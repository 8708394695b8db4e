package com.telvorix.lbt_jz.component.functionboard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 视图属性绑定.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewFieldBinding {

    /**
     * 组件的id.
     * 
     * @return the view id
     */
    int viewId() default -1;

    /**
     * TextView的文本.
     * 
     * @return the text
     */
    String text() default "";

    /**
     * TextView的提示文本.
     * 
     * @return the hint
     */
    String hint() default "";

    /**
     * TextView的描述文本.
     * 
     * @return the description
     */
    String description() default "";

    /**
     * 组件的tag值.
     * 
     * @return the tag
     */
    String tag() default "";

}
