/*
 * Stand-in for Baidu's map SDK MapView (not served; a native renderer): a plain view. It draws
 * the map's overlays and the places of the places file over a plain background, turns touches
 * into the map's gestures (tap, double tap, long press, drag, pinch) and shows zoom buttons
 * unless turned off. onResume/onPause are kept as state; onDestroy ends drawing and touches.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {

    private BaiduMap map;
    private BaiduMapOptions options;
    private GestureDetector gestures;
    private ScaleGestureDetector scaleGestures;
    private LinearLayout zoomControls;
    private final SparseArray<Drawable> icons = new SparseArray<>();
    boolean zoomControlsShown = true;
    boolean paused;
    boolean destroyed;
    String customStylePath;
    boolean customStyleEnabled;

    public MapView(Context context) {
        super(context);
        init(null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(null);
    }

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        init(options);
    }

    private void init(BaiduMapOptions mapOptions) {
        options = mapOptions != null ? mapOptions : new BaiduMapOptions();
        map = new BaiduMap(this, options);
        setWillNotDraw(false);
        setClickable(true);
        gestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                map.onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                map.onDoubleTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.onLongPress(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return map.onDrag(distanceX, distanceY);
            }
        });
        // Among two-finger gestures, only pinch zoom is recognised here. No rotate or tilt gesture
        // exists, so the rotate and overlooking flags in UiSettings change nothing. The SDK's map
        // rotates and tilts under two fingers.
        scaleGestures = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!map.getUiSettings().zoomGesturesEnabled) {
                    return false;
                }
                map.zoomBy((float) (Math.log(detector.getScaleFactor()) / Math.log(2)),
                        new android.graphics.PointF(detector.getFocusX(), detector.getFocusY()));
                return true;
            }
        });
        // Only zoom buttons are laid over the map. The SDK's view also shows a scale bar and the
        // Baidu logo.
        zoomControls = new LinearLayout(getContext());
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton("+", 1f));
        zoomControls.addView(zoomButton("−", -1f));
        float density = getResources().getDisplayMetrics().density;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(0, 0, Math.round(10 * density), Math.round(40 * density));
        addView(zoomControls, lp);
        updateZoomControls();
    }

    private TextView zoomButton(String text, final float delta) {
        float density = getResources().getDisplayMetrics().density;
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(20);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(0xFF333333);
        button.setBackgroundColor(0xF0FFFFFF);
        button.setMinimumWidth(Math.round(36 * density));
        button.setMinimumHeight(Math.round(36 * density));
        button.setOnClickListener(v -> map.zoomBy(delta, null));
        return button;
    }

    private void updateZoomControls() {
        zoomControls.setVisibility(options.zoomControlsEnabled && zoomControlsShown ? VISIBLE : GONE);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        destroyed = true;
        icons.clear();
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
        updateZoomControls();
    }

    /** Kept only: the plain renderer has one look, so a style file changes nothing drawn. */
    public void setMapCustomStylePath(String path) {
        customStylePath = path;
    }

    public void setMapCustomStyleEnable(boolean enable) {
        customStyleEnabled = enable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!destroyed) {
            map.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) {
            return false;
        }
        scaleGestures.onTouchEvent(event);
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            map.onDragEnd();
        }
        return true;
    }

    /** The drawable for a resource icon (cached), or null for a bitmap icon or a missing resource. */
    Drawable iconDrawable(BitmapDescriptor icon) {
        if (icon == null || icon.resourceId == 0) {
            return null;
        }
        Drawable d = icons.get(icon.resourceId);
        if (d == null) {
            try {
                d = getContext().getDrawable(icon.resourceId);
            } catch (RuntimeException e) {
                d = null;
            }
            if (d != null) {
                d = d.mutate();
                icons.put(icon.resourceId, d);
            }
        }
        return d;
    }

    /** Width and height in px the icon is drawn at (24 dp square when it has no size of its own). */
    float[] iconSize(BitmapDescriptor icon) {
        float fallback = 24 * getResources().getDisplayMetrics().density;
        if (icon != null && icon.bitmap != null) {
            return new float[]{icon.bitmap.getWidth(), icon.bitmap.getHeight()};
        }
        Drawable d = iconDrawable(icon);
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            return new float[]{d.getIntrinsicWidth(), d.getIntrinsicHeight()};
        }
        return new float[]{fallback, fallback};
    }
}
