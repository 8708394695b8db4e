/*
 * Opens SafetyContactInfoActivity for whichever of the four contact rows was tapped, passing the
 * role map, the current contact and that slot's details. Each row sends the same extras with its
 * own slot number: flag says whether the slot already has a name, position is 1 to 4, and roleid
 * and rolename come from the matching getters. The request code is the position times 100.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

class ContactInfoClickListener implements View.OnClickListener {

	final SafetyContactActivity2 activity;

	ContactInfoClickListener(SafetyContactActivity2 activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View v) {
		// One bundle serves all four rows. currentContact is dereferenced below, so it must be set
		// before any row is tapped.
		Bundle bundle = new Bundle();
		bundle.putSerializable("rolelist", activity.roleIds);
		bundle.putSerializable("contractpeople", activity.currentContact);
		switch (v.getId()) {
		case R.id.first_layout:
			Intent intentEdit1 = new Intent(activity._context,SafetyContactInfoActivity.class);
			intentEdit1.putExtras(bundle);
			// flag 0 marks an empty slot as new and 1 marks an existing one. For example, an empty
			// first name gives flag 0.
			if (StringUtil.isEmpty(activity.currentContact.getFirstName())) {
				intentEdit1.putExtra("flag", 0);
			} else {
				intentEdit1.putExtra("flag", 1);
			}
			intentEdit1.putExtra("position", 1);
			intentEdit1.putExtra("roleid", activity.currentContact.getFirstRole());
			intentEdit1.putExtra("rolename", activity.currentContact.getFirstName());
			activity.startActivityForResult(intentEdit1, 100);
			
			break;
		// Same steps as the first row with position 2 and request code 200. For example, a set
		// second name gives flag 1 and a rolename equal to that name.
		case R.id.second_layout:
			Intent intentEdit2 = new Intent(activity._context,SafetyContactInfoActivity.class);
			intentEdit2.putExtras(bundle);
			if (StringUtil.isEmpty(activity.currentContact.getSecondName())) {
				intentEdit2.putExtra("flag", 0);
			} else {
				intentEdit2.putExtra("flag", 1);
			}
			intentEdit2.putExtra("position", 2);
			intentEdit2.putExtra("roleid", activity.currentContact.getSecondRole());
			intentEdit2.putExtra("rolename", activity.currentContact.getSecondName());
			activity.startActivityForResult(intentEdit2, 200);
			
			break;
		case R.id.third_layout:
			Intent intentEdit3 = new Intent(activity._context,SafetyContactInfoActivity.class);
			intentEdit3.putExtras(bundle);
			if (StringUtil.isEmpty(activity.currentContact.getThirdName())) {
				intentEdit3.putExtra("flag", 0);
			} else {
				intentEdit3.putExtra("flag", 1);
			}
			intentEdit3.putExtra("position", 3);
			intentEdit3.putExtra("roleid", activity.currentContact.getThirdRole());
			intentEdit3.putExtra("rolename", activity.currentContact.getThirdName());
			activity.startActivityForResult(intentEdit3, 300);
			
			break;
		case R.id.fourth_layout:
			Intent intentEdit4 = new Intent(activity._context,SafetyContactInfoActivity.class);
			intentEdit4.putExtras(bundle);
			if (StringUtil.isEmpty(activity.currentContact.getFourthName())) {
				intentEdit4.putExtra("flag", 0);
			} else {
				intentEdit4.putExtra("flag", 1);
			}
			intentEdit4.putExtra("position", 4);
			intentEdit4.putExtra("roleid", activity.currentContact.getFourthRole());
			intentEdit4.putExtra("rolename", activity.currentContact.getFourthName());
			activity.startActivityForResult(intentEdit4, 400);
			
			break;
		default:
			break;
		}
	}

}
