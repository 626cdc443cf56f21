/*
 * Shows the clipboard link's title, address and cover from the BeanEventData given at
 * construction. The publish, open and close buttons each get a listener that receives this popup.
 * All binding happens in onCreate, after the library has inflated the layout.
 */
package com.ralnorio.shengchat.component.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.BeanWebEventMessage;
import com.sdk.work.utils.GlideUtils;

import app.ui.popup.LinkPublishClickListener;
import app.ui.popup.LinkPublishCloseListener;
import app.ui.popup.LinkPublishOtherLinkListener;

/**
 * Offers a link found on the clipboard: publish it as a broadcast, open it, or close.
 */
@SuppressLint("ViewConstructor")
public class LinkPublishPopup extends CenterPopupView {
    /**
     * Public and final, so the button listeners can read the link through the popup they are
     * given. onCreate reads its fields, so it must not be null.
     */
    public final BeanWebEventMessage.BeanEventData eventData;

    public LinkPublishPopup(Context context, BeanWebEventMessage.BeanEventData eventData) {
        super(context);
        this.eventData = eventData;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_link_publish;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title);
        TextView linkView = findViewById(R.id.tv_link);
        ImageView coverView = findViewById(R.id.iv_cover);
        titleView.setText(eventData.title);
        linkView.setText(eventData.link);
        GlideUtils.loadImage(coverView, eventData.cover);
        findViewById(R.id.tv_publish).setOnClickListener(new LinkPublishClickListener(this));
        findViewById(R.id.tv_open).setOnClickListener(new LinkPublishOtherLinkListener(this));
        findViewById(R.id.iv_close).setOnClickListener(new LinkPublishCloseListener(this));
    }
}
