/*
 * A centered, 190dp-square progress dialog that cannot be cancelled and starts compressing the
 * input activity's selected photos as soon as it is constructed. compressPhotos resets the
 * activity's imageFiles list and submits one CompressTask per non-null photo to the activity's
 * executor. Each task appends its compressed file and calls onPhotoCompressed. Once the list size
 * matches the adapter's item count, the activity's upload handler receives message 2, which moves
 * the flow on to fetching an upload token. setMessage lets later stages reuse the dialog's text
 * line.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.component.circleprogressview.CircularProgressView;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;

class CompressProgressDialog2 extends Dialog {
   final CommendInputActivity inputActivity;
   private CircularProgressView progressView;
   private TextView messageView;

   public CompressProgressDialog2(CommendInputActivity activity, Context context, int theme) {
      super(context, R.style.custom_window_dialog);
      this.inputActivity = activity;
      LayoutInflater inflater = LayoutInflater.from(activity._context);
      View contentView = inflater.inflate(R.layout.dialog_compress_progress2, (ViewGroup)null);
      this.setContentView(contentView);
      this.progressView = (CircularProgressView)contentView.findViewById(R.id.compress_progress_view);
      this.messageView = (TextView)contentView.findViewById(R.id.compress_progress_text);
      this.progressView.startAnimation();
      Window window = this.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      // Gravity value 17 is Gravity.CENTER, which centers the window on screen.
      window.setGravity(17);
      attributes.width = AppUtil.dpToPx(activity._context, 190.0F);
      attributes.height = AppUtil.dpToPx(activity._context, 190.0F);
      window.setAttributes(attributes);
      // Neither the back key nor a touch outside can dismiss the dialog, so it stays visible while
      // compression runs.
      this.setCancelable(false);
      this.setCanceledOnTouchOutside(false);
      this.show();
      this.compressPhotos();
   }

   public void compressPhotos() {
      if(this.inputActivity.photoAdapter.getItems() != null && !this.inputActivity.photoAdapter.getItems().isEmpty()) {
         this.inputActivity.imageFiles = new ArrayList();
         this.messageView.setText("正在压缩图片..");

         for(int index = 0; index < this.inputActivity.photoAdapter.getItems().size(); ++index) {
            FilePhotoBean photo = (FilePhotoBean)this.inputActivity.photoAdapter.getItems().get(index);
            if(photo != null) {
               this.inputActivity.executorService.execute(new CompressTask(this, photo));
            }
         }
      }

   }

   /**
    * Called from executor threads after each append. Example: with three photos, only the call
    * that sees a size of 3 against 3 items sends message 2.
    */
   final void onPhotoCompressed() {
      if(this.inputActivity.imageFiles.size() == this.inputActivity.photoAdapter.getItems().size()) {
         this.inputActivity.uploadHandler.sendEmptyMessage(2);
      }

   }

   public void setMessage(String message) {
      this.messageView.setText(message);
   }
}
