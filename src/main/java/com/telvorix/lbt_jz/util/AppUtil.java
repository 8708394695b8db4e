/*
 * Static helpers shared by the app's screens: string-backed preference storage, email checking,
 * progress dialogs and HUDs, toasts, several custom dialogs, a photo folder scan, device queries,
 * bitmap saving, sharing and a red flower record upload. Preferences go through one
 * SharedPreferences cached in the static prefs field, and ints and booleans are stored as their
 * text, so they must be read back with the matching getters here. The confirm-style dialogs wire
 * their buttons to the small dismiss listeners in this package and cast their context to Activity
 * to size the window. sendFlowerRecord hands its reply to FlowerRecordCallback, which shows its
 * toasts through this class.
 */
package com.telvorix.lbt_jz.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.ViewPagerAdapter;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.bean.requestbean.SyncRedFlowerBean;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.CConditionAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CConditionBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUtil {
	static String prefsName = "config";
	/**
	 * Filled on the first getPrefs call and then reused for the life of the process, so the
	 * context passed to later calls is ignored.
	 */
	static SharedPreferences prefs;
	/**
	 * Reassigned on every putString, so it holds the editor of the most recent write.
	 */
	static SharedPreferences.Editor prefsEditor;

	public static SharedPreferences getPrefs(Context context){
		if(prefs ==null){
			prefs = context.getSharedPreferences(prefsName,Context.MODE_PRIVATE);
		}
		return prefs;
	}
	
	public static String getString3(Context context, String key,
			String defValue) {
		return getPrefs(context).getString(key, defValue);
	}

	/**
	 * Reads the stored text, using the default's decimal text when the key is absent, then parses
	 * it: a stored "12" gives 12, while non-numeric text makes parseInt throw
	 * NumberFormatException.
	 */
	public static int getInt(Context context, String key,
			int defValue) {
		return Integer.parseInt(getString3(context, key,
				Integer.toString(defValue)));
	}

	/**
	 * The Boolean string constructor gives true only for "true" in any letter case, so any other
	 * stored text, such as "yes", reads as false.
	 */
	public static boolean getBoolean(Context context, String key,
			boolean defValue) {
		return new Boolean(getString3(context, key,
				Boolean.toString(defValue)));

	}
	
	public static boolean isValidEmail(String email){
		  boolean valid = false;    
	      int posat = email.indexOf("@");

	      // Rejects a missing '@' or one at either end before splitting, so both parts below are
	      // non-empty.
	      if (posat == -1 || posat == 0 || posat == email.length()-1 )
	    	  return valid;

	     // A second '@' gives more than two parts and is rejected here.
	     String[] parts = email.split("@");
	     if (parts.length != 2)
	    	 return valid;

	     String username = parts[0];
	     for (int i=0;i<username.length();i++) {
	    	if (!(Character.isLetter(username.charAt(i)) || Character.isDigit(username.charAt(i))))
	    		return valid;
	     }
	     
	     	 // Only the first dot's position is checked here; an empty label anywhere else is
	     	 // caught in the loop below.
	     	 int posdot = parts[1].indexOf(".");
		     if (posdot == -1 || posdot == 0 || posdot == parts[1].length()-1 )
		    	  return valid;
		     
		     String[] labels = parts[1].split("\\.");
		     for (int i=0; i<labels.length;i++){
		    	 if (labels[i].length() == 0)
		    		 return valid;
		    	 
		    	 for (int j=0;j<labels[i].length();j++){
		    		 if (!(Character.isLetter(labels[i].charAt(j)) || Character.isDigit(labels[i].charAt(j)))){
		    			 return valid;
		    		 }
		         }
		     }
		     
		     return true;
	     
	}
	
	/**
	 * commit writes synchronously on the calling thread. putInt and putBoolean route through here,
	 * so every value is stored as text.
	 */
	public static void putString(Context context, String key, String value) {
		prefsEditor = getPrefs(context).edit();
		prefsEditor.putString(key, value);
		prefsEditor.commit();
	}

	public static void putInt(Context context, String key, int value) {
		putString(context, key, Integer.toString(value));
	}

	public static void putBoolean(Context context, String key,
			boolean value) {
		putString(context, key, Boolean.toString(value));
	}

	/**
	 * Holds only the latest dialog from showProgressDialog; both methods that touch it are
	 * synchronized on the class.
	 */
	private static volatile ProgressDialog progressDialog;

	/**
	 * Each call creates a new spinner dialog and replaces the field, so call dismissProgressDialog
	 * before showing another. The back key can cancel it.
	 */
	public synchronized static void showProgressDialog(Activity activity,
			CharSequence title, CharSequence message) {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setTitle(title);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(message);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(true);
		progressDialog.show();
	}
	/**
	 * 创建进度条
	 */
	public static KProgressHUD createLoadingHud(Context context,String text){
		 // The HUD is only configured here (180 by 180, half dimming, cancellable). The caller
		 // must call show on it and later dismiss it.
		 KProgressHUD hud = KProgressHUD.create(context)
		.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
		.setLabel(text)
		.setCancellable(true)
		.setAnimationSpeed(2)
		.setSize(180, 180)
		.setDimAmount(0.5f);
		 return hud;
	}
	/**
	 * 变迁变化的提示框
	 */
	public static void  showGuideDialog(Context context){
		// setCancelable(false) blocks the back key; the close image wired below on the fourth page
		// dismisses the dialog.
		final Dialog dialog = new Dialog(context,R.style.custom_guide_dialog);
		dialog.setCancelable(false);
		FrameLayout view = (FrameLayout)LayoutInflater.from(context).inflate( R.layout.dialog_guide, null);
		dialog.setContentView(view);
		ViewPager vp = (ViewPager)dialog.findViewById(R.id.vp_adv);  
	    ArrayList<View> views = new ArrayList<View>();  
	   
	    LayoutInflater inflater = LayoutInflater.from(context);  
	    View view1 = inflater.inflate(R.layout.dialog_guide1_layout, null);  
	    View view2 = inflater.inflate(R.layout.dialog_guide2_layout, null);  
	    View view3 = inflater.inflate(R.layout.dialog_guide3_layout, null);  
	    View view4 = inflater.inflate(R.layout.dialog_guide4_layout, null);  
	    ImageView dialog_guide_close = (ImageView)view4.findViewById(R.id.dialog_guide_close);
	    dialog_guide_close.setOnClickListener(new DismissClickListener(dialog));  
	    
	    // Page order follows insertion order, so view1 is the first page and view4, with the close
	    // button, is the last.
	    views.add(view1);  
	    views.add(view2);  
	    views.add(view3);  
	    views.add(view4);  
	    	  
	   ViewPagerAdapter adapter = new ViewPagerAdapter(views);  
	  // 设置适配器  
	  vp.setAdapter(adapter);  
	  // 设置ViewPager的当前项  
	  vp.setCurrentItem(0);  
	  dialog.show();
	}
	/**
	 * Does nothing if no dialog was ever shown or the latest one is already closed.
	 */
	public synchronized static void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	public static void showShortToast(Context context, CharSequence text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showLongToast(Context context, CharSequence text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
	/**
	 * Inflates the toast layout, puts the text in its tvToast view, and shows it for the long
	 * duration, centred on screen.
	 */
	public static void showCustomToast(Context context,String text){
		  LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
          View view=inflater.inflate(R.layout.layout_toast_one,null);  
          TextView toastTextView=(TextView) view.findViewById(R.id.tvToast);
          toastTextView.setText(text);
          Toast toast=new Toast(context);  
          toast.setGravity(Gravity.CENTER, 0, 0);  
          toast.setDuration(Toast.LENGTH_LONG);  
          toast.setView(view);  
          toast.show();
	}
	
	/**
	 * Open a simple AlertDialog with an "Ok" button and, optionally, a
	 * "Cancel" button.
	 * 
	 * @param title
	 *            The title of the dialog
	 * @param text
	 *            The text shown in the dialog's body
	 * @param positiveClickListener
	 *            Implementation what should happen when the "Ok" Button is
	 *            clicked.
	 * @param bCancel
	 *            Whether a "Cancel" button is shown as well.
	 */
	public static void showAlertDialog(Context context, String title,
			String text, DialogInterface.OnClickListener positiveClickListener,
			boolean bCancel) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(text);
		builder.setPositiveButton("确定", positiveClickListener);
		// A null listener on 取消 still closes the dialog, because AlertDialog dismisses after any
		// button click. The same holds for a null positive listener.
		if (bCancel)
			builder.setNegativeButton("取消", null);
		builder.show();
	}
	
	/**
	 * When a listener is given, the OK button no longer closes the dialog, so the listener must
	 * dismiss the returned dialog; without one, OK only dismisses. The cancel button stays hidden
	 * unless bCancel is true.
	 */
	public static Dialog showConfirmDialog(Context context, String title,
			String text, View.OnClickListener positiveClickListener,boolean bCancel,boolean fontSmall) {

		LayoutInflater inflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Dialog dialog = new Dialog(context,R.style.Mydialog);
		View layout  = inflater
			.inflate(R.layout.dialog_custom_confirm_layout, null);
		TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
		TextView tvDesc = (TextView) layout.findViewById(R.id.tvDesc);
		tvTitle.setText(title);
		tvDesc.setText(text);
		// setTextSize takes scaled pixels, so fontSmall gives a 14sp description; otherwise the
		// layout's size stays.
		if(fontSmall){
			tvDesc.setTextSize(14);
		}
		Button btnOK = (Button) layout.findViewById(R.id.btnOK);
		Button btnCancel =(Button)layout.findViewById(R.id.btnCancel);
		btnCancel.setVisibility(View.GONE);
		if (positiveClickListener != null) {
			btnOK.setOnClickListener(positiveClickListener);
		} else {
			btnOK.setOnClickListener(new ConfirmDismissListener(dialog));
		}
		if(bCancel){
			btnCancel.setVisibility(View.VISIBLE);
			btnCancel.setOnClickListener(new CancelDismissListener(dialog));
		}
		dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.setContentView(layout);
		dialog.show();
	    // The cast requires the context to be an Activity. The width is set after show to the
	    // display width minus 50 pixels, so 1080 gives 1030; the height keeps the window's
	    // existing value.
	    Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
	    lp.width = display.getWidth()-50; 
	    dialog.getWindow().setAttributes(lp);  
		return dialog;
	}
	
	/**
	 * Same flow as showConfirmDialog, but with caller-supplied labels. Both labels are set even
	 * when the cancel button stays hidden, and the buttons use the ButtonDismissListener and
	 * NegativeDismissListener variants.
	 */
	public static Dialog showConfirmDialogWithButtons(Context context, String title,
			String text, View.OnClickListener positiveClickListener,boolean bCancel,boolean fontSmall,String btnOkText,String btnCancelText) {

		LayoutInflater inflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Dialog dialog = new Dialog(context,R.style.Mydialog);
		View layout  = inflater
			.inflate(R.layout.dialog_custom_confirm_layout, null);
		TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
		TextView tvDesc = (TextView) layout.findViewById(R.id.tvDesc);
		tvTitle.setText(title);
		tvDesc.setText(text);
		if(fontSmall){
			tvDesc.setTextSize(14);
		}
		Button btnOK = (Button) layout.findViewById(R.id.btnOK);
		Button btnCancel =(Button)layout.findViewById(R.id.btnCancel);
		btnOK.setText(btnOkText);
		btnCancel.setText(btnCancelText);
		btnCancel.setVisibility(View.GONE);
		if (positiveClickListener != null) {
			btnOK.setOnClickListener(positiveClickListener);
		} else {
			btnOK.setOnClickListener(new ButtonDismissListener(dialog));
		}
		if(bCancel){
			btnCancel.setVisibility(View.VISIBLE);
			btnCancel.setOnClickListener(new NegativeDismissListener(dialog));
		}
		dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.setContentView(layout);
		dialog.show();
	    Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
	    lp.width = display.getWidth()-50; 
	    dialog.getWindow().setAttributes(lp);  
		return dialog;
	}	
	
	
	/**
	 * 
	 * <P>
	 * 方法说明：显示带图片的Dialog
	 * </P>
	 *
	 * @param imageId	图片
	 * @param positiveClickListener		OK按钮
	 * @param bCancel	是否有取消按钮
	 *
	 */
	public static Dialog showImageDialog(Context context,int imageId,View.OnClickListener positiveClickListener,boolean bCancel,boolean bCancelable) {

		// Shows the drawable resource imageId in place of the title and text. Button handling and
		// window width follow showConfirmDialog.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Dialog dialog = new Dialog(context,R.style.Mydialog);
		View layout  = inflater.inflate(R.layout.dialog_custom_image_layout, null);
		ImageView image = (ImageView) layout.findViewById(R.id.image);
		image.setImageResource(imageId);
		
		Button btnOK = (Button) layout.findViewById(R.id.btnOK);
		Button btnCancel =(Button)layout.findViewById(R.id.btnCancel);
		btnCancel.setVisibility(View.GONE);
		if (positiveClickListener != null) {
			btnOK.setOnClickListener(positiveClickListener);
		} else {
			btnOK.setOnClickListener(new ConfirmDismissListener(dialog));
		}
		if(bCancel){
			btnCancel.setVisibility(View.VISIBLE);
			btnCancel.setOnClickListener(new CancelDismissListener(dialog));
		}
		dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.setContentView(layout);
		dialog.show();
	    Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
	    lp.width = display.getWidth()-50; 
	    dialog.getWindow().setAttributes(lp);  
		return dialog;
	}
	
	
	/**
	 * Reuses the confirm layout and reveals its checkbox row. An empty checkText keeps the
	 * layout's own label, and checkChangeListener reports each toggle while the dialog is open.
	 */
	public static Dialog showCheckDialog(Context context, String title, String text,String checkText,View.OnClickListener positiveClickListener,CompoundButton.OnCheckedChangeListener checkChangeListener,boolean bCancel,boolean fontSmall) {

		LayoutInflater inflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Dialog dialog = new Dialog(context,R.style.Mydialog);
		View layout  = inflater
			.inflate(R.layout.dialog_custom_confirm_layout, null);
		layout.findViewById(R.id.checkbox_layout).setVisibility(View.VISIBLE);
		TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
		TextView tvDesc = (TextView) layout.findViewById(R.id.tvDesc);
		TextView checkboxText = (TextView)layout.findViewById(R.id.checkbox_text) ;
		CheckBox checkbox = (CheckBox)layout.findViewById(R.id.checkbox);
		if(!StringUtil.isEmpty(checkText)){
			checkboxText.setText(checkText);
		}
		if(checkChangeListener!=null){
			checkbox.setOnCheckedChangeListener(checkChangeListener);
		}
		tvTitle.setText(title);
		tvDesc.setText(text);
		if(fontSmall){
			tvDesc.setTextSize(14);
		}
		Button btnOK = (Button) layout.findViewById(R.id.btnOK);
		Button btnCancel =(Button)layout.findViewById(R.id.btnCancel);
		btnCancel.setVisibility(View.GONE);
		if (positiveClickListener != null) {
			btnOK.setOnClickListener(positiveClickListener);
		} else {
			btnOK.setOnClickListener(new ConfirmDismissListener(dialog));
		}
		if(bCancel){
			btnCancel.setVisibility(View.VISIBLE);
			btnCancel.setOnClickListener(new CancelDismissListener(dialog));
		}
		dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.setContentView(layout);
		dialog.show();
	    Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
	    lp.width = display.getWidth()-50; 
	    dialog.getWindow().setAttributes(lp);  
		return dialog;
	}
	
    /**
     * Touching outside closes the dialog. The dialog is stored as the list view's tag so the item
     * click listener can get it from the parent view and dismiss it; nothing here closes it on a
     * click. When nodraw is true, the list keeps its default selector instead of listitem_bg.
     */
    public static void showAdapterListDialog(Context context,String title,BaseAdapter adaper,AdapterView.OnItemClickListener listener,boolean nodraw){  
         final Dialog dialog = new Dialog(context,R.style.Mydialog);  
         dialog.setCanceledOnTouchOutside(true);  
         LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);         
         LinearLayout listLayout=(LinearLayout) inflater.inflate(R.layout.dialog_custom_list, null);  
         TextView titleText=(TextView) listLayout.findViewById(R.id.tips_title);
         titleText.setText(title);
         ListView listView=(ListView) listLayout.findViewById(R.id.list_dialog);
         if(!nodraw){
        	 listView.setSelector(context.getResources().getDrawable(R.drawable.listitem_bg)); 
         }
         listView.setAdapter(adaper);  
         listView.setTag(dialog);  
         listView.setOnItemClickListener(listener);
         dialog.addContentView(listLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));  
         dialog.show();  
    }  
	/**
	 * Like showAdapterListDialog, but wraps the strings in an ArrayAdapter with the
	 * dialog_list_item row layout and always keeps the default selector.
	 */
	public static void showArrayListDialog(Context context,String title,String[] data,AdapterView.OnItemClickListener listener){  
         final Dialog dialog = new Dialog(context,R.style.Mydialog);  
         dialog.setCanceledOnTouchOutside(true);  
         LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);          
         LinearLayout listLayout=(LinearLayout) inflater.inflate(R.layout.dialog_custom_list, null);  
         TextView titleText=(TextView) listLayout.findViewById(R.id.tips_title);
         titleText.setText(title);
         ListView listView=(ListView) listLayout.findViewById(R.id.list_dialog);  

         ArrayAdapter arrayAdapter=new ArrayAdapter(context,R.layout.dialog_list_item,data);  
         listView.setAdapter(arrayAdapter);  
         listView.setTag(dialog);  
         listView.setOnItemClickListener(listener);

         dialog.addContentView(listLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));  
         dialog.show();  
    } 
    
	/**
	 * Multiplies by screen density and adds 0.5 before truncating, which rounds positive values to
	 * the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
	 */
	public static int dpToPx(Context context,float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
	 
	 /**
	  * Queries external images for path, bucket name and id, and groups them into a map from
	  * bucket display name to photos in cursor order. Buckets that share a display name share one
	  * entry. A null cursor returns an empty map.
	  */
	 public static HashMap<String, ArrayList<FilePhotoBean>> getPhotoFolders(Context context){  	
		
		// The intent only serves to get MediaStore.Images.Media.EXTERNAL_CONTENT_URI back as the
		// query Uri.
		Uri uri=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).getData();	
		HashMap<String, ArrayList<FilePhotoBean>> folders=new HashMap<String, ArrayList<FilePhotoBean>>();
		final String[] selectionArgs=new String[]{MediaStore.Images.Media.DATA,MediaStore.Images.Media.BUCKET_DISPLAY_NAME,MediaStore.Images.Media._ID };
        Cursor cursor=context.getContentResolver().query(uri, selectionArgs, null, null, null);; 
        if(null==cursor){
        	return folders;
        }
    	String path;  
    	String name;  
    	String id;  
        
        while(cursor.moveToNext()){  
            path=cursor.getString(0);//照片的路径  
            name=cursor.getString(1);//父文件夹的名字  
            id = cursor.getString(2);
            // Images under the app's compress and dynamic folders are left out of the result.
            if(path.contains(Constants.COMPRESS_PATH_FILE)||path.contains(Constants.DYNAMIC_PATH_FILE)){
            	continue;
            }
            if((!folders.containsKey(name))){//不含有则扫描该父文件夹下的所有图片  
            	if(-1!=path.lastIndexOf("gif")){
            		continue;
            	}	
                ArrayList<FilePhotoBean>photos=new ArrayList<FilePhotoBean>();            
                FilePhotoBean bean = new FilePhotoBean();
                bean.setName(path);
                bean.setId(id);
                photos.add(bean);
                folders.put(name, photos);  
            }else{//含有说明已经处理过  
               if(null!=folders.get(name)){ 
                  FilePhotoBean bean = new FilePhotoBean();
                  bean.setName(path);
                  bean.setId(id);
                  folders.get(name).add(bean);  
               }
            }  
        }  

         cursor.close();
         return folders;
	}
	/**
	 * Grabs a frame of the given kind, then scales and centre-crops it to width by height.
	 * OPTIONS_RECYCLE_INPUT recycles the full-size frame, so only the returned bitmap stays
	 * usable.
	 */
	public static Bitmap getVideoThumbnail(String videoPath, int width, int height,
	        int kind) {        
		Bitmap bitmap = null;       
		// 获取视频的缩略图        
		bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);        
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);        
		return bitmap;   
	}
	/**
	 * Reads the first line of /proc/meminfo, takes its second whitespace-separated field as the
	 * total in kB, and converts it to MB: 2048000 kB × 1024 / 1048576 gives 2000. Any IOException
	 * returns 0.
	 */
	public static long getTotalMemoryMb(Context context) {    
	    long memoryMb = 0;    
	    try {        
	    	FileReader finput = new FileReader("/proc/meminfo");        
	    	BufferedReader br = new BufferedReader(finput,8192);        
	    	memoryMb = (Long.valueOf(br.readLine().split("\\s+")[1]) * 1024) / (1024 * 1024);
	    	br.close();            
	    } catch (IOException e) {
	    } 
	    return memoryMb;
	}
	
	/**
	 * Drops the images cached by an earlier version, in memory and on disk.
	 */
	public static void clearOldData(Context context) {
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiskCache();
	}

	/**
	 * Looks only at the most recent task. Returns true when its top activity belongs to another
	 * package, and false when the list is empty or the top activity is this app's.
	 */
	public static boolean isAppInBackground(Context context){
		ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ComponentName top = tasks.get(0).topActivity;
			if (!top.getPackageName().equals(context.getPackageName())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns true only when adding size to the reported used space would exceed the total: used
	 * 900, total 1000 and size 150 give 1050 > 1000, so true. Rule types 1, 2 and 3 choose the
	 * limit key sent with the request. Any other type sends no request and returns false, and a
	 * null bean sends the request with no limit.
	 */
	public static boolean checkStorageQuota(long size,ApiRequest apiRequest,String tzzy_api_userid,String tzzy_usertoken,RuleBean bean){
		boolean flag = false;
		boolean result = false;
		if(null!=bean){
			int type = bean.getRuleType();
			Map<String, Integer> map = bean.getRules();
			if(null!=map){
				switch(type){
					case 1:
						flag = apiRequest.getCapacityByUserId(tzzy_api_userid, tzzy_usertoken,null,(map.get("TYCZ_BASE_STORANGE")+""));
						break;
					case 2:
						flag = apiRequest.getCapacityByUserId(tzzy_api_userid, tzzy_usertoken,null,(map.get("TYCZ_ADVANCED_STORANGE")+""));
						break;
					case 3:
						flag = apiRequest.getCapacityByUserId(tzzy_api_userid, tzzy_usertoken,null,(map.get("LBT_STORANGE")+""));
						break;
				}
			}
		
		}else{
		 flag = apiRequest.getCapacityByUserId(tzzy_api_userid, tzzy_usertoken,null,null);
		}
   		// A true flag is taken as a successful request, and the raw response text is parsed as
   		// CConditionAndroidData.
   		if(flag){
   			Gson gson = GsonUtil.createGson(null);
   			CConditionAndroidData cData = gson.fromJson(apiRequest
   					.getResponse(), CConditionAndroidData.class);
   			if(null!=cData){
   				Long total = null;
   				Long used  = null;
   				List<CConditionBean> lCondition = cData.getRtnData();
   				// When the list holds several entries, used and total end up as the sizes of the
   				// last one.
   				for(CConditionBean beans:lCondition){
   					used = beans.getCurSize();
   					total = beans.getTotalSize();
   				}
   				// If either size is missing, the result counts as not over quota.
   				if(null!=used&&null!=total&&used+size>total){
   					result =true;
   				}else{
   					result =false;
   				}
   			}
   		}
		return result;
	}
	/**
	 * Calls VMRuntime.getRuntime().setTargetHeapUtilization through reflection. Any exception,
	 * such as the class or method being absent, is swallowed, so the call then does nothing.
	 */
	public static void setHeapUtilization(float targetUtilizationPercent)
	{
	    try
	    {
	        Class vmRuntimeClass = Class.forName("dalvik.system.VMRuntime");
	        Method getRt = vmRuntimeClass.getMethod("getRuntime", new Class[0]);
	        Object vmRuntime = getRt.invoke(null, new Object[0]);
	        if (vmRuntime != null) {
	            Method setTargetHeapUtilization = vmRuntime.getClass().getMethod("setTargetHeapUtilization", new Class[]
	            { Float.TYPE });
	            setTargetHeapUtilization.invoke(vmRuntime, new Object[]
	            { targetUtilizationPercent });
	        }
	    }
	    catch(Exception ex)
	    {
	    }
	}
	 /**
	  * Writes the bitmap as JPEG at quality 60 to path + picName and returns that File. Returns
	  * null when the file cannot be opened or compress reports failure. The path is joined
	  * directly, so it must end with a separator: "photos/" and "a.jpg" give "photos/a.jpg".
	  */
	 public static File saveBitmap(Bitmap bm, String path, String picName)  
	    {  
	        File returnFile=null;  
	        File dirFile = new File(path);  
	        // Creates missing directories first so the output stream can open.
	        if(!dirFile.exists()){             
	            dirFile.mkdirs();  
	        }
	        Bitmap.CompressFormat cFormat = Bitmap.CompressFormat.JPEG;
	        FileOutputStream fOut = null;  
	        try {   
	            fOut = new FileOutputStream(path + picName);  
	        } catch (FileNotFoundException e) {  
	            e.printStackTrace();  
	            return returnFile;  
	        }  
	       
	        try {
	            if(bm.compress(cFormat, 60, fOut)){  
	                returnFile = new File(path + picName);  
	            }  
	        } finally {
	            try {
	                fOut.flush();
	                fOut.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	        return returnFile;  
	    }
	 
	   /** 
	    * 判断是否为移动网络 
	    */  
	 public static boolean isMobileNetwork(Context context) {  
	    // No active network gives false, and so does any type other than mobile, such as Wi-Fi.
	    NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();  
	    if (null != info  
	            && info.getType() == ConnectivityManager.TYPE_MOBILE) {  
	        return true;  
	    }  
	    return false;  
	 } 
	 
	 /**
	  * Initialises ShareSDK on every call and sets only the non-empty fields of the one-key share
	  * before opening it. platformActionListener receives the outcome.
	  */
	 public static void shareContent(Context context, String url, String title, String text, String imageUrl,String imagePath,PlatformActionListener platformActionListener) {
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
		if(!StringUtil.isEmpty(title)){
			oks.setTitle(title);
		}
		if(!StringUtil.isEmpty(text)){
			oks.setText(text);
		}
		if(!StringUtil.isEmpty(imageUrl)){
			oks.setImageUrl(imageUrl);
		}
		if(!StringUtil.isEmpty(imagePath)){
			oks.setImagePath(imagePath);
		}
		if(!StringUtil.isEmpty(url)){
			oks.setUrl(url);
		}
		oks.setCallback(platformActionListener);
		// 启动分享GUI
		oks.show(context);
	 }
	 
	 /**
	  * Posts a SyncRedFlowerBean as JSON to the flower insert endpoint, with taskType as tasktype
	  * and type passed to setUsersid. FlowerRecordCallback receives taskType as its request code,
	  * so only taskType 3 can trigger the flower toast.
	  */
	 public static void sendFlowerRecord(Context context, int taskType, int type) {
			
	        HttpRequestHelper httpRequsetHelper = HttpRequestHelper.getInstance();
	        SyncRedFlowerBean syncRedFlowerBean = new SyncRedFlowerBean();
	        syncRedFlowerBean.setTasktype(taskType);
	        syncRedFlowerBean.setUsersid(type);
	        String json = new Gson().toJson(syncRedFlowerBean);
	        FlowerRecordCallback callback = new FlowerRecordCallback(taskType,context);
			// The reply type is set to AppData, matching the cast in
			// FlowerRecordCallback.onResponse.
			callback.setType(AppData.class);
			httpRequsetHelper.postJson(Constants.OTHER_URL5,"/interface/flower/insertFlowerpersonal.do",json,callback);
		}
	 
	 /**
	  * Shows the fixed flower layout as a long, centred toast; no text is set.
	  */
	 public static void showFlowerToast(Context context){
			LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		    View view=inflater.inflate(R.layout.layout_toast_flower,null);  
		    Toast toast=new Toast(context);  
		    toast.setGravity(Gravity.CENTER, 0, 0);  
		    toast.setDuration(Toast.LENGTH_LONG);  
		    toast.setView(view);  
		    toast.show();
		}
	 
	 /**
	  * Shows the fixed layout_toast view as a long, centred toast, with no text set.
	  */
	 public static void showSuccessToast(Context context){
		  LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
         View view=inflater.inflate(R.layout.layout_toast,null);  
         Toast toast=new Toast(context);  
         toast.setGravity(Gravity.CENTER, 0, 0);  
         toast.setDuration(Toast.LENGTH_LONG);  
         toast.setView(view);  
         toast.show();
	}
	
	
}
