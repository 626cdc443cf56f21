/*
 * Root activity for the app's screens, covering portrait orientation, view binding and an
 * empty-state placeholder, plus a clipboard link check. onCreate builds the placeholder once.
 * setEmptyState attaches it to the container the first time it is needed and shows it, and
 * hideEmptyView hides it. onStop marks the activity as sent to the background, and the next
 * onResume runs checkClipboardLink. That check loads any new plain-text link in a hidden WebView
 * and opens a share popup if a title or cover comes back. Event-bus registration follows onStart
 * and onStop when eventBusEnabled is true.
 */
package com.ralnorio.shengchat.component.activity.base;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lxj.xpopup.core.BasePopupView;
import com.ralnorio.shengchat.R;
import app.listener.recycle.PopupAlignment;
import app.listener.recycle.PlaceHolderType;
import app.share.webview.LinkLoader;
import com.ralnorio.shengchat.component.widget.LinkPublishPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.cache.PrefHelper;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.util.Objects;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {


    public TextView emptyText;
    public ViewGroup placeholderView;
    public ImageView emptyImage;
    /**
     * Filled on each clipboard check.
     */
    public ClipboardManager clipboardManager;
    /**
     * A hidden WebView added to the content view and reused by later checks.
     */
    public WebView webView;
    /**
     * Set in onStop and cleared in onResume, so only a return from the background triggers the
     * clipboard check.
     */
    public boolean isFromBackground = false;

    /**
     * Returns early if there is no clipboard, no clip, or a clip that is not plain text. Otherwise
     * it reads the first item and skips the text saved under last_pop_link, then loads the link.
     * The popup appears only in the async callback, and only for a result with a title or a cover.
     */
    public static void checkClipboardLink(BaseActivity activity) {

        activity.clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (activity.clipboardManager == null || !activity.clipboardManager.hasPrimaryClip()) return;
        // requireNonNull throws if the clip description is null, even though hasPrimaryClip was
        // true.
        if (!Objects.requireNonNull(activity.clipboardManager.getPrimaryClipDescription()).hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
            return;
        ClipData primaryClip = activity.clipboardManager.getPrimaryClip();
        if (primaryClip == null) return;
        // Only the first item of a clip with several items is looked at.
        ClipData.Item item = primaryClip.getItemAt(0);
        // The WebView is made before the text check, so even an empty clip leaves a hidden WebView
        // in the content view.
        if (activity.webView == null) {
            activity.webView = new WebView(activity);
            activity.webView.setVisibility(View.GONE);
            if (activity.findContentView() instanceof ViewGroup) {
                ((ViewGroup) activity.findContentView()).addView(activity.webView);
            }
        }
        // Empty or missing text stops here, before any loading.
        if (item.getText() == null || item.getText().toString().isEmpty()) return;

        // Skipping the link saved last means the same clipboard text opens the popup at most once.
        if(!(item.getText().toString().equals(PrefHelper.getString("last_pop_link")))) {
            if (activity.webView == null) {
                activity.webView = new WebView(activity);
                activity.webView.setVisibility(View.GONE);
                if (activity.findContentView() instanceof ViewGroup) {
                    ((ViewGroup) activity.findContentView()).addView(activity.webView);
                }
            }
            LinkLoader linkLoader = new LinkLoader();

            // The callback runs later, so the activity may already be in the background when it
            // arrives.
            linkLoader.loadLink(activity.webView, item.getText().toString(), data -> {
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getTitle()) || !TextUtils.isEmpty(data.getCover())) {
                        Log.d("linkCallBack", "获取成功");
                        // The link is saved only after a useful result, so a link whose load
                        // failed is tried again on the next resume.
                        PrefHelper.putString("last_pop_link", item.getText().toString());
                        BasePopupView popup = new LinkPublishPopup(activity,data);
                        PopupInfo info = new PopupInfo();
                        info.isDismissOnBackPressed=false;
                        info.isDismissOnTouchOutside=true;
                        info.popupType = PopupType.Center;
                        popup.popupInfo=info;
                        popup.show();
                    }
                }
            });
        }
    }

    /**
     * Does nothing before onCreate has built the placeholder. An image id of zero or less leaves
     * the current image, and empty text hides the label.
     */
    public void setEmptyState(int emptyImageResId, String text) {
        if (placeholderView == null) {
            return;
        }
        if (emptyImageResId > 0) {
            emptyImage.setImageResource(emptyImageResId);
        }
        if (!TextUtils.isEmpty(text)) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(text);
        } else {
            emptyText.setVisibility(View.GONE);
        }
        // The placeholder is added only once; after that, only its visibility changes.
        boolean canShow = placeholderView.getParent() != null;
        if (!canShow) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            PlaceHolderType emptyPlaceHolderType = PlaceHolderType.PlaceHolderTypeInsertToView;
            int containerId = getEmptyContainerId();

            // With the default container, android.R.id.content, the placeholder fills the content
            // FrameLayout. A container id of zero skips attaching, so the placeholder stays
            // hidden.
            if (emptyPlaceHolderType == PlaceHolderType.PlaceHolderTypeInsertToView && containerId > 0) {
                ViewGroup container = decorView.findViewById(containerId);
                if (container != null) {
                    if (container instanceof FrameLayout || container instanceof RelativeLayout) {
                        container.addView(placeholderView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        canShow = true;
                    } else {
                        // Other container types are refused because the placeholder is meant to
                        // lie over the content, which only these two layouts allow.
                        throw new IllegalArgumentException("EmptyView place holder must be FrameLayout\\RelativeLayout");
                    }
                }
            }
        }
        if (canShow) {
            placeholderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the window's content frame, which holds the layout passed to setContentView.
     */
    public View findContentView() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Inflated with the decor view as parent for layout params, but not attached.
     */
    public ViewGroup createEmptyView() {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        ViewGroup emptyView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.layout_common_empty_view, decorView, false);
        // These are two different enum constants, so == is false and this never throws.
        if (PlaceHolderType.PlaceHolderTypeNoNeedInsert == PlaceHolderType.PlaceHolderTypeInsertToView) {
            throw new IllegalArgumentException("PlaceHolderTypeNoNeedInsert type no need to inflate view");
        }
        return emptyView;
    }

    /**
     * Subclasses can override this to show the placeholder inside a different FrameLayout or
     * RelativeLayout.
     */
    public int getEmptyContainerId() {
        return android.R.id.content;
    }

    /**
     * Returns a color resource id, which onCreate turns into a color.
     */
    public int getEmptyBackgroundColor() {
        return R.color.color_bg_empty;
    }

    public void hideEmptyView() {
        if (placeholderView == null) {
            return;
        }
        placeholderView.setVisibility(View.GONE);
    }

    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean eventBusEnabled=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses change the orientation by overriding getScreenOrientation.
        setRequestedOrientation(getScreenOrientation());

        // The constants differ, so the else branch always runs: a FrameLayout filled with the
        // background color wraps the inflated empty view.
        if (PlaceHolderType.PlaceHolderTypeNoNeedInsert == PlaceHolderType.PlaceHolderTypeInsertToView) {
            placeholderView = createEmptyView();
            emptyText = placeholderView.findViewById(R.id.tv_empty_text);
            emptyImage = placeholderView.findViewById(R.id.iv_empty_image);
            placeholderView.setOnClickListener(v -> {
            });
        } else {
            placeholderView = new FrameLayout(this);
            placeholderView.setBackgroundColor(this.getResources().getColor(getEmptyBackgroundColor()));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            PopupAlignment alignment = PopupAlignment.AlignmentCenter;
            layoutParams.gravity = Gravity.CENTER;
            ViewGroup emptyView = createEmptyView();
            emptyText = emptyView.findViewById(R.id.tv_empty_text);
            emptyImage = emptyView.findViewById(R.id.iv_empty_image);
            placeholderView.addView(emptyView, layoutParams);
            // The empty click listener makes the view consume taps, so they do not reach the views
            // under the placeholder.
            emptyView.setOnClickListener(v -> {
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so each return from the background runs one check.
        if (isFromBackground) {
            isFromBackground = false;
            // 延迟检查
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    checkClipboardLink(BaseActivity.this);
                }
            });
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if(eventBusEnabled) {
            // eventBusEnabled must be set before onStart, because it is read here and again in
            // onStop.
            EventHelper.registerEvent(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isFromBackground = true;
        if(eventBusEnabled) {
            EventHelper.unregisterEvent(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after inflation fills the @BindView fields, so subclasses can use them
        // once setContentView returns.
        ButterKnife.bind(this);
    }

    /**
     * Calls finishRefresh() when the flag read from the state is set, otherwise finishLoadMore(). Returns that flag, or
     * true when there is no layout.
     */
    public boolean finishRefreshing(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // A header state means a pull-to-refresh is running. Any other state is closed as a
            // load-more.
            boolean isLoading = refreshLayout.getState().isHeader;
            if (isLoading) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            return isLoading;
        } else {
            return true;
        }
    }

}
