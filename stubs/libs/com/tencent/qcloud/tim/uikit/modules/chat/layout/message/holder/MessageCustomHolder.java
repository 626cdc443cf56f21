/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): MessageCustomHolder, the row of a custom message: it shows the message's summary until a registered drawer fills it. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {
    private View itemReplacement;
    private final List<View> hiddenChildren = new ArrayList<>();

    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        if (itemReplacement != null) {
            ((ViewGroup) rootView).removeView(itemReplacement);
            itemReplacement = null;
            for (View child : hiddenChildren) {
                child.setVisibility(View.VISIBLE);
            }
            hiddenChildren.clear();
        }
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        if (msgContentFrame == null) {
            return;
        }
        msgContentFrame.removeAllViews();
        TextView text = new TextView(rootView.getContext());
        text.setText(msg.getExtra() == null ? "[自定义消息]" : msg.getExtra().toString());
        msgContentFrame.addView(text);
    }

    @Override
    public void addMessageItemView(View view) {
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) rootView;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.setVisibility(View.GONE);
                hiddenChildren.add(child);
            }
        }
        detach(view);
        root.addView(view);
        itemReplacement = view;
    }

    @Override
    public void addMessageContentView(View view) {
        if (msgContentFrame == null) {
            return;
        }
        msgContentFrame.removeAllViews();
        detach(view);
        msgContentFrame.addView(view);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
