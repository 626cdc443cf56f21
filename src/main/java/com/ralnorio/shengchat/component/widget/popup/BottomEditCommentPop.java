/*
 * A bottom sheet for typing a comment or reply. Its send button is enabled only while the text is
 * non-empty, and a tap passes the conversation id, target id and text to a registered
 * SendListener. All view wiring happens in onShow, so each show adds another text watcher and
 * replaces the click listener. A non-empty reply name becomes the input hint.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

public class BottomEditCommentPop extends BottomPopupView {

    public String replyName;
    public String targetId;
    public String conversationId;
    public SendListener sendListener;

    /**
     * Only calls the base implementation, so the library's dismiss handling still runs.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * replyName must be non-null, because onShow() calls isEmpty() on it. An empty name keeps the
     * layout's own hint.
     */
    public BottomEditCommentPop(Context context, String replyName, String targetId, String conversationId) {
        super(context);
        this.replyName = replyName;
        this.targetId = targetId;
        this.conversationId = conversationId;
    }

    /**
     * Left empty. All setup happens in onShow().
     */
    @Override
    public void onCreate() {
    }

    @Override
    public void onShow() {

        EditText commentView = (EditText) findViewById(R.id.et_content);
        TextView sendView = (TextView) findViewById(R.id.tv_send);
        // Starts disabled because the field is empty; the watcher below toggles it.
        sendView.setEnabled(false);
        commentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as non-empty and enables sending.
                if (s.toString().isEmpty()) {
                    sendView.setEnabled(false);
                } else {
                    sendView.setEnabled(true);
                }
            }
        });
        if (!replyName.isEmpty()) {
            commentView.setHint("回复@" + replyName);
        }

        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, tapping send does nothing and the sheet stays open.
                if (sendListener != null) {
                    // targetId fills the msgId parameter of onSend, and the text is sent as typed,
                    // without trimming.
                    sendListener.onSend(conversationId, targetId, commentView.getText().toString());
                    dismiss();
                }

            }
        });

    }

    public void setOnSendClickListener(SendListener onDoneClickListener) {
        this.sendListener = onDoneClickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_bottom_edit_comment;
    }

    /**
     * Arguments arrive in the order conversation id, target id, content.
     */
    public interface SendListener {
        void onSend(String convId, String msgId, String content);
    }
}
