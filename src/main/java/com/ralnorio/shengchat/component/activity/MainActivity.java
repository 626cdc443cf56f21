/*
 * Hosts the app's four bottom tabs in a radio group and switches their fragments through
 * TabFragmentFactory by hiding one and showing another, keeping the selected index in
 * currentFragmentIndex and saving it across recreation. On create it sets up the blurred bottom
 * bar and the tab badges, then loads the last chosen address and coordinates from preferences or
 * app config. It requests location permission for a one-shot Baidu fix, and after a short delay it
 * pushes the address into the broadcast and dynamic tabs, refreshes them and sends the coordinates
 * over the shared WebSocket as a protobuf push message. Sticky EventBus subscribers handle logout,
 * login, a map point pick (the same refresh and send with the picked place) and content changes
 * that reload the dynamic tab's interest list.
 */
package com.ralnorio.shengchat.component.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.component.fragment.dynamic.DynamicListFragment;
import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.ralnorio.shengchat.component.fragment.main.MineFragmentV2;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.ralnorio.shengchat.network.modle.event.EventExitAccount;
import com.ralnorio.shengchat.network.modle.event.EventLoginSuccess;
import com.ralnorio.shengchat.network.modle.event.EventOnMainMapPoiClick;
import com.ralnorio.shengchat.network.modle.event.EventPublishSuccess;
import com.ralnorio.shengchat.network.modle.event.EventReportOrNoInterestedFromDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import eightbitlab.com.blurview.BlurView;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.jaeger.library.StatusBarUtil;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.tbruyelle.rxpermissions3.RxPermissions;

import eightbitlab.com.blurview.BlockingBlurController;

import app.common.util.CommonUtils;
import app.listener.FindTabLayoutListener;
import app.listener.MessageTabLayoutListener;
import app.listener.MineTabLayoutListener;
import app.main.tab.TabFragmentFactory;
import app.render.blur.RenderScriptBlur;
import app.share.AppPreferences;
import app.ui.presenter.FeaturePresenter;
import app.util.PrefsHelper;
import app.websocket.WebSocketManager;
import app.push.proto.message.model.PopupInfo;
import app.push.proto.message.model.PushMessage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the view for FeaturePresenter and as an unread watcher, getting counts through
 * updateUnread once registered in onCreate or onEventLoginSuccess.
 */
public class MainActivity extends BaseRecycleActivity implements FeaturePresenter.FeatureView,
        ConversationManagerKit.MessageUnreadWatcher {


    @BindView(R.id.rb_home)
    public RadioButton mRbHome;
    @BindView(R.id.rb_dynamic)
    public RadioButton mRbDynamic;
    @BindView(R.id.rb_message)
    public RadioButton mRbMessage;
    @BindView(R.id.rb_user)
    public RadioButton mRbUser;
    @BindView(R.id.rg_page)
    public RadioGroup mRgPage;
    @BindView(R.id.bottomBlurView)
    public BlurView mBottomBlurView;
    @BindView(R.id.rl_container)
    public RelativeLayout mRlContainer;
    /**
     * Overlay root that showGuide makes visible for both guide steps; the step-two click handler
     * hides it again.
     */
    @BindView(R.id.rl_guide_step1)
    public RelativeLayout mRlGuideStep1;
    @BindView(R.id.ll_guide_step1)
    public LinearLayout mLlGuideStep1;
    @BindView(R.id.tv_find_sub_num)
    public TextView mTvFindSubNum;
    @BindView(R.id.tv_guide_step1_des)
    public TextView mTvGuideStep1Des;
    @BindView(R.id.tv_guide_step1_next)
    public TextView mTvGuideStep1Next;
    @BindView(R.id.ll_guide_step2)
    public LinearLayout mLlGuideStep2;
    @BindView(R.id.tv_guide_step2_des)
    public TextView mTvGuideStep2Des;
    @BindView(R.id.tv_guide_click_step2)
    public TextView mTvGuideClickStep2;
    @BindView(R.id.view_guide_bg_bottom)
    public View mViewGuideBgBottom;
    @BindView(R.id.iv_main_content_refresh)
    public ImageView mIvMainContentRefresh;
    /**
     * Bound as a plain View because only its visibility is ever changed, through updateMineSubNum
     * and onEventExitAccount.
     */
    @BindView(R.id.tv_mine_sub_num)
    public View mTvMineSubNum;
    @BindView(R.id.tv_msg_sub_num)
    public TextView mTvMsgSubNum;

    /**
     * -1 means no tab has been shown yet, which switchFragment reads as nothing to hide; otherwise
     * it holds 0 to 3 and is written only by switchFragment and the restore branch of onCreate.
     */
    public int currentFragmentIndex = -1;

    /**
     * The two flags clear any existing task so this activity becomes its only root; NEW_TASK also
     * lets a non-activity context start it.
     */
    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns false to the base class; the status bar is instead styled per tab in the radio group
     * listener.
     */
    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public Object createPresenter() {
        // The presenter is built with this activity as its FeatureView.
        return new FeaturePresenter(this);
    }

    /**
     * Posting lets callers on any thread use it; only visibility changes, so the number itself is
     * never shown and zero or negative hides the badge.
     */
    public void updateMineSubNum(int number) {
        mTvMineSubNum.post(() -> mTvMineSubNum.setVisibility(number > 0 ? View.VISIBLE : View.GONE));
    }


    /**
     * Set once in onCreate from the saved selection or the app config; the delayed location task
     * copies it before running.
     */
    public String currentAddress = "";
    public LocationClient locationClient = null;
    /**
     * Parsed from saved or configured strings in onCreate; a POI pick uses App's POI location
     * rather than this field.
     */
    public LatLng currentLatLng = null;

    /**
     * One-shot fix: the listener stops the client on its first callback. Every call builds a new
     * client, stops the previous one and replaces the field.
     */
    public final void initLocation() {
        // Stopping the earlier client keeps at most one fix request active when this is called
        // again, for example from onEventLoginSuccess.
        if (locationClient != null) {
            locationClient.stop();
        }
        // The client is captured as a final local so the listener stops the client it was
        // registered on, even after a later call has replaced the field.
        final LocationClient client = new LocationClient(this);
        locationClient = client;
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                Log.d("onReceiveLocation", "尝试获取定位信息");

                client.stop();

                // A null fix leaves the last location in App.instance unchanged.
                if (location != null) {
                    App.instance.location = location;
                }
            }
        });


        locationClient.setLocOption(CommonUtils.createLocationOption());
        //开启定位
        locationClient.start();
    }

    /**
     * Starts at 0, so the first back press always shows the toast rather than exiting.
     */
    public long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit: a press at 10000 ms stores 10000; a second at 11500
        // passes since 12000 > 11500, while one at 12500 shows the toast again and stores 12500.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            ToastUtils.show("再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        eventBusEnabled = true;
        // After recreation the fragment manager has already restored the tab fragments, so the
        // factory is pointed at this activity's manager and the saved index is read (default 0); a
        // fresh start empties the factory's shared cache instead.
        if (savedInstanceState != null) {
            TabFragmentFactory.fragmentManager = getSupportFragmentManager();
            currentFragmentIndex = savedInstanceState.getInt(STATE_FRAGMENT_INDEX, 0);
        } else {
            TabFragmentFactory.fragments.clear();
        }
        // After this call currentFragmentIndex is 0, so the check below selects the home tab.
        switchFragment(currentFragmentIndex, 0);
        // Maps the checked radio id to a tab index; an unrecognised id falls back to 0, the home
        // tab.
        mRgPage.setOnCheckedChangeListener((group, checkedId) -> {
            int fragmentIndex = 0;
            if (checkedId == R.id.rb_home) {
                fragmentIndex = 0;
            } else if (checkedId == R.id.rb_dynamic) {
                fragmentIndex = 1;
            } else if (checkedId == R.id.rb_message) {
                fragmentIndex = 2;
            } else if (checkedId == R.id.rb_user) {
                fragmentIndex = 3;
            }
            // The message and mine tabs require a logged-in user
            if ((fragmentIndex == 2 || fragmentIndex == 3)) {
                if (!App.instance.isLoggedIn()) {
                    // Re-checking the previous tab (never below 0) fires this listener again with
                    // that index, where switchFragment sees equal indexes and does no transaction;
                    // return then leaves the status bar as it was.
                    mRgPage.check(indexToRadioId(Math.max(currentFragmentIndex, 0)));
                    LoginActivityV3.start(this);
                    return;
                }
            }
            switchFragment(currentFragmentIndex, fragmentIndex);

            // The home tab gets a translucent status bar with light mode; every other tab gets the
            // base class's light status bar.
            if (fragmentIndex == 0) {
                StatusBarUtil.setTranslucentForImageView(this, 0, null);
                StatusBarUtil.setLightMode(this);
            } else {
                setLightStatusBar();
            }
        });
        mRgPage.check(indexToRadioId(currentFragmentIndex == -1 ? 0 : currentFragmentIndex));


        // The bottom bar blurs what mRlContainer draws behind it, clearing each frame with the
        // window background and blurring at radius 10; the cast throws ClassCastException if
        // setupWith returns another controller type.
        Drawable windowBackground = this.getWindow().getDecorView().getBackground();
        BlockingBlurController blurController = (BlockingBlurController) mBottomBlurView.setupWith(mRlContainer);
        blurController.setFrameClearDrawable(windowBackground);
        blurController.setBlurAlgorithm(new RenderScriptBlur(this));
        blurController.setBlurRadius(10.0f);
        blurController.setHasFixedTransformationMatrix(true);

        // The refresh icon is visible only on the home tab; when needRefresh is true and that tab
        // is a BroadcastFragment with its list, scrolling up and refreshing is posted onto the
        // list so it runs after pending layout.
        mIvMainContentRefresh.setOnClickListener(v -> {
            if (needRefresh) {
                Fragment currentFragment = TabFragmentFactory.getFragment(currentFragmentIndex);
                if (currentFragment instanceof BroadcastFragment) {
                    BroadcastFragment broadcastFragment = (BroadcastFragment) currentFragment;
                    if (broadcastFragment.mRlvContent != null) {
                        broadcastFragment.mRlvContent.post(() -> {
                            broadcastFragment.scrollToTopAndRefresh();
                        });
                    }
                }
            }
            // Cleared and the icon reset on every tap, whether or not a refresh ran.
            needRefresh = false;
            mIvMainContentRefresh.setImageResource(R.drawable.icon_tab_main_active);
        });


        // Scales a 108 px size on a 1080 px wide design to this screen, e.g. 72 px on a 720 px
        // screen; the mine tab listener uses 128, giving about 85.3 px there.
        float size = ScreenUtil.getScreenWidth(this) * 1.0f / 1080 * 108;
        mRbMessage.getViewTreeObserver().addOnGlobalLayoutListener(new MessageTabLayoutListener(this, size));
        mRbDynamic.getViewTreeObserver().addOnGlobalLayoutListener(new FindTabLayoutListener(this, size));
        mRbUser.getViewTreeObserver().addOnGlobalLayoutListener(new MineTabLayoutListener(this, ScreenUtil.getScreenWidth(this) * 1.0f / 1080 * 128));
        // A radio button's click listener runs after its checked change, so the switch has already
        // happened when this looks up the current fragment; after a login redirect the current tab
        // is unchanged and nothing reloads.
        mRbUser.setOnClickListener(v -> {
            Fragment currentFragment = TabFragmentFactory.getFragment(currentFragmentIndex);
            if (currentFragment instanceof MineFragmentV2) {
                ((MineFragmentV2) currentFragment).loadUserInfo();
            }
        });

        // A logged-out user gets the watcher later from onEventLoginSuccess; onDestroy removes it
        // either way.
        if (App.instance.isLoggedIn()) {
            ConversationManagerKit.getInstance().addUnreadWatcher(this);
        }

        // Each value falls back from the last saved selection to the app config when the saved
        // string is empty.
        String address = AppPreferences.getLastSelectName();
        if (address.isEmpty()) {
            address = App.instance.getAppConfig().getAddress();
        }
        Log.d("initAddressAndLoc", address);
        currentAddress = address;

        String latitude = AppPreferences.getLastSelectLatitude();
        if (latitude.isEmpty()) {
            latitude = App.instance.getAppConfig().getLatitude();
        }
        Log.d("initAddressAndLoc", latitude);

        String longitude = PrefsHelper.getString(
                App.getContext(),
                "last_select_address_longitude",
                "");
        if (longitude.isEmpty()) {
            longitude = App.instance.getAppConfig().getLongitude();
        }
        Log.d("initAddressAndLoc", longitude);

        // Double.parseDouble throws NumberFormatException here if both the saved and configured
        // strings are empty or not numeric.
        currentLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));


        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when both location permissions are granted, so
        // one refusal skips the fix and shows a toast.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                initLocation();
            } else {
                ToastUtils.show("未获取定位权限");
            }
        });


        // Copied into locals so the delayed task uses the values from this moment.
        String addressTab = currentAddress;
        LatLng latLngTab = currentLatLng;

        Log.d("changeLocationTv", addressTab);
        // Runs on the main thread 500 ms later and handles whatever fragments the manager holds
        // then; a tab not yet added is simply not found.
        mBottomBlurView.postDelayed(() -> {
            Log.d("changeLocationTv", "" + getSupportFragmentManager().getFragments());

            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); ++i) {
                Fragment fragmentTab = getSupportFragmentManager().getFragments().get(i);

                if (fragmentTab instanceof BroadcastFragment) {
                    BroadcastFragment broadcastFragmentT = (BroadcastFragment) fragmentTab;
                    // The list is emptied and the footer hidden before the refresh so stale items
                    // do not show while new ones load.
                    broadcastFragmentT.broadcasts.clear();
                    broadcastFragmentT.adapter.showFooter = false;
                    broadcastFragmentT.mSmartLayoutContent.autoRefresh();
                    broadcastFragmentT.mTvLocation.setText(addressTab);

                    Log.d("changeLocationText", addressTab);

                    // The coordinates are narrowed to float, keeping about seven significant
                    // digits, so 116.4038739 becomes roughly 116.40387.
                    float[] d = new float[2];
                    d[0] = (float) latLngTab.latitude;
                    d[1] = (float) latLngTab.longitude;

                    PopupInfo.Builder builder = PopupInfo.newBuilder();
                    builder.setLatitude(d[0]);
                    builder.setLongitude(d[1]);

                    PopupInfo info = builder.build();
                    int infoLength = info.getSerializedSize();
                    int offset = infoLength;

                    // Two-byte little-endian length prefix followed by the serialized location
                    ByteBuffer bb = ByteBuffer.allocate(2);
                    bb.order(ByteOrder.LITTLE_ENDIAN);
                    // The cast keeps the low 16 bits of the size, so a 10-byte body gives the
                    // header bytes 0x0A 0x00.
                    bb.putShort((short) offset);

                    ByteString infoHeader = ByteString.copyFrom(bb.array());
                    ByteString infoBody = info.toByteString();
                    // Throws before concatenating if the header and body sizes together would pass
                    // the int range.
                    if (Integer.MAX_VALUE - infoHeader.size() < infoBody.size()) {
                        throw new IllegalArgumentException("ByteString would be too long: "
                                + infoHeader.size() + "+" + infoBody.size());
                    }
                    ByteString data = infoHeader.concat(infoBody);

                    PushMessage.Builder msgBuilder = PushMessage.newBuilder();
                    // setType takes the enum's number, so the message carries the plain integer
                    // for LOCATION.
                    msgBuilder.setType(PushMessage.PushMessageType.LOCATION.getNumber());
                    msgBuilder.setData(data);
                    //广播定位
                    PushMessage msg = msgBuilder.build();

                    Log.e("message", "send_location_start");

                    byte[] bytes;
                    try {
                        // Serializes into an array of exactly the predicted size; any unused space
                        // means fewer bytes were written than expected, which becomes
                        // IllegalStateException.
                        bytes = new byte[msg.getSerializedSize()];
                        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
                        msg.writeTo(output);
                        if (output.spaceLeft() != 0) {
                            throw new IllegalStateException("Did not write as much data as expected.");
                        }
                    } catch (IOException e) {
                        // A Runnable cannot throw checked exceptions, so the IOException is
                        // wrapped in an unchecked one, which ends the task.
                        throw new RuntimeException("Serializing PushMessage to a byte array threw an IOException", e);
                    }
                    // Send as a binary frame when the socket is open, otherwise reconnect
                    WebSocketManager manager = WebSocketManager.getInstance();
                    WebSocket webSocket = WebSocketManager.webSocket;
                    // When the socket is not open, this location message is dropped, not queued.
                    // Only a reconnect is started; once open, the socket sends App's place itself.
                    if (webSocket != null && webSocket.isOpen()) {
                        // FIN set with opcode 2 sends the bytes as one unfragmented binary
                        // WebSocket frame.
                        WebSocketFrame frame = new WebSocketFrame();
                        frame.setFin(true);
                        frame.setOpcode(2);
                        frame.setPayload(bytes);
                        // Sends through the static field read again rather than the local copy
                        // checked above.
                        WebSocketManager.webSocket.sendFrame(frame);
                        Log.e("message", "is_open_and_send");
                    } else {
                        manager.connect();
                    }

                    Log.d("changeLocationTv", "broadcast   " + addressTab);
                } else if (fragmentTab instanceof DynamicFragment) {
                    // The dynamic tab gets the address label and an automatic refresh of each
                    // DynamicListFragment child; a child whose refresh layout is still null is
                    // skipped.
                    DynamicFragment dynamicFragment = (DynamicFragment) fragmentTab;
                    dynamicFragment.tvLocation.setText(addressTab);

                    Log.d("changeLocationText", addressTab);

                    for (int j = 0; j < dynamicFragment.getChildFragmentManager().getFragments().size(); ++j) {
                        Object o = dynamicFragment.getChildFragmentManager().getFragments().get(j);
                        if (o instanceof DynamicListFragment) {
                            SmartRefreshLayout smartRefreshLayout = ((DynamicListFragment) o).smartRefreshLayout;
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.autoRefresh();
                            }
                        }
                    }
                    Log.d("changeLocationTv", "dynamic   " + addressTab);
                }
            }
        }, 500);

    }

    @Override
    public void onDestroy() {
        // The location client is stopped before super so no fix callback arrives after
        // destruction.
        if (locationClient != null) {
            locationClient.stop();
        }
        // Removal runs even when the watcher was never added because the user was logged out.
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        super.onDestroy();
    }

    /**
     * Sticky delivery hands over an event posted before this activity registered; removing it
     * stops it from being delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventExitAccount(EventExitAccount event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Checking home fires the tab listener, which switches away from a tab that needs a login.
        mRgPage.check(R.id.rb_home);
        updateMineSubNum(0);
        // The condition is constant, so the message badge is always hidden here.
        mTvMsgSubNum.post(() -> mTvMsgSubNum.setVisibility(0 > 0 ? View.VISIBLE : View.GONE));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(EventLoginSuccess event) {
        // Returns before touching the location client or the watcher when no event is given.
        if (event == null) {
            return;
        }
        initLocation();
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventOnMainMapPoiClick(EventOnMainMapPoiClick event) {
        EventBus.getDefault().removeStickyEvent(event);

        String addressTab = App.instance.getPoiInfo().getName();
        LatLng latLngTab = App.instance.getPoiInfo().getLocation();

        Log.d("changeLocationTv", addressTab);
        mBottomBlurView.postDelayed(() -> {
            Log.d("changeLocationTv", "" + getSupportFragmentManager().getFragments());

            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); ++i) {
                Fragment fragmentTab = getSupportFragmentManager().getFragments().get(i);

                if (fragmentTab instanceof BroadcastFragment) {
                    BroadcastFragment broadcastFragmentT = (BroadcastFragment) fragmentTab;
                    broadcastFragmentT.broadcasts.clear();
                    broadcastFragmentT.adapter.showFooter = false;
                    broadcastFragmentT.mSmartLayoutContent.autoRefresh();
                    broadcastFragmentT.mTvLocation.setText(addressTab);


                    Log.d("changeLocationText", addressTab);

                    float[] d = new float[2];
                    d[0] = (float) latLngTab.latitude;
                    d[1] = (float) latLngTab.longitude;

                    PopupInfo.Builder builder = PopupInfo.newBuilder();
                    builder.setLatitude(d[0]);
                    builder.setLongitude(d[1]);

                    PopupInfo info = builder.build();
                    int infoLength = info.getSerializedSize();

                    // Two-byte little-endian length prefix followed by the serialized location
                    ByteBuffer bb = ByteBuffer.allocate(2);
                    bb.order(ByteOrder.LITTLE_ENDIAN);
                    bb.putShort((short) infoLength);

                    ByteString infoHeader = ByteString.copyFrom(bb.array());
                    ByteString infoBody = info.toByteString();
                    if (Integer.MAX_VALUE - infoHeader.size() < infoBody.size()) {
                        throw new IllegalArgumentException("ByteString would be too long: "
                                + infoHeader.size() + "+" + infoBody.size());
                    }
                    ByteString data = infoHeader.concat(infoBody);

                    PushMessage.Builder msgBuilder = PushMessage.newBuilder();
                    msgBuilder.setType(PushMessage.PushMessageType.LOCATION.getNumber());
                    msgBuilder.setData(data);
                    PushMessage msg = msgBuilder.build();

                    Log.e("message", "send_location_start");

                    byte[] bytes;
                    try {
                        bytes = new byte[msg.getSerializedSize()];
                        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
                        msg.writeTo(output);
                        if (output.spaceLeft() != 0) {
                            throw new IllegalStateException("Did not write as much data as expected.");
                        }
                    } catch (IOException e) {
                        throw new RuntimeException("Serializing PushMessage to a byte array threw an IOException", e);
                    }
                    // Send as a binary frame when the socket is open, otherwise reconnect
                    WebSocketManager manager = WebSocketManager.getInstance();
                    WebSocket webSocket = WebSocketManager.webSocket;
                    // Same as onCreate: a closed socket drops this message and only starts a
                    // reconnect.
                    if (webSocket != null && webSocket.isOpen()) {
                        WebSocketFrame frame = new WebSocketFrame();
                        frame.setFin(true);
                        frame.setOpcode(2);
                        frame.setPayload(bytes);
                        WebSocketManager.webSocket.sendFrame(frame);
                        Log.e("message", "is_open_and_send");
                    } else {
                        manager.connect();
                    }

                    Log.d("changeLocationTv", "broadcast   " + addressTab);
                } else if (fragmentTab instanceof DynamicFragment) {
                    DynamicFragment dynamicFragment = (DynamicFragment) fragmentTab;
                    dynamicFragment.tvLocation.setText(addressTab);

                    Log.d("changeLocationText", addressTab);

                    for (int j = 0; j < dynamicFragment.getChildFragmentManager().getFragments().size(); ++j) {
                        Object o = dynamicFragment.getChildFragmentManager().getFragments().get(j);
                        if (o instanceof DynamicListFragment) {
                            SmartRefreshLayout smartRefreshLayout = ((DynamicListFragment) o).smartRefreshLayout;
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.autoRefresh();
                            }
                        }
                    }
                    Log.d("changeLocationTv", "dynamic   " + addressTab);
                }
            }
        }, 500);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventPublishSuccess(EventPublishSuccess event) {
        EventBus.getDefault().removeStickyEvent(event);
        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); ++i) {
            Fragment fragment = getSupportFragmentManager().getFragments().get(i);
            if (fragment instanceof DynamicFragment) {
                ((DynamicFragment) fragment).requestInterestList();
                break;
            }
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventReportOrNotInterestedFromDetail(EventReportOrNoInterestedFromDetail event) {
        if (event == null) {
            return;
        }
        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); ++i) {
            Fragment fragment = getSupportFragmentManager().getFragments().get(i);
            if (fragment instanceof DynamicFragment) {
                ((DynamicFragment) fragment).requestInterestList();
                break;
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Bundle key for the tab index written in onSaveInstanceState and read on restore in onCreate.
     */
    public static final String STATE_FRAGMENT_INDEX = "state_fragment_index";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super so the index is in the bundle together with the fragment manager's
        // own state.
        outState.putInt(STATE_FRAGMENT_INDEX, currentFragmentIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Hides the previous tab's fragment and shows the new one in a single transaction, adding the
     * new one under its index as tag the first time; equal indexes skip the transaction but still
     * update the index and the toolbar controls.
     */
    public final void switchFragment(int lastIndex, int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (lastIndex != index) {
            Fragment lastFragment = null;
            // -1, the state before any tab has been shown, leaves nothing to hide.
            if (lastIndex != -1) {
                lastFragment = TabFragmentFactory.getFragment(lastIndex);
            }
            Fragment fragment = TabFragmentFactory.getFragment(index);

            String tag = String.valueOf(index);
            if (lastFragment != null) {
                transaction.hide(lastFragment);
            }
            // Adds only a fragment that is neither added nor already tagged with this index, so a
            // fragment restored under tag "2" is not added a second time.
            if (!fragment.isAdded() && !TextUtils.equals(tag, fragment.getTag())) {
                transaction.add(R.id.fra_container, fragment, tag);
            }
            // A fragment held by TabFragmentFactory must belong to this activity's manager. This
            // is why onCreate points the factory at the new manager on restore and clears the
            // cache on a fresh start.
            // Show the selected fragment
            transaction.show(fragment);
            transaction.commit();
            // Runs the commit at once, so code that reads the manager's fragment list right after
            // sees the new state.
            getSupportFragmentManager().executePendingTransactions();
        }
        currentFragmentIndex = index;
        // On the home tab the refresh icon is shown and the home radio button hidden; any other
        // tab does the reverse.
        if (index == 0) {
            mIvMainContentRefresh.setVisibility(View.VISIBLE);
            mRbHome.setVisibility(View.GONE);
        } else {
            mIvMainContentRefresh.setVisibility(View.GONE);
            mRbHome.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Step 0 shows the first guide panel, whose Next button calls this again with 1; any other
     * step hides that panel and shows the second.
     */
    public final void showGuide(int step) {
        mRlGuideStep1.setVisibility(View.VISIBLE);
        if (step == 0) {
            mLlGuideStep1.setVisibility(View.VISIBLE);
            mTvGuideStep1Des.setVisibility(View.VISIBLE);
            mTvGuideStep1Next.setVisibility(View.VISIBLE);
            mTvGuideStep1Next.setOnClickListener(v -> {
                showGuide(1);
            });
        } else {
            mLlGuideStep1.setVisibility(View.GONE);
            mTvGuideStep1Des.setVisibility(View.GONE);
            mTvGuideStep1Next.setVisibility(View.GONE);
            mLlGuideStep2.setVisibility(View.VISIBLE);
            mTvGuideStep2Des.setVisibility(View.VISIBLE);
            mTvGuideClickStep2.setVisibility(View.VISIBLE);
            mLlGuideStep2.setOnClickListener(v -> {
                mRlGuideStep1.setVisibility(View.GONE);
                // Reads the manager's first fragment; when it is a BroadcastFragment, the third
                // broadcast is opened if the list has more than two, otherwise an empty
                // BeanBroadcast.
                Fragment fragment = getSupportFragmentManager().getFragments().get(0);
                if (fragment instanceof BroadcastFragment) {
                    BroadcastFragment fragmentBroadcast = (BroadcastFragment) fragment;
                    TransferStationActivity.start(this, fragmentBroadcast.broadcasts.size() > 2 ? fragmentBroadcast.broadcasts.get(2) : new BeanBroadcast());
                }
                mRlGuideStep1.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void updateUnread(int count) {
        try {
            mTvMsgSubNum.post(() -> {
                mTvMsgSubNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                mTvMsgSubNum.setText(String.valueOf(count));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read and cleared only by the refresh icon's click handler; nothing in this class sets it to
     * true.
     */
    public boolean needRefresh;

    /**
     * Inverse of the tab listener's mapping; -1 and any other out-of-range index give the home
     * tab.
     */
    public final int indexToRadioId(int index) {
        if (index == 0) {
            return R.id.rb_home;
        } else if (index == 1) {
            return R.id.rb_dynamic;
        } else if (index == 2) {
            return R.id.rb_message;
        } else if (index == 3) {
            return R.id.rb_user;
        } else {
            return R.id.rb_home;
        }
    }

    /**
     * Starts the activity without flags, unlike startNewTask, so the current back stack is kept.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
