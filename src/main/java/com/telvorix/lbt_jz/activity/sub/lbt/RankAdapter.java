/*
 * List adapter for the class ranking that inflates each row fresh, without reusing convertView,
 * and fills it from a ClassCircleRankSecondBean. For ranks 1 to 3, a medal drawable to the left of
 * the rank text replaces the rank number, and rank 1 also shows a crown image. Every other rank
 * shows its number as text with the crown hidden. Each row also shows the name, the flower count,
 * and the avatar, which is loaded through the rank activity's image loader with its avatar
 * options.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleRankSecondBean;
import com.telvorix.lbt_jz.component.CircleImageView;

import java.util.List;

public class RankAdapter extends BaseListAdapter<ClassCircleRankSecondBean> {
   final ClassRankActivity rankActivity;

   public RankAdapter(ClassRankActivity activity, Context context, List list, int layoutId) {
      super(context, list, layoutId);
      this.rankActivity = activity;
   }

   @Override
   public View createItemView(Context context, List<ClassCircleRankSecondBean> list, int layoutId, int position, View convertView) {
      convertView = LayoutInflater.from(context).inflate(layoutId, (ViewGroup)null);
      // All three medal drawables are loaded for every row. setCompoundDrawables needs explicit
      // bounds, so each medal is sized from its minimum width, and all three take their height
      // from the first medal.
      Drawable firstMedal = this.rankActivity.getResources().getDrawable(R.drawable.icon_prize_first);
      Drawable secondMedal = this.rankActivity.getResources().getDrawable(R.drawable.icon_prize_second);
      Drawable thirdMedal = this.rankActivity.getResources().getDrawable(R.drawable.icon_prize_third);
      firstMedal.setBounds(0, 0, firstMedal.getMinimumWidth(), firstMedal.getMinimumHeight());
      secondMedal.setBounds(0, 0, secondMedal.getMinimumWidth(), firstMedal.getMinimumHeight());
      thirdMedal.setBounds(0, 0, thirdMedal.getMinimumWidth(), firstMedal.getMinimumHeight());
      TextView sortText = (TextView)convertView.findViewById(R.id.rank_sort_text);
      TextView nameText = (TextView)convertView.findViewById(R.id.item_name_text);
      TextView flowerText = (TextView)convertView.findViewById(R.id.rank_flower_text);
      CircleImageView avatarView = (CircleImageView)convertView.findViewById(R.id.item_avatar);
      ClassCircleRankSecondBean bean = (ClassCircleRankSecondBean)list.get(position);
      ImageView crownView = (ImageView)convertView.findViewById(R.id.rank_crown);
      if(bean.getSort() == 1) {
         // Rank 1 clears the text so only the first medal shows, and it is the only rank that
         // makes the crown visible.
         sortText.setText((CharSequence)null);
         sortText.setCompoundDrawables(firstMedal, (Drawable)null, (Drawable)null, (Drawable)null);
         crownView.setVisibility(View.VISIBLE);
      } else if(bean.getSort() == 2) {
         sortText.setText((CharSequence)null);
         sortText.setCompoundDrawables(secondMedal, (Drawable)null, (Drawable)null, (Drawable)null);
         crownView.setVisibility(View.GONE);
      } else if(bean.getSort() == 3) {
         sortText.setText((CharSequence)null);
         sortText.setCompoundDrawables(thirdMedal, (Drawable)null, (Drawable)null, (Drawable)null);
         crownView.setVisibility(View.GONE);
      } else {
         // Example: sort 7 shows "7" with no compound drawable, because a freshly inflated row
         // starts with none.
         sortText.setText(bean.getSort() + "");
         crownView.setVisibility(View.GONE);
      }

      nameText.setText(bean.getName());
      flowerText.setText(bean.getFlowernum() + "");
      this.rankActivity.imageLoader.displayImage(bean.getPhotopath(), avatarView, this.rankActivity.avatarOptions);
      return convertView;
   }
}
