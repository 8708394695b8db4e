/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds text; tapping
 * the icon empties it, and the linked view too when linked. In linked mode it serves as the login
 * name field: the stored name and password are read from app settings and decrypted once at
 * construction. Whenever the typed text equals that name, the password goes into the linked view
 * and the LoginActivity loads the avatar. setLinked and setLinkedView must then both be set, and
 * the context must be a LoginActivity.
 */
package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.main.LoginActivity;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.CryptoUtil;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * 自定义带删除按钮EditText <br/>
 * 直接在XML布局文件中调用
 * 
 */
public class LoginClearEditText extends EditText implements TextWatcher,
		View.OnFocusChangeListener {

	private boolean focused;
	private Drawable clearIcon;
	private Context context;
	

	private boolean linked;
	
	private String savedName;
	private String savedPassword;
	private TextView linkedView;

	public LoginClearEditText(Context context) {
		this(context, null);
	}

	public LoginClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public LoginClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	private void init() {
		// Index 2 is the right-hand drawable, so an icon given in XML becomes the clear icon.
		clearIcon = getCompoundDrawables()[2];

		// 如果自定义带删除按钮EditText没有指定图标,则是用默认的图标
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.ic_delete);
		}

		// setCompoundDrawables draws with the drawable's own bounds, so they are set here or the
		// icon would have no size.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),clearIcon.getIntrinsicHeight());

		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
		savedName = AppUtil.getString3(context, "CFG_LOGINNAME", "");

		// The password is read only when a name is stored; a decryption failure is logged and
		// leaves each field as it was at that point.
		try {
			if (!StringUtil.isEmpty(savedName)) {
				savedName = CryptoUtil.decrypt(savedName,"lebt_prt");
				savedPassword = AppUtil.getString3(context,"CFG_LOGINPASSWORD", "");
				savedPassword = CryptoUtil.decrypt(savedPassword,"lebt_prt");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getCompoundDrawables()[2] != null) {

				// True when the tap lands in the right padding area that holds the icon, not in
				// the text.
				boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
						&& (event.getX() < ((getWidth() - getPaddingRight())));

				if (touchable) {
					this.setText("");
					if (linked)
						linkedView.setText("");
				}
			}
		}

		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.focused = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int count,int after) {
		if (focused) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		if(linked) {
			LoginActivity activity = (LoginActivity) context;
			if(!StringUtil.isEmpty(savedName) && s.toString().equals(savedName)) {
				linkedView.setText(savedPassword);
				activity.loadAvatar(true);
			} else {
				activity.loadAvatar(false);
			}
		
			// Runs after the match check, so a matching name keeps its restored password and any
			// other text clears the linked field.
			if((StringUtil.isEmpty(s.toString()) || !s.toString().equals(savedName)))
				linkedView.setText("");
		}
	}

	public void setLinked(boolean linked) {
		this.linked = linked;
	}

	public void setLinkedView(TextView linkedView) {
		this.linkedView = linkedView;
	}
}
