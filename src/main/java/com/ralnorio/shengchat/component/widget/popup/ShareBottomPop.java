/*
 * A bottom sheet that offers four share targets (WeChat chat, WeChat timeline, a group, friends)
 * plus one extra row chosen by shareMode. The modes are report (1), edit or delete a dynamic (2),
 * report plus a block toggle (3), and save a bitmap (4). The constructors only store fields.
 * onCreate() finds the views, wires the click listeners and fills the extra row from those fields.
 * reportUser() fetches report reasons and then opens ReportActivity. shareToWechat() asks the
 * server for share info, builds a title, a description and a thumbnail, and hands them to the
 * WeChat webpage share helpers.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.activity.mine.ReportActivity;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanDeleteBlack;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanReport;
import com.ralnorio.shengchat.network.modle.params.BodyGroupShare;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.utils.BaseViewUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.GroupApi;
import app.network.api.UserApi;
import app.network.api.UserBlackApi;
import app.share.WeChatWebpageShareListener;
import app.popup.listener.BlockUserObserver;
import app.popup.listener.FriendsShareClick;
import app.popup.listener.GroupShareClick;
import app.popup.listener.ShareDismissClick;
import app.popup.listener.UnblockUserObserver;
import app.popup.listener.WeChatSessionShareClick;
import app.popup.listener.WeChatTimelineShareClick;
import com.sdk.work.utils.FileUtils;

import app.helper.ActivityHelper;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Views and state are public fields, and each listener object built in onCreate() receives this
 * popup instance.
 */
public class ShareBottomPop extends BottomPopupView {
    public TextView cancel_view, share_wechat_view, share_timeline_view;
    public TextView report_view, block_view, edit_view, delete_view;
    public LinearLayout ll_report;
    public TextView share_chat_room, share_chat_friend;
    public ShareCallback shareCallback;
    /**
     * Only the six-argument constructor sets this. It picks the block row's label and which
     * request a block tap sends.
     */
    public boolean isBlocked;
    /**
     * This id is passed to the report, block and delete actions. The bitmap constructor leaves it
     * null.
     */
    public String targetId;
    /**
     * Stays -1 for constructors that take no mode, so onCreate() fills no extra row.
     */
    public int shareMode = -1;
    public String shareTitle;
    /**
     * Only mode 4 reads this. Only the bitmap constructor sets it, so with any other constructor a
     * save tap shows the failure toast.
     */
    public Bitmap shareBitmap;
    /**
     * getReportTag() maps this value to a report tag.
     */
    public String source;
    /**
     * Only mode 2 reads this. If it is null, the edit and delete taps do nothing and the sheet
     * stays open.
     */
    public DynamicActionListener dynamicListener;

    /**
     * The constructors differ only in which fields they fill. This one and the title-only one keep
     * shareMode at -1.
     */
    public ShareBottomPop(Context context, String source, String targetId) {
        super(context);
        this.source = source;
        this.targetId = targetId;
    }

    /**
     * This is the only constructor that supplies shareBitmap. Pair it with mode 4.
     */
    public ShareBottomPop(Context context, String source, int mode, Bitmap bitmap, String shareTitle) {
        super(context);
        this.source = source;
        this.shareMode = mode;
        this.shareBitmap = bitmap;
        this.shareTitle = shareTitle;
    }

    public ShareBottomPop(Context context, String source, String targetId, int mode) {
        super(context);
        this.source = source;
        this.targetId = targetId;
        this.shareMode = mode;
    }

    /**
     * This is the only constructor that sets dynamicListener, which mode 2 needs.
     */
    public ShareBottomPop(Context context, String source, String targetId, int mode, DynamicActionListener dynamicListener) {
        super(context);
        this.source = source;
        this.targetId = targetId;
        this.shareMode = mode;
        this.dynamicListener = dynamicListener;
    }

    public ShareBottomPop(Context context, String source, String targetId, String shareTitle) {
        super(context);
        this.source = source;
        this.targetId = targetId;
        this.shareTitle = shareTitle;
    }

    /**
     * This is the only constructor that sets isBlocked and shareCallback. Pair it with mode 3.
     */
    public ShareBottomPop(Context context, String source, String targetId, int mode, boolean isBlocked, ShareCallback shareCallback) {
        super(context);
        this.source = source;
        this.targetId = targetId;
        this.shareMode = mode;
        this.isBlocked = isBlocked;
        this.shareCallback = shareCallback;
    }

    @Override
    public int getMaxHeight() {
        // Returns the view's own current height as the cap, so the limit follows the laid-out size
        // rather than a fixed value.
        return getHeight();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_chat_share;
    }


    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onCreate() {
        // Every id must exist in pop_group_chat_share. findViewById returns null for a missing id,
        // and the setOnClickListener calls below would then throw.
        cancel_view = findViewById(R.id.tv_cancle);
        share_wechat_view = findViewById(R.id.tv_share_wechat);
        share_timeline_view = findViewById(R.id.tv_share_friend);
        share_chat_room = findViewById(R.id.tv_share_chat_room);
        share_chat_friend = findViewById(R.id.tv_share_chat_friend);

        ll_report = findViewById(R.id.ll_report);
        report_view = findViewById(R.id.tv_share_chat_report);
        block_view = findViewById(R.id.tv_share_chat_block);
        edit_view = findViewById(R.id.tv_share_edit);
        delete_view = findViewById(R.id.tv_share_delete);

        // The cancel button and the four share buttons are wired in every mode. Only the extra row
        // depends on shareMode.
        cancel_view.setOnClickListener(new ShareDismissClick(this));
        share_wechat_view.setOnClickListener(new WeChatSessionShareClick(this));
        share_timeline_view.setOnClickListener(new WeChatTimelineShareClick(this));
        share_chat_room.setOnClickListener(new GroupShareClick(this));
        share_chat_friend.setOnClickListener(new FriendsShareClick(this));

        // Mode 1: report only. A signed-out user is sent to login and the sheet stays open; dismiss()
        // runs only once a report has been started.
        if (shareMode == 1) {
            // ll_report is shown only in modes 1 to 4. For other values, including -1, it keeps
            // the visibility set in the layout.
            ll_report.setVisibility(View.VISIBLE);

            report_view.setVisibility(View.VISIBLE);
            report_view.setText(R.string.str_report);
            BaseViewUtils.setViewDrawableTop(report_view, R.drawable.icon_share_report);
            report_view.setOnClickListener(view -> {
                if (!App.instance.isLoggedIn()) {
                    LoginActivityV3.start(getContext());
                } else {
                    new UserCenterReportPopup(getContext(), false, targetId, getReportTag(), "");
                    // Mode 1 asks for the "default" reason list, while mode 3 asks for "homepage".
                    // The tag comes from source in both cases.
                    reportUser(targetId, getReportTag(), "default");
                    dismiss();
                }
            });
        } else if (shareMode == 2) {
            // Mode 2 reuses the report and block slots as edit and delete, with their own labels
            // and icons.
            ll_report.setVisibility(View.VISIBLE);

            report_view.setVisibility(View.VISIBLE);
            report_view.setText(R.string.str_share_pop_edit_dynamic);
            BaseViewUtils.setViewDrawableTop(report_view, R.drawable.icon_share_edit);
            report_view.setOnClickListener(view -> {
                if (dynamicListener != null) {
                    dynamicListener.onEditDynamic();
                    dismiss();
                }
            });

            block_view.setVisibility(View.VISIBLE);
            block_view.setText(R.string.str_share_pop_delete);
            BaseViewUtils.setViewDrawableTop(block_view, R.drawable.icon_share_delete);
            block_view.setOnClickListener(view -> {
                if (dynamicListener != null) {
                    // Passes targetId so the listener knows which dynamic to delete.
                    dynamicListener.onDeleteDynamic(targetId);
                    dismiss();
                }
            });
        } else if (shareMode == 3) {
            ll_report.setVisibility(View.VISIBLE);

            report_view.setVisibility(View.VISIBLE);
            report_view.setText(R.string.str_report);
            BaseViewUtils.setViewDrawableTop(report_view, R.drawable.icon_share_report);
            report_view.setOnClickListener(view -> {
                if (!App.instance.isLoggedIn()) {
                    LoginActivityV3.start(getContext());
                } else {
                    reportUser(targetId, getReportTag(), "homepage");
                    dismiss();
                }
            });

            block_view.setVisibility(View.VISIBLE);
            // The label reflects isBlocked when onCreate() runs. The click reads the field at tap time,
            // so whatever changes isBlocked decides which request the next tap sends.
            block_view.setText(isBlocked ? R.string.str_share_pop_block_deleete : R.string.str_share_pop_block);
            BaseViewUtils.setViewDrawableTop(block_view, R.drawable.icon_share_block);
            block_view.setOnClickListener(view -> {
                // Add and remove both send the same BeanDeleteBlack body. This click never calls
                // dismiss() itself.
                if (isBlocked) {
                    // Any follow-up, such as a new label or closing the sheet, is left to
                    // UnblockUserObserver and BlockUserObserver, which both receive this popup.
                    BeanDeleteBlack deleteBlack = new BeanDeleteBlack(targetId);
                    NetworkClient.subscribeOnMain(NetworkClient.createService(UserBlackApi.class).deleteBlack(deleteBlack), new UnblockUserObserver(this));
                } else {
                    BeanDeleteBlack deleteBlack = new BeanDeleteBlack(targetId);
                    NetworkClient.subscribeOnMain(NetworkClient.createService(UserBlackApi.class).addBlack(deleteBlack), new BlockUserObserver(this));
                }
            });
        } else if (shareMode == 4) {
            // Mode 4: save the shared image. dismiss() runs whether or not a bitmap was present.
            ll_report.setVisibility(View.VISIBLE);

            report_view.setVisibility(View.VISIBLE);
            report_view.setText(R.string.str_share_pop_save);
            BaseViewUtils.setViewDrawableTop(report_view, R.drawable.icon_share_save);
            report_view.setOnClickListener(view -> {
                if (shareBitmap != null) {
                    // Any empty or null path returned by saveBitmap counts as a failure, and the
                    // toast text is picked from that.
                    String savedPath = FileUtils.saveBitmap(shareBitmap, true);
                    ToastUtil.toastShortMessage(TextUtils.isEmpty(savedPath) ? "保存失败" : "保存成功");
                } else {
                    ToastUtil.toastLongMessage("获取数据失败，返回重试～");
                }
                dismiss();
            });
        }
    }

    /**
     * Maps source to the tag sent with a report. "user" and "home" both give "homepage", "group"
     * gives "im_group", and any other value, including null (TextUtils.equals handles null), gives
     * "".
     */
    private String getReportTag() {
        if (TextUtils.equals(source, "user") || TextUtils.equals(source, "home")) {
            return "homepage";
        } else if (TextUtils.equals(source, "group")) {
            return "im_group";
        } else if (TextUtils.equals(source, "dynamic")) {
            return "dynamic_detail";
        } else if (TextUtils.equals(source, "broadcast")) {
            return "broadcast";
        } else {
            return "";
        }
    }

    /**
     * The source parameter hides the field of the same name and selects the reason list on the
     * server. The tag is passed through unchanged to ReportActivity.
     */
    public void reportUser(String userId, String tag, String source) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).getReportReasons(source), new BaseObserver(getContext()) {

            @Override
            public void onBusinessError(BaseEntry entry) {
                // Business errors get only BaseObserver's default handling, so no report screen
                // opens.
                super.onBusinessError(entry);
            }

            @Override
            public void onBusinessSuccess(Object o) {
                BeanReport report = (BeanReport) o;
                super.onBusinessSuccess(report);
                // Opens only after a successful fetch, with the cast BeanReport, the user id and
                // the tag.
                ReportActivity.start(ShareBottomPop.this.getContext(), userId, tag, report);
            }
        });
    }

    /**
     * wxShareSession is forwarded unchanged to both share paths, and it picks the WeChat target.
     * The server response decides the title, description and image.
     */
    public void shareToWechat(String type, String id, int wxShareSession) {
        BodyGroupShare bodyGroupShare = new BodyGroupShare();
        bodyGroupShare.setId(id);
        bodyGroupShare.setType(type);
        // This observer gets no Context, unlike the one in reportUser().
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).shareGroup(bodyGroupShare), new BaseObserver() {
            @Override
            public void onBusinessError(BaseEntry entry) {
                super.onBusinessError(entry);
            }

            @Override
            public void onBusinessSuccess(Object o) {
                BeanGroupShareInfo beanDynamicShareInfo = (BeanGroupShareInfo) o;
                super.onBusinessSuccess(beanDynamicShareInfo);

                // If the response, its share or its info is null, nothing is shared and the user
                // sees no feedback.
                if (beanDynamicShareInfo != null && beanDynamicShareInfo.getShare() != null && beanDynamicShareInfo.getShare().getInfo() != null) {
                    String url = beanDynamicShareInfo.getShare().getUrl();
                    // desc starts as the info title, or as a fixed placeholder when that title is
                    // empty. The branches below may replace it.
                    String desc = TextUtils.isEmpty(beanDynamicShareInfo.getShare().getInfo().getTitle()) ? "内容..." : beanDynamicShareInfo.getShare().getInfo().getTitle();
                    // With no user_info, nameSuffix is "", so the title begins directly with the
                    // fixed phrase.
                    String nameSuffix = beanDynamicShareInfo.getShare().getUser_info() != null ? beanDynamicShareInfo.getShare().getUser_info().getDisplay_name() : "";
                    String title = "";
                    String imageUrl = "";

                    // Only four types set a title. Any other type keeps title as "" and keeps the
                    // default desc.
                    if (ActivityHelper.isShareType(beanDynamicShareInfo, "broadcast")) {
                        // For a broadcast, the raw title replaces desc even when it is empty,
                        // dropping the placeholder.
                        desc = beanDynamicShareInfo.getShare().getInfo().getTitle();
                        title = nameSuffix.concat("分享给你一条广播");
                    } else if (ActivityHelper.isShareType(beanDynamicShareInfo, "dynamic")) {
                        title = nameSuffix.concat("分享给你一条动态");
                        if (!TextUtils.isEmpty(beanDynamicShareInfo.getShare().getInfo().getImage())) {
                            imageUrl = beanDynamicShareInfo.getShare().getInfo().getImage();
                        }
                        if (!TextUtils.isEmpty(beanDynamicShareInfo.getShare().getInfo().getContent())) {
                            // For a dynamic, non-empty content is preferred over the title as the
                            // description.
                            desc = beanDynamicShareInfo.getShare().getInfo().getContent();
                        }
                    } else if (ActivityHelper.isShareType(beanDynamicShareInfo, "group")) {
                        title = nameSuffix.concat("分享给你一个群");
                        if (!TextUtils.isEmpty(beanDynamicShareInfo.getShare().getInfo().getImage())) {
                            imageUrl = beanDynamicShareInfo.getShare().getInfo().getImage();
                        }
                    } else if (ActivityHelper.isShareType(beanDynamicShareInfo, "home")) {
                        // For a home page, the title is built from the display name and desc from
                        // the like count. For example, like_number 12 gives desc "获得12赞同".
                        title = beanDynamicShareInfo.getShare().getInfo().getDisplay_name().concat("【聊生】的个人主页");
                        desc = "获得".concat(String.valueOf(beanDynamicShareInfo.getShare().getInfo().getLike_number()).concat("赞同"));
                    }

                    // The thumbnail falls back in order: the type-specific image, then the share
                    // icon, then the launcher drawable.
                    if (TextUtils.isEmpty(imageUrl)) {
                        imageUrl = beanDynamicShareInfo.getShare().getIcon();
                    }
                    if (TextUtils.isEmpty(imageUrl)) {
                        CommonUtils.shareWebPageToWeChat(ShareBottomPop.this.getContext(), "YOUR_WECHAT_APP_ID", wxShareSession, url, title, desc, R.drawable.ic_launcher);
                    } else {
                        try {
                            // image request for the share thumbnail; the listener sends the share
                            RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(App.instance).asBitmap();
                            requestBuilder.listener(new WeChatWebpageShareListener(ShareBottomPop.this.getContext(), "YOUR_WECHAT_APP_ID", wxShareSession, url, title, desc));
                            requestBuilder.load(imageUrl);
                            // preload() starts the fetch without a target view, and the listener
                            // gets the result and sends the share.
                            requestBuilder.preload();
                        } catch (Exception e) {
                            // Any exception while setting up the load falls back to sharing with
                            // the launcher icon.
                            CommonUtils.shareWebPageToWeChat(ShareBottomPop.this.getContext(), "YOUR_WECHAT_APP_ID", wxShareSession, url, title, desc, R.drawable.ic_launcher);
                        }
                    }
                }
            }
        });
    }

    /**
     * ShareCallback has no methods here. Only the six-argument constructor stores it.
     */
    public interface ShareCallback {
    }

    /**
     * Mode 2 delegates edit and delete to the caller through this interface.
     */
    public interface DynamicActionListener {
        void onEditDynamic();

        void onDeleteDynamic(String id);
    }
}
