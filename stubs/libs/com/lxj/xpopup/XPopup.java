/* Stand-in for XPopup's XPopup (com.lxj.xpopup 2.1.x, not served): the Builder that hands one PopupInfo to a popup. */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /**
         * The context is dropped; the library's Builder keeps it for the popups it builds itself.
         */
        public Builder(Context context) {
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Keeps where watchView was last touched, so an attached popup without atView opens there. */
        public Builder watchView(View watchView) {
            popupInfo.watchView = watchView;
            watchView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        popupInfo.touchPoint = new PointF(event.getRawX(), event.getRawY());
                    }
                    return false;
                }
            });
            return this;
        }

        /** Gives the popup this builder's PopupInfo, with the type its class names. */
        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView instanceof CenterPopupView) {
                popupInfo.popupType = PopupType.Center;
            } else if (popupView instanceof BottomPopupView) {
                popupInfo.popupType = PopupType.Bottom;
            } else if (popupView instanceof AttachPopupView) {
                popupInfo.popupType = PopupType.AttachView;
            } else if (popupView instanceof ImageViewerPopupView) {
                popupInfo.popupType = PopupType.ImageViewer;
            } else if (popupView instanceof PositionPopupView) {
                popupInfo.popupType = PopupType.Position;
            }
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
