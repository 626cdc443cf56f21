/*
 * Builds and sends a location broadcast from a form of title, place, effective time and optional
 * link, post and group, and can also save that form as a draft. onCreate reads the launch extras
 * and seeds the place from App.instance.getPoiInfo(). When a draft id is given, it asks a
 * TransferPresenter to load the draft, which comes back through showStation. Picker screens hand
 * back their choices as sticky EventBus events, which the subscribers remove and apply. Publishing
 * posts a field map to BroadcastApi.storeBroadcast, while draft saves go through
 * ShareLocationPresenter.shareLocation. The presenters report back through the callbacks at the
 * end, which dismiss the shared loading popup and then either finish or reset the form.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.popup.BottomBroadcastTimePop;
import com.ralnorio.shengchat.network.modle.bean.BeanWebEventMessage;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListImage;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListVideo;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;
import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastDynamicDone;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastDynamicSearchDone;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastGroupDone;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastGroupSearchDone;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastPoiClick;
import com.ralnorio.shengchat.network.modle.event.EventPublishBroadcastSuccess;
import com.ralnorio.shengchat.network.modle.event.EventQuickPublishBroadcast;
import com.ralnorio.shengchat.network.modle.params.broadcast.BodyPublishBroadcast;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.toast.ToastUtils;

import app.common.util.CommonUtils;
import app.base.LifecycleCallback;
import app.listener.broadcast.PublishDynamicClickListener;
import app.listener.broadcast.PublishGroupClickListener;
import app.listener.broadcast.PublishLinkClickListener;
import app.listener.broadcast.PublishPoiClickListener;
import app.listener.broadcast.PublishTimeClickListener;
import app.listener.broadcast.PublishTitleTextWatcher;
import app.network.NetworkClient;
import app.network.api.BroadcastApi;
import app.ui.transfer.ShareLocationPresenter;
import app.ui.transfer.TransferObserver;
import app.ui.transfer.TransferPresenter;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters: the ShareLocationPresenter from createPresenter for saving
 * and publishing, and draftLoader for loading a draft.
 */
public class PublishBroadcastActivity extends BaseRecycleActivity implements BottomBroadcastTimePop.TimeSelectListener, ShareLocationPresenter.ShareLocationView, TransferPresenter.TransferView {

    @BindView(R.id.et)
    public EditText et;
    @BindView(R.id.iv_clear_title)
    public ImageView ivClearTitle;
    @BindView(R.id.tv_publish)
    public TextView tvPublish;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.rl_link_content)
    public View rlLinkContent;
    @BindView(R.id.iv_link_avatar)
    public ImageView ivLinkAvatar;
    @BindView(R.id.tv_link_name)
    public TextView tvLinkName;
    @BindView(R.id.iv_del_link)
    public ImageView ivDelLink;

    @BindView(R.id.rl_dynamic_content)
    public View rlDynamicContent;

    @BindView(R.id.iv_dynamic_thumb)
    public ImageView ivDynamicThumb;
    @BindView(R.id.tv_dynamic_content)
    public TextView tvDynamicContent;
    @BindView(R.id.iv_del_dynamic)
    public ImageView ivDelDynamic;

    @BindView(R.id.rl_group_content)
    public View rlGroupContent;
    @BindView(R.id.iv_group_avatar)
    public ImageView ivGroupAvatar;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.iv_del_group)
    public ImageView ivDelGroup;

    @BindView(R.id.tv_address)
    public TextView tvAddress;


    /**
     * Resynced from the EditText each time updatePublishEnabled runs, so the publish handler reads
     * the latest text only after some change has triggered that check.
     */
    public String title = "";
    /**
     * The post attached to the broadcast; null means none, and its id is then sent as an empty
     * string or left out.
     */
    public BeanDynamicList dynamic;
    /**
     * Together with latitude and longitude this is the chosen place; an empty address or a
     * coordinate of exactly 0 counts as unset and blocks publishing.
     */
    public String address = "";
    public double longitude = 0;
    public double latitude = 0;
    /**
     * Effective time, 24 by default to match the initial label; onTimeSelected sets it to the
     * picker position plus one, and 0 blocks both publishing and the save prompt.
     */
    public int effectiveTime = 24;
    /**
     * Chosen group, or null; only its id is sent.
     */
    public BeanSearchGroups group;

    /**
     * Link fields are set together by showLink and cleared together by the delete button; all five
     * are passed to draft saves and, when not empty, to publish.
     */
    public String link = "";
    public String linkSource = "";
    public String linkSourceIcon = "";
    public String linkCover = "";
    public String linkTitle = "";

    /**
     * Link handed in by launchWithLink and shown at start-up.
     */
    public BeanWebEventMessage.BeanEventData otherLinkBean;
    /**
     * Link from the latest quick-publish event; resetForm refills the form from it.
     */
    public BeanWebEventMessage.BeanEventData quickBean;


    /**
     * The most recent popup from showLoading; every presenter callback dismisses it, so
     * showLoading has to run before any request that reports back.
     */
    public LoadingPopupView loading;

    /**
     * Id of the draft being edited, or null; it goes to draft saves and, unless clearBroadcast is
     * set, to publish as broadcast_id.
     */
    public String draftId;
    public TransferPresenter draftLoader;

    /**
     * Set only when the quick-publish dialog is confirmed, so onShareSuccess resets the form for
     * the new link instead of closing the screen.
     */
    public boolean quickPublish;

    /**
     * When true, publish omits broadcast_id even though the draft is still loaded into the form.
     */
    public boolean clearBroadcast;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PublishBroadcastActivity.class));
    }

    /**
     * The draft id travels under key_draft_id; onCreate reads it and starts loading the draft.
     */
    public static void startWithDraft(Context context, String transferId) {
        Intent intent = new Intent(context, PublishBroadcastActivity.class);
        intent.putExtra("key_draft_id", transferId);
        context.startActivity(intent);
    }

    /**
     * Same as startWithDraft but also sets the clear flag, so the draft content is loaded while
     * publish sends no broadcast_id.
     */
    public static void startClearDraft(Context context, String transferId) {
        Intent intent = new Intent(context, PublishBroadcastActivity.class);
        intent.putExtra("key_draft_id", transferId);
        intent.putExtra("key_clear_broadcast_id", true);
        context.startActivity(intent);
    }

    public static void launchWithLink(Context context, BeanWebEventMessage.BeanEventData beanEventData) {
        Intent intent = new Intent(context, PublishBroadcastActivity.class);
        intent.putExtra("key_other_link_bean", beanEventData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_broadcast);
        eventBusEnabled = true;

        otherLinkBean = getIntent().getParcelableExtra("key_other_link_bean");
        draftId = getIntent().getStringExtra("key_draft_id");
        clearBroadcast = getIntent().getBooleanExtra("key_clear_broadcast_id", false);

        et.addTextChangedListener(new PublishTitleTextWatcher(this));

        // Default place comes from the app-wide POI; a loaded draft or a map pick can replace it
        // later.
        tvTime.setText("24小时");
        address = App.instance.getPoiInfo().getName();
        latitude = App.instance.getPoiInfo().getLocation().latitude;
        longitude = App.instance.getPoiInfo().getLocation().longitude;
        tvAddress.setText(address);

        // A link from launchWithLink also becomes the title, with the cursor placed after its last
        // character, and publish readiness is checked at once.
        if (otherLinkBean != null) {
            title = otherLinkBean.getTitle();
            et.setText(title);
            et.setSelection(title.length());
            showLink(otherLinkBean.getTitle(), otherLinkBean.getLink(), otherLinkBean.getPlatform(),
                    otherLinkBean.getIcon(), otherLinkBean.getCover());
            updatePublishEnabled();
        }

        // The draft request uses App.instance.getLocation() coordinates, not the POI above; its
        // result arrives in showStation.
        if (draftId != null) {
            draftLoader = new TransferPresenter(this);
            draftLoader.loadTransferStation(String.valueOf(App.instance.getLocation().getLatitude()),
                    String.valueOf(App.instance.getLocation().getLongitude()), draftId);
        }

        // Each picker listener gets this activity, and its result comes back either through the
        // sticky events below or through onActivityResult.
        findViewById(R.id.tv_change_time).setOnClickListener(new PublishTimeClickListener(this));
        findViewById(R.id.rl_link).setOnClickListener(new PublishLinkClickListener(this));
        findViewById(R.id.rl_dynamic).setOnClickListener(new PublishDynamicClickListener(this));
        findViewById(R.id.rl_group).setOnClickListener(new PublishGroupClickListener(this));
        findViewById(R.id.rl_address).setOnClickListener(new PublishPoiClickListener(this));
    }

    // 显示广播关联贴子
    public final void showDynamic(BeanDynamicList b) {
        dynamic = b;
        rlDynamicContent.setVisibility(View.VISIBLE);

        // A post whose forms equal F001 never shows a thumbnail; any other post uses its first
        // image, then its first video, else hides the thumbnail.
        if (dynamic.getForms().equals("F001")) {
            ivDynamicThumb.setVisibility(View.GONE);

        } else {
            if (dynamic.getImage() != null && !dynamic.getImage().isEmpty()) {
                ivDynamicThumb.setVisibility(View.VISIBLE);
                CommonUtils.loadAvatar(ivDynamicThumb, dynamic.getImage().get(0).getPath());
            } else if (dynamic.getVideo() != null && !dynamic.getVideo().isEmpty()) {
                ivDynamicThumb.setVisibility(View.VISIBLE);
                CommonUtils.loadAvatar(ivDynamicThumb, dynamic.getVideo().get(0).getPath());
            } else {
                ivDynamicThumb.setVisibility(View.GONE);
            }
        }

        // Strips <em> highlight tags from search text, so "a <em>cat</em>" becomes "a cat".
        String content = dynamic.getContent().replaceAll("<em>", "").replaceAll("</em>", "");
        tvDynamicContent.setText(content);

        updatePublishEnabled();
    }


    /**
     * Not declared sticky, yet it still removes the event from the sticky store so a later
     * registration does not replay it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventQuickPublishBroadcast(EventQuickPublishBroadcast event) {
        if (event == null) return;
        EventBus.getDefault().removeStickyEvent(event);
        quickBean = event.getmBean();

        // With no usable place or time there is nothing worth saving, so the screen closes without
        // asking.
        if (TextUtils.isEmpty(address) || effectiveTime == 0 || latitude == 0 || longitude == 0) {
            finish();
            return;
        }

        // Asks whether to keep the current form as a draft before switching to the quick link:
        // confirm saves and then resets through onShareSuccess, cancel resets at once.
        CommonUtils.showCommonCenterPopupSimple(this, R.string.str_save_this_dynamic_draft,
                R.string.str_not_reserve, R.string.str_reserve, new LifecycleCallback() {
                    @Override
                    public void onConfirm() {
                        quickPublish = true;
                        showLoading(false);
                        ((ShareLocationPresenter) getPresenter()).shareLocation(
                                TextUtils.isEmpty(title) ? "" : title,
                                latitude,
                                longitude,
                                effectiveTime,
                                TextUtils.isEmpty(link) ? "" : link,
                                TextUtils.isEmpty(address) ? "" : address,
                                dynamic == null ? "" : dynamic.getId(),
                                group == null ? "" : group.getId(),
                                draftId,
                                linkTitle,
                                linkSource,
                                linkSourceIcon,
                                linkCover);
                    }


                    @Override
                    public void onCancel() {
                        resetActivity(PublishBroadcastActivity.this);
                    }
                });

    }

    /**
     * Returns the form to its defaults, then fills in the title and link from quickBean.
     */
    public final void resetForm() {
        title = "";
        et.setText("");

        dynamic = null;
        rlDynamicContent.setVisibility(View.GONE);

        group = null;
        rlGroupContent.setVisibility(View.GONE);

        // Only link is cleared here because showLink below overwrites all five link fields.
        link = "";
        rlLinkContent.setVisibility(View.GONE);

        address = App.instance.getPoiInfo().getName();
        latitude = App.instance.getPoiInfo().getLocation().latitude;
        longitude = App.instance.getPoiInfo().getLocation().longitude;
        tvAddress.setText(address);

        effectiveTime = 24;
        tvTime.setText("24小时");

        // quickBean must be non-null here. resetForm runs only after a quick publish event has set
        // it, either from the dialog's onCancel or from onShareSuccess while quickPublish is true.
        showLink(quickBean.getTitle(), quickBean.getLink(), quickBean.getPlatform(),
                quickBean.getIcon(), quickBean.getCover());
        title = quickBean.getTitle();
        et.setText(title);
        et.setSelection(title.length());

        // Clearing draftId means the next save or publish no longer carries the old draft's id.
        quickPublish = false;
        draftId = null;
    }

    /**
     * Static wrapper that lets the anonymous dialog callback reach resetForm.
     */
    public static void resetActivity(PublishBroadcastActivity publishBroadcastActivity) {
        publishBroadcastActivity.resetForm();
    }

    /**
     * Each sticky subscriber removes its event first, so the same pick is not applied again when
     * the screen registers another time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvenMapPoiClick(EventOnPublishBroadcastPoiClick event) {
        if (event == null) return;
        EventBus.getDefault().removeStickyEvent(event);
        // A map pick replaces both the label and the coordinates, which publish then sends.
        address = event.getPoiInfo().getName();
        tvAddress.setText(address);

        latitude = event.getPoiInfo().getLocation().latitude;
        longitude = event.getPoiInfo().getLocation().longitude;

        updatePublishEnabled();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventPublishBroadcastDynamicDone(EventOnPublishBroadcastDynamicDone event) {
        if (event == null) return;
        EventBus.getDefault().removeStickyEvent(event);
        showDynamic(event.getBean());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventPublishBroadcastDynamicSearchDone(EventOnPublishBroadcastDynamicSearchDone event) {
        if (event == null) return;
        EventBus.getDefault().removeStickyEvent(event);

        // Search results carry only id, content and forms, so the copy has no image or video lists
        // and showDynamic ends up hiding the thumbnail.
        BeanDynamicList dynamic = new BeanDynamicList();
        dynamic.setId(event.getBean().getId());
        dynamic.setContent(event.getBean().getContent());
        dynamic.setForms(event.getBean().getForms());

        showDynamic(dynamic);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventPublishBroadcastGroupDone(EventOnPublishBroadcastGroupDone event) {
        if (event == null) return;
        EventBus.getDefault().removeStickyEvent(event);
        showGroup(event.getBean());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventPublishBroadcastGroupSearchDone(EventOnPublishBroadcastGroupSearchDone event) {
        if (event == null) return;
        EventBus.getDefault().removeStickyEvent(event);
        showGroup(event.getBean());
    }

    /**
     * The group name has <em> tags stripped like post content, and the avatar comes from
     * getChatAvatar.
     */
    public final void showGroup(BeanSearchGroups bean) {
        group = bean;
        rlGroupContent.setVisibility(View.VISIBLE);
        String name = group.getName().replaceAll("<em>", "").replaceAll("</em>", "");
        tvGroupName.setText(name);
        CommonUtils.loadAvatar(ivGroupAvatar, group.getChatAvatar());
        updatePublishEnabled();
    }


    @Override
    public void onTimeSelected(int position, String time) {
        tvTime.setText(time);
        effectiveTime = position + 1;
        updatePublishEnabled();
    }

    /**
     * Enables publish only when title, address, both coordinates and time are all set; for example
     * latitude 0 with a filled title still disables it. The result is also returned to the caller.
     */
    public final boolean updatePublishEnabled() {
        title = et.getText().toString();

        if (title == null || title.isEmpty() || address.isEmpty()
                || longitude == 0 || latitude == 0 || effectiveTime == 0) {
            tvPublish.setEnabled(false);
            return false;
        }
        tvPublish.setEnabled(true);
        return true;
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                confirmExit();
                break;
            case R.id.iv_clear_title:
                // Hides the clear icon along with the text; title is reset directly because
                // setText alone does not update the field.
                ivClearTitle.setVisibility(View.INVISIBLE);
                et.setText("");
                title = "";
                break;
            // Deleting the link, post or group only clears the field and hides its panel; publish
            // readiness does not depend on these.
            case R.id.iv_del_link:
                link = "";
                linkTitle = "";
                linkSource = "";
                linkSourceIcon = "";
                linkCover = "";
                rlLinkContent.setVisibility(View.GONE);
                break;
            case R.id.iv_del_dynamic:
                dynamic = null;
                rlDynamicContent.setVisibility(View.GONE);
                break;
            case R.id.iv_del_group:
                group = null;
                rlGroupContent.setVisibility(View.GONE);
                break;
            case R.id.tv_publish: { // 发布广播
                // This check repeats only the title and time conditions and relies on the button
                // state for the place.
                if (title != null && !title.isEmpty() && effectiveTime != 0) {
                    showLoading(false);
                    String dynamicId = dynamic != null ? dynamic.getId() : "";
                    ShareLocationPresenter presenter = (ShareLocationPresenter) getPresenter();
                    String groupId = group == null ? "" : group.getId();
                    // An empty broadcastId leaves broadcast_id out of the map below.
                    String broadcastId = clearBroadcast ? "" : draftId;
                    Context context = presenter.getContext();
                    if (context == null) {
                        break;
                    }
                    new BodyPublishBroadcast();
                    // Coordinates and effective_time are always sent; every other key is added
                    // only when its value is not empty, so the server never gets empty strings.
                    HashMap<String, Object> map = new HashMap<>();
                    if (!TextUtils.isEmpty(title)) {
                        map.put("title", title);
                    }
                    map.put("latitude", latitude);
                    map.put("longitude", longitude);
                    map.put("effective_time", effectiveTime);
                    if (!TextUtils.isEmpty(link)) {
                        map.put("link", link);
                    }
                    if (!TextUtils.isEmpty(address)) {
                        map.put("address", address);
                    }
                    if (!TextUtils.isEmpty(dynamicId)) {
                        map.put("dynamic_id", dynamicId);
                    }
                    if (!TextUtils.isEmpty(groupId)) {
                        map.put("group_id", groupId);
                    }
                    if (!TextUtils.isEmpty(linkTitle)) {
                        map.put("link_title", linkTitle);
                    }
                    if (!TextUtils.isEmpty(linkSource)) {
                        map.put("link_source", linkSource);
                    }
                    if (!TextUtils.isEmpty(linkSourceIcon)) {
                        map.put("link_source_icon", linkSourceIcon);
                    }
                    // 没有封面时用来源图标代替
                    if (!TextUtils.isEmpty(linkCover)) {
                        map.put("link_cover", linkCover);
                    } else if (!TextUtils.isEmpty(linkSourceIcon)) {
                        map.put("link_cover", linkSourceIcon);
                    }
                    if (!TextUtils.isEmpty(broadcastId)) {
                        map.put("broadcast_id", broadcastId);
                    }
                    // The request result is handled by a TransferObserver that holds the presenter
                    // and its context.
                    NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastApi.class).storeBroadcast(map),
                            new TransferObserver(presenter, context));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shared by the back arrow and the system back key: with a usable place and time it offers to
     * save a draft, otherwise it simply closes.
     */
    public final void confirmExit() {

        if (TextUtils.isEmpty(address) || effectiveTime == 0 || latitude == 0 || longitude == 0) {
            finish();
            return;
        }

        CommonUtils.showCommonCenterPopupSimple(this, R.string.str_save_this_dynamic_draft,
                R.string.str_not_reserve, R.string.str_reserve, new LifecycleCallback() {
                    @Override
                    public void onConfirm() {
                        // quickPublish stays false on this path, so a successful save closes the
                        // screen in onShareSuccess.
                        showLoading(false);
                        ((ShareLocationPresenter) getPresenter()).shareLocation(
                                TextUtils.isEmpty(title) ? "" : title,
                                latitude,
                                longitude,
                                effectiveTime,
                                TextUtils.isEmpty(link) ? "" : link,
                                TextUtils.isEmpty(address) ? "" : address,
                                dynamic == null ? "" : dynamic.getId(),
                                group == null ? "" : group.getId(),
                                draftId,
                                linkTitle,
                                linkSource,
                                linkSourceIcon,
                                linkCover);
                    }


                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }


    @Override
    public void onBackPressed() {
        confirmExit();
    }

    // 显示loading 对话框
    public void showLoading(boolean cancel) {
        PopupInfo config = new PopupInfo();
        config.isDismissOnBackPressed = cancel;
        config.isDismissOnTouchOutside = cancel;
        config.popupType = PopupType.Center;

        LoadingPopupView view = new LoadingPopupView(this, 0);
        view.setTitle("正在发布中");
        view.popupInfo = config;

        view.show();
        // A new popup is created on every call and replaces the previous reference.
        loading = view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only request code 10001 is handled; its five link extras go straight to showLink, and
        // null extras are stored as they are.
        switch (requestCode) {
            case 10001:
                if (data != null) {
                    showLink(
                            data.getStringExtra("intent_link_title"),
                            data.getStringExtra("intent_link_url"),
                            data.getStringExtra("intent_link_platform"),
                            data.getStringExtra("intent_link_icon"),
                            data.getStringExtra("intent_link_cover"));
                }
                break;
            default:
                break;
        }
    }


    /**
     * All five values are stored even when null or empty; the link panel is only ever shown here,
     * never hidden, and the source icon is shown only when it is not empty.
     */
    public final void showLink(String linkTitle, String link, String linkSource, String linkSourceIcon, String linkCover) {
        this.linkTitle = linkTitle;
        this.link = link;
        this.linkSource = linkSource;
        this.linkSourceIcon = linkSourceIcon;
        this.linkCover = linkCover;
        if (linkTitle != null && !linkTitle.isEmpty()) {
            rlLinkContent.setVisibility(View.VISIBLE);
            tvLinkName.setText(this.linkTitle);
        }

        if (linkSourceIcon != null && !linkSourceIcon.isEmpty()) {
            CommonUtils.loadAvatar(ivLinkAvatar, this.linkSourceIcon);
            ivLinkAvatar.setVisibility(View.VISIBLE);
        } else {
            ivLinkAvatar.setVisibility(View.GONE);
        }
    }

    @Override
    public Object createPresenter() {
        return new ShareLocationPresenter(this);
    }

    @Override
    public void onShareSuccess() {
        loading.dismiss();
        ToastUtils.show("保存草稿成功");
        if (quickPublish) {
            resetForm();
        } else {
            finish();
        }
    }

    @Override
    public void showShareError(int code, String errorDetail) {
        loading.dismiss();
    }

    @Override
    public void onShareDone() {
        loading.dismiss();
        ToastUtils.show("发布成功");
        EventHelper.sendStickyEvent(new EventPublishBroadcastSuccess());
        finish();
    }

    @Override
    public void showLoadError(int code, String errorDetail) {
    }

    @Override
    public void showStation(BeanTransferStation bean) {
        if (bean.getTitle() != null && !bean.getTitle().isEmpty()) {
            title = bean.getTitle();
            et.setText(title);
        }

        if (bean.getDynamic() != null && bean.getDynamic().getId() != null && !bean.getDynamic().getId().isEmpty()) {
            BeanDynamicList dynamic = new BeanDynamicList();
            dynamic.setId(bean.getDynamic().getId());
            dynamic.setContent(bean.getDynamic().getContent());
            dynamic.setForms(bean.getDynamic().getForms());
            dynamic.setImage(bean.getDynamic().getImage());
            dynamic.setVideo(bean.getDynamic().getVideo());
            // Unlike search results, a draft post keeps its image and video lists, so its
            // thumbnail can be shown.
            showDynamic(dynamic);
        }

        // The group is applied inline, so its name is shown without the <em> stripping that
        // showGroup does.
        if (bean.getGroup() != null && !bean.getGroup().getId().isEmpty()) {
            BeanSearchGroups group = new BeanSearchGroups();
            group.setId(bean.getGroup().getId());
            group.setName(bean.getGroup().getName());
            group.setAvatar(bean.getGroup().getAvatar());
            this.group = group;
            rlGroupContent.setVisibility(View.VISIBLE);
            tvGroupName.setText(this.group.getName());
            CommonUtils.loadAvatar(ivGroupAvatar, this.group.getChatAvatar());
            updatePublishEnabled();
        }

        if (bean.getAddress() != null && !bean.getAddress().isEmpty()) {
            address = bean.getAddress();
            tvAddress.setText(address);
            // Draft coordinates arrive as strings and are parsed with Double.parseDouble,
            // replacing the POI defaults.
            latitude = Double.parseDouble(bean.getLatitude());
            longitude = Double.parseDouble(bean.getLongitude());
        }

        if (bean.getOther_link() != null && bean.getOther_link().getLink() != null) {
            // The link's source icon is passed as both the icon and the cover argument.
            showLink(bean.getOther_link().getTitle(), bean.getOther_link().getLink(),
                    bean.getOther_link().getSource(), bean.getOther_link().getSource_icon(),
                    bean.getOther_link().getSource_icon());
        }

        // Rechecks readiness once at the end, because the address and coordinates may have changed
        // without their own check.
        updatePublishEnabled();
    }

    @Override
    public void showStationDetail(BeanTransferStation bean) {
    }

    @Override
    public void showStationError(int code, String errorDetail) {
    }
}
