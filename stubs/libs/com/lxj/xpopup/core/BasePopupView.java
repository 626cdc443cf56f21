/* Stand-in for XPopup's BasePopupView (com.lxj.xpopup 2.1.x, not served): the root of every popup.
 * show() lays the popup over the activity's content (the decor view's android.R.id.content), dimmed when
 * popupInfo.hasShadowBg; the first time it builds the content (getPopupLayoutId(), or the subclass's container
 * holding getImplLayoutId()) and calls initPopupContent() then onCreate(); then onShow(). dismiss() takes it off
 * and calls onDismiss(). Back and a tap outside the content dismiss it when popupInfo allows. onDestroy() runs when
 * the activity is destroyed (or on dismiss with popupInfo.isDestroyOnDismiss).
 * Plain form: no timed animation (an animator's states are applied at once), no blur, no drag. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;
    private PopupAnimator shownAnimator;
    private OnBackPressedCallback backCallback;
    private HostWatcher hostWatcher;

    public BasePopupView(Context context) {
        super(context);
    }

    /** A full layout for the whole popup; subclasses that fill a container with getImplLayoutId() leave it 0. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** The layout put into the container of a Center, Bottom, Attach or Position popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Most height of the content in px; 0 = no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed width of the content container in px; 0 = its default. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed height of the content container in px; 0 = wrap its content. */
    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Runs once, after the content is built and before onCreate(). */
    protected void initPopupContent() {
    }

    /** Runs once, the first time the popup is shown. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** Runs each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Runs when the activity is destroyed, or on dismiss with popupInfo.isDestroyOnDismiss. */
    public void onDestroy() {
    }

    /** The popup's content: the inflated getPopupLayoutId(), or the container holding getImplLayoutId(). */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** Builds the content; the container popups (Center, Bottom, Attach, Position) override it. */
    void addPopupContent() {
        if (getPopupLayoutId() != 0) {
            addView(LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, false));
        }
    }

    /**
     * Adds the content container with the given default width and gravity, sized by getPopupWidth() and
     * getPopupHeight(), at most getMaxHeight() high, and inflates getImplLayoutId() into it.
     */
    FrameLayout addImplContainer(int defaultWidth, int gravity) {
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = BasePopupView.this.getMaxHeight();
                if (max > 0) {
                    int mode = MeasureSpec.getMode(heightMeasureSpec);
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max),
                            mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        int width = getPopupWidth() > 0 ? getPopupWidth() : defaultWidth;
        int height = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        addView(container, new LayoutParams(width, height, gravity));
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
        return container;
    }

    /** Runs after the popup is on screen and before it is animated in; AttachPopupView places its content here. */
    void beforeShow() {
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("A popup needs an Activity context");
        ViewGroup host = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) addPopupContent();

        boolean dim = Boolean.TRUE.equals(popupInfo.hasShadowBg) || Boolean.TRUE.equals(popupInfo.hasBlurBg);
        setBackgroundColor(dim ? SHADOW_COLOR : Color.TRANSPARENT);
        host.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        beforeShow();

        setFocusableInTouchMode(true);
        requestFocus();
        watchHost(activity);
        shownAnimator = getPopupAnimator();
        if (shownAnimator != null) {
            shownAnimator.initAnimator();
            shownAnimator.animateShow();
        }
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText editText = firstEditText(this);
            if (editText != null) {
                editText.requestFocus();
                KeyboardUtils.showSoftInput(editText);
            }
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        View focused = findFocus();
        if (focused != null) KeyboardUtils.hideSoftInput(focused);
        if (shownAnimator != null) shownAnimator.animateDismiss();
        unwatchHost();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) onDestroy();
    }

    /** Back key, while the popup (or a view in it) has focus. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The popup takes every touch that reaches it; a tap outside the content dismisses it when allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && showing
                && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside) && !isInContent(event.getX(), event.getY())) {
            dismiss();
        }
        return true;
    }

    private void handleBack() {
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
    }

    private boolean isInContent(float x, float y) {
        View content = getPopupContentView();
        if (content == null) return false;
        float left = content.getLeft() + content.getTranslationX();
        float top = content.getTop() + content.getTranslationY();
        return x >= left && x < left + content.getWidth() && y >= top && y < top + content.getHeight();
    }

    /** Back through the activity (onBackPressed) and the activity's end reach the popup while it shows. */
    private void watchHost(Activity activity) {
        if (activity instanceof OnBackPressedDispatcherOwner) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            };
            ((OnBackPressedDispatcherOwner) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activity instanceof LifecycleOwner) {
            hostWatcher = new HostWatcher(((LifecycleOwner) activity).getLifecycle());
            hostWatcher.lifecycle.addObserver(hostWatcher);
        }
    }

    private void unwatchHost() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (hostWatcher != null) {
            hostWatcher.lifecycle.removeObserver(hostWatcher);
            hostWatcher = null;
        }
    }

    private final class HostWatcher implements LifecycleObserver {
        final Lifecycle lifecycle;

        HostWatcher(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onHostDestroy() {
            boolean destroyedOnDismiss = popupInfo.isDestroyOnDismiss;
            dismiss();
            if (!destroyedOnDismiss) onDestroy();
        }
    }

    private static EditText firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText && child.getVisibility() == VISIBLE) return (EditText) child;
            if (child instanceof ViewGroup) {
                EditText found = firstEditText((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
