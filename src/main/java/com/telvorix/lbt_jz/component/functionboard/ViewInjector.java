/*
 * Binds views by reflection. For each non-static field annotated with ViewFieldBinding, it finds
 * the view with that id under the source, stores it in the field, and wires click, long-click,
 * item-click and item-long-click listeners to any methods the annotation names. Fields are scanned
 * on the target's class and each superclass, stopping before BaseActivity or Object. Methods are
 * looked up on the class that declares the field, so handlers must be declared in that same class.
 */
package com.telvorix.lbt_jz.component.functionboard;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.base.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ViewInjector {
	public static void injectViews(Object target, View source) {
		Class<?> clazz = target.getClass();
		// Superclasses without annotated fields contribute nothing, so walking up through
		// framework classes for a view target binds nothing extra.
		while (clazz != BaseActivity.class && clazz != Object.class) {
			injectFields(target, clazz, source);
			clazz = clazz.getSuperclass();
		}
	}

	private static void injectFields(Object target, Class<?> clazz, View source) {
		Field[] fields = clazz.getDeclaredFields();
		for (Field field : fields) {
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			ViewFieldBinding view = field.getAnnotation(ViewFieldBinding.class);
			if (view != null) {
				// The throw sits outside the try, so an id of -1 escapes this method as an
				// exception instead of being printed.
				if (view.viewId() == -1) {
					throw new IllegalArgumentException(clazz.getName() + "中的字段" + field.getName()
							+ "上的注解InjectView必须设置id值");
				}
				try {
					// If no view matches and a click method is named, bindClick fails on null, the
					// catch prints it and the field stays unassigned; without named methods the
					// field is simply set to null.
					View fieldView = source.findViewById(view.viewId());
					// Annotation elements double as method names: text for click, hint for long
					// click, description for item click and tag for item long click.
					bindClick(target, clazz, view.text(), fieldView);
					bindLongClick(target, clazz, view.hint(), fieldView);
					bindItemClick(target, clazz, view.description(), fieldView);
					bindItemLongClick(target, clazz, view.tag(), fieldView);
					// setAccessible allows private fields, such as those in ClassCircleImage, to
					// be written.
					field.setAccessible(true);
					field.set(target, fieldView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private static void bindItemClick(Object target, Class<?> clazz, String tag, View fieldView) {
		if (tag == null || "".equals(tag)) {
			return;
		}
		// Only AbsListView subclasses such as GridView or ListView get item listeners; other views
		// are skipped without notice.
		if (!(fieldView instanceof AbsListView)) {
			return;
		}
		try {
			AbsListView listView = (AbsListView) fieldView;
			// The handler must take (AdapterView, View, int, long). getDeclaredMethod throws
			// instead of returning null when the method is absent, so that case ends in the catch.
			Method m = clazz
					.getDeclaredMethod(tag, AdapterView.class, View.class, int.class, long.class);
			if (m != null) {
				m.setAccessible(true);
				listView.setOnItemClickListener(new MethodItemClickListener(m, target));
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	private static void bindItemLongClick(Object target, Class<?> clazz, String contentDescription,
			View fieldView) {
		if (contentDescription == null || "".equals(contentDescription)) {
			return;
		}
		// Same contract as item click, but bound to the item long-press listener.
		if (!(fieldView instanceof AbsListView)) {
			return;
		}
		try {
			AbsListView listView = (AbsListView) fieldView;
			Method m = clazz.getDeclaredMethod(contentDescription, AdapterView.class, View.class,
					int.class, long.class);
			if (m != null) {
				m.setAccessible(true);
				listView.setOnItemLongClickListener(new MethodItemLongClickListener(m, target));
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	private static void bindClick(Object target, Class<?> clazz, String methodName, View fieldView) {
		if (methodName == null || "".equals(methodName)) {
			return;
		}
		try {
			// The handler must take a single View and be declared in this exact class; private
			// methods work because of setAccessible.
			Method m = clazz.getDeclaredMethod(methodName, View.class);
			if (m != null) {
				m.setAccessible(true);
				fieldView.setOnClickListener(new MethodClickListener(m, target));
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	private static void bindLongClick(Object target, Class<?> clazz, String methodName,
			View fieldView) {
		if (methodName == null || "".equals(methodName)) {
			return;
		}
		try {
			// Uses the same one-View signature; the method's return value is ignored because the
			// listener always reports false.
			Method m = clazz.getDeclaredMethod(methodName, View.class);
			if (m != null) {
				m.setAccessible(true);
				fieldView.setOnLongClickListener(new MethodLongClickListener(m, target));
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

}
