/*
 * Shows the current student's four pickup-contact slots and keeps them in step with the server.
 * initData resets the shared role lists, shows a loading HUD that cannot be cancelled, subscribes
 * RefreshAction to the "Receive_peopleE_REFRESH" bus event, and then requests the role list
 * through loadRoles. loadBindCards fetches the bound cards through ContactsCallback, and
 * fillContactViews draws each slot from the first element of contacts. The package-private methods
 * and fields (loadRoles, loadBindCards, fillContactViews, contacts, roleIds, progressHud) can be
 * reached by the listener and callback classes in this package, each of which is built with this
 * activity. onDestroy unregisters the bus subscription made in initData.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.SafetyContactRoleAndroidData;
import com.telvorix.lbt_jz.bean.response.club.SafetyContactsAndroidData;
import com.telvorix.lbt_jz.bean.response.club.SafetyContactsBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.RectangleLayout;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.RxBus;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class SafetyContactActivity2 extends BaseBussActivity {
    /**
     * Static, so one list is shared by every instance and by any class that reads
     * SafetyContactActivity2.roleNames. initData empties it instead of replacing it, so any code
     * already holding the reference sees the reset.
     */
    public static List<String> roleNames;
    /**
     * fillContactViews reads only the element at index 0, and that one bean carries all four slots
     * as first, second, third and fourth fields.
     */
    ArrayList<SafetyContactsBean> contacts;
    /**
     * Recreated empty on every initData call. It has the same HashMap<String, Integer> shape that
     * SafetyContactInfoActivity reads from its "rolelist" extra.
     */
    HashMap<String, Integer> roleIds;
    /**
     * fillContactViews sets this to contacts.get(0) before drawing any slot. It keeps its previous
     * value when contacts is null or empty.
     */
    SafetyContactsBean currentContact;
    KProgressHUD progressHud;
    private int pageIndex = 1;
    private long createTime = System.currentTimeMillis();
    private int mode = 1;
    private RectangleLayout firstLayout;
    private RectangleLayout secondLayout;
    private RectangleLayout thirdLayout;
    private RectangleLayout fourthLayout;
    private LinearLayout firstEmptyLayout;
    private LinearLayout secondEmptyLayout;
    private LinearLayout thirdEmptyLayout;
    private LinearLayout fourthEmptyLayout;
    private LinearLayout firstFilledLayout;
    private LinearLayout secondFilledLayout;
    private LinearLayout thirdFilledLayout;
    private LinearLayout fourthFilledLayout;
    private TextView firstNameText;
    private TextView secondNameText;
    private TextView thirdNameText;
    private TextView fourthNameText;
    private TextView firstCardNoText;
    private TextView secondCardNoText;
    private TextView thirdCardNoText;
    private TextView fourthCardNoText;
    private CircleImageView firstPhoto;
    private CircleImageView secondPhoto;
    private CircleImageView thirdPhoto;
    private CircleImageView fourthPhoto;

    private Observable<String> refreshSubscription;

    /**
     * BindComponentEvent attaches this one listener instance to all four slot layouts. It is built
     * during field initialisation with a reference to this activity, before any view has been
     * looked up.
     */
    private View.OnClickListener clickListener = new ContactInfoClickListener(this);

    @Override
    public void setCustomLayout() {
        // The layout is inflated here because the findViewById calls in initView return null
        // unless a content view is already set.
        super.setCustomLayout();
        setContentView(R.layout.activity_safety_contact2);
        _context = this;
        setDisplayTitle(true);
        setCloseDataToast(false);
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();
        // Each slot has a clickable RectangleLayout, an empty-placeholder layout and a filled
        // layout that fillContactViews switches between, plus name, card-number and photo views.
        firstLayout = (RectangleLayout) findViewById(R.id.first_layout);
        secondLayout = (RectangleLayout) findViewById(R.id.second_layout);
        thirdLayout = (RectangleLayout) findViewById(R.id.third_layout);
        fourthLayout = (RectangleLayout) findViewById(R.id.fourth_layout);
        firstEmptyLayout = (LinearLayout) findViewById(R.id.first_empty_layout);
        secondEmptyLayout = (LinearLayout) findViewById(R.id.second_empty_layout);
        thirdEmptyLayout = (LinearLayout) findViewById(R.id.third_empty_layout);
        fourthEmptyLayout = (LinearLayout) findViewById(R.id.fourth_empty_layout);
        firstFilledLayout = (LinearLayout) findViewById(R.id.first_filled_layout);
        secondFilledLayout = (LinearLayout) findViewById(R.id.second_filled_layout);
        thirdFilledLayout = (LinearLayout) findViewById(R.id.third_filled_layout);
        fourthFilledLayout = (LinearLayout) findViewById(R.id.fourth_filled_layout);
        firstNameText = (TextView) findViewById(R.id.first_name_text);
        secondNameText = (TextView) findViewById(R.id.second_name_text);
        thirdNameText = (TextView) findViewById(R.id.third_name_text);
        fourthNameText = (TextView) findViewById(R.id.fourth_name_text);
        firstCardNoText = (TextView) findViewById(R.id.first_cardno_text);
        secondCardNoText = (TextView) findViewById(R.id.second_cardno_text);
        thirdCardNoText = (TextView) findViewById(R.id.third_cardno_text);
        fourthCardNoText = (TextView) findViewById(R.id.fourth_cardno_text);
        firstPhoto = (CircleImageView) findViewById(R.id.first_photo);
        secondPhoto = (CircleImageView) findViewById(R.id.second_photo);
        thirdPhoto = (CircleImageView) findViewById(R.id.third_photo);
        fourthPhoto = (CircleImageView) findViewById(R.id.fourth_photo);
    }

    @Override
    public void initData() {
        super.initData();
        tvcenter.setText("常用接送人");
        // The options must exist before fillContactViews passes them to imageLoader.
        buildImageOptions();
        // The HUD is made non-cancellable before it is shown, so the back key cannot dismiss it
        // while roles load. It is kept in a package-private field so other classes in this package
        // can hide it.
        progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
        if (roleNames != null) {
            roleNames.clear();
        } else {
            roleNames = new ArrayList<>();
        }
        roleIds = new HashMap<>();
        progressHud.setCancellable(false);
        progressHud.show();
        // The returned observable is kept in a field because onDestroy must pass the same object
        // to unregister. RefreshAction, which holds this activity, handles each event.
        refreshSubscription = RxBus.getInstance().toObservable("Receive_peopleE_REFRESH", String.class);
        refreshSubscription.subscribe(new RefreshAction(this));
        // Roles are requested last, once the HUD is showing and the subscription is in place.
        loadRoles();
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        firstLayout.setOnClickListener(clickListener);
        secondLayout.setOnClickListener(clickListener);
        thirdLayout.setOnClickListener(clickListener);
        fourthLayout.setOnClickListener(clickListener);
    }

    private void buildImageOptions() {
        // Writes the inherited options field that fillContactViews uses. The default head drawable
        // is shown while loading, for a null or empty URL and on failure. IN_SAMPLE_INT subsamples
        // the decoded image by an integer factor, and RGB_565 stores 2 bytes per pixel instead of
        // 4.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_head_img_default)
                .showImageForEmptyUri(R.drawable.user_head_img_default)
                .showImageOnFail(R.drawable.user_head_img_default).cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    final void loadRoles() {
        HashMap<String, String> reqmap = new HashMap<String, String>();
        // Sends the logged-in user's login name and password as form fields. Unlike loadBindCards,
        // this call passes no base URL constant to taskUtil.post.
        reqmap.put("loginName", loginUserBean.getvLoginNo());
        reqmap.put("passWord", loginUserBean.getvLoginPwd());

        ContactRolesCallback rolesCallback = new ContactRolesCallback(this);
        // The callback is told to parse the response as SafetyContactRoleAndroidData.
        rolesCallback.setType(SafetyContactRoleAndroidData.class);
        taskUtil.post(null, "/club/safety/contacts/getAllContactRoles.do", reqmap,
                rolesCallback);
    }

    final void loadBindCards() {
        HashMap<String, String> reqmap = new HashMap<String, String>();
        // The current student's id is turned into a string by concatenation, because the request
        // map holds only strings.
        reqmap.put("userid", loginUserBean.getiCurrStuId() + "");

        ContactsCallback contactsCallback = new ContactsCallback(this);
        // The response is parsed as SafetyContactsAndroidData, and the request goes to the
        // OTHER_URL5 base.
        contactsCallback.setType(SafetyContactsAndroidData.class);
        taskUtil.post(Constants.OTHER_URL5, "/interface/parent/safetycard/selectUserBindCardNo.do",
                reqmap, contactsCallback);
    }

    final void fillContactViews() {
        // When no data has arrived nothing changes, so every slot keeps the visibility set by the
        // layout or by an earlier call.
        if (contacts == null || contacts.isEmpty()) {
            return;
        }
        currentContact = contacts.get(0);
        if (currentContact == null) {
            return;
        }
        // These reads give one name, photo URL and card number per slot. The four blocks below
        // fill the slots independently and follow the same rules.
        final String firstName = currentContact.getFirstName();
        final String secondName = currentContact.getSecondName();
        final String thirdName = currentContact.getThirdName();
        final String fourthName = currentContact.getFourthName();
        final String firstPhotoUrl = currentContact.getFirstPhoto();
        final String secondPhotoUrl = currentContact.getSecondPhoto();
        final String thirdPhotoUrl = currentContact.getThirdPhoto();
        final String fourthPhotoUrl = currentContact.getFourthPhoto();
        final String firstCardNo = currentContact.getFirstCardNo();
        final String secondCardNo = currentContact.getSecondCardNo();
        final String thirdCardNo = currentContact.getThirdCardNo();
        final String fourthCardNo = currentContact.getFourthCardNo();

        // A slot counts as empty only when its name, photo URL and card number are all empty. For
        // example, a slot with only a card number shows the filled layout, with the add-role
        // prompt in the selected colour and the card number in the normal colour.
        if (StringUtil.isEmpty(firstName) && StringUtil.isEmpty(firstPhotoUrl)
                && StringUtil.isEmpty(firstCardNo)) {
            firstFilledLayout.setVisibility(View.GONE);
            firstEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            firstFilledLayout.setVisibility(View.VISIBLE);
            firstEmptyLayout.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(firstName)) {
                firstNameText.setText(firstName);
                firstNameText.setTextColor(getResources().getColor(
                        R.color.tab_text_normal));
            } else {
                // A missing value gets a prompt in the tab_text_selected colour and a present
                // value uses tab_text_normal, so the colour marks what still has to be filled in.
                firstNameText.setText("请添加家长角色");
                firstNameText.setTextColor(getResources().getColor(
                        R.color.tab_text_selected));
            }
            // This runs even when the URL is empty. The options then show the default head image,
            // which replaces a photo left from an earlier fill.
            imageLoader.displayImage(firstPhotoUrl, firstPhoto, options);
            if (!StringUtil.isEmpty(firstCardNo)) {
                firstCardNoText.setText(firstCardNo);
                firstCardNoText.setTextColor(getResources().getColor(
                        R.color.tab_text_normal));
            } else {
                firstCardNoText.setText("请添加卡号");
                firstCardNoText.setTextColor(getResources().getColor(
                        R.color.tab_text_selected));
            }
        }
        // Same empty and filled rule as the first slot, applied to the second slot's fields.
        if (StringUtil.isEmpty(secondName) && StringUtil.isEmpty(secondPhotoUrl)
                && StringUtil.isEmpty(secondCardNo)) {
            secondFilledLayout.setVisibility(View.GONE);
            secondEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            secondFilledLayout.setVisibility(View.VISIBLE);
            secondEmptyLayout.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(secondName)) {
                secondNameText.setText(secondName);
                secondNameText.setTextColor(getResources().getColor(
                        R.color.tab_text_normal));
            } else {
                secondNameText.setText("请添加家长角色");
                secondNameText.setTextColor(getResources().getColor(
                        R.color.tab_text_selected));
            }
            imageLoader.displayImage(secondPhotoUrl, secondPhoto, options);
            if (!StringUtil.isEmpty(secondCardNo)) {
                secondCardNoText.setText(secondCardNo);
                secondCardNoText.setTextColor(getResources().getColor(
                        R.color.tab_text_normal));
            } else {
                secondCardNoText.setText("请添加卡号");
                secondCardNoText.setTextColor(getResources().getColor(
                        R.color.tab_text_selected));
            }
        }
        // Same rule again, applied to the third slot's fields.
        if (StringUtil.isEmpty(thirdName) && StringUtil.isEmpty(thirdPhotoUrl)
                && StringUtil.isEmpty(thirdCardNo)) {
            thirdFilledLayout.setVisibility(View.GONE);
            thirdEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            thirdFilledLayout.setVisibility(View.VISIBLE);
            thirdEmptyLayout.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(thirdName)) {
                thirdNameText.setText(thirdName);
                thirdNameText.setTextColor(getResources().getColor(
                        R.color.tab_text_normal));
            } else {
                thirdNameText.setText("请添加家长角色");
                thirdNameText.setTextColor(getResources().getColor(
                        R.color.tab_text_selected));
            }
            imageLoader.displayImage(thirdPhotoUrl, thirdPhoto, options);
            if (!StringUtil.isEmpty(thirdCardNo)) {
                thirdCardNoText.setText(thirdCardNo);
                thirdCardNoText.setTextColor(getResources().getColor(
                        R.color.tab_text_normal));
            } else {
                thirdCardNoText.setText("请添加卡号");
                thirdCardNoText.setTextColor(getResources().getColor(
                        R.color.tab_text_selected));
            }
        }

        // Same rule again, applied to the fourth slot's fields.
        if (StringUtil.isEmpty(fourthName) && StringUtil.isEmpty(fourthPhotoUrl)
                && StringUtil.isEmpty(fourthCardNo)) {
            fourthFilledLayout.setVisibility(View.GONE);
            fourthEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            fourthFilledLayout.setVisibility(View.VISIBLE);
            fourthEmptyLayout.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(fourthName)) {
                fourthNameText.setText(fourthName);
                fourthNameText.setTextColor(getResources().getColor(
                        R.color.tab_text_normal));
            } else {
                fourthNameText.setText("请添加家长角色");
                fourthNameText.setTextColor(getResources().getColor(
                        R.color.tab_text_selected));
            }
            imageLoader.displayImage(fourthPhotoUrl, fourthPhoto, options);
            if (!StringUtil.isEmpty(fourthCardNo)) {
                fourthCardNoText.setText(fourthCardNo);
                fourthCardNoText.setTextColor(getResources().getColor(
                        R.color.tab_text_normal));
            } else {
                fourthCardNoText.setText("请添加卡号");
                fourthCardNoText.setTextColor(getResources().getColor(
                        R.color.tab_text_selected));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same key and the same observable created in initData, so
        // RefreshAction no longer receives events for this destroyed activity.
        RxBus.getInstance().unregister("Receive_peopleE_REFRESH", refreshSubscription);
    }

}
