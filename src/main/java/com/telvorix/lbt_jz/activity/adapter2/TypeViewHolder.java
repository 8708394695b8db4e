/*
 * Holds the icon, name and the two divider views of a type row. TypeAdapter sets the icon and
 * dividers directly and the name through bindDesc.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

class TypeViewHolder {
	ImageView iconView;
    private TextView nameView;
	View rightDivider;
	View bottomDivider;
    final TypeAdapter owner;

    TypeViewHolder(TypeAdapter owner) {
        this.owner = owner;
    }

    void findViews(View view) {
		iconView = (ImageView) view.findViewById(R.id.type_icon);
		nameView = (TextView) view.findViewById(R.id.type_name);
		rightDivider = view.findViewById(R.id.divider_right);
		bottomDivider = view.findViewById(R.id.divider_bottom);
	}

  	void bindDesc(String typeDesc) {
		String name = typeDesc;
		// An empty description leaves the label's current text, which on a recycled row is the
		// name from its previous bind.
		if (!StringUtil.isEmpty(name)) {
			nameView.setText(name);
		}
	}
}
