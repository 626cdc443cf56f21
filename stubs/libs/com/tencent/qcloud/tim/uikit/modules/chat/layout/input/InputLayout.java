/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): InputLayout, the chat input built
 * in code: "more" button, text field, emoji button and send button (ids more_btn, chat_message_input, face_btn,
 * send_btn when the app defines them), and the "more" panel with the kit's picture and camera actions (through the
 * EasyPhotos album and camera; titles are the app's strings "pic" and "photo") before the actions the chat listeners
 * register. Send hands a text message, and a picked picture an image message, to the message handler; typing "@" in a
 * group asks for a member to mention. The stand-in has no voice, video, file or emoji input. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IBaseAction;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout {
    private final EditText mTextInput;
    private final ImageView mMoreInputButton;
    private final ImageView mEmojiInputButton;
    private final ImageView mSendTextButton;
    private final InputMoreLayout mInputMoreLayout;
    private MessageHandler mMessageHandler;
    private onStartActivityListener mStartActivityListener;
    private ChatInfo mChatInfo;

    public interface MessageHandler {
        void sendMessage(com.tencent.qcloud.tim.uikit.modules.message.MessageInfo msg);
    }

    public interface onStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F6F6F6"));
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtil.dip2px(8);
        bar.setPadding(pad, pad, pad, pad);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int button = ScreenUtil.dip2px(32);
        mMoreInputButton = new ImageView(context);
        mMoreInputButton.setId(idNamed("more_btn"));
        mMoreInputButton.setImageResource(android.R.drawable.ic_input_add);
        mMoreInputButton.setContentDescription("更多");
        bar.addView(mMoreInputButton, new LayoutParams(button, button));

        mTextInput = new EditText(context);
        mTextInput.setId(idNamed("chat_message_input"));
        mTextInput.setMaxLines(4);
        GradientDrawable field = new GradientDrawable();
        field.setColor(Color.WHITE);
        field.setCornerRadius(ScreenUtil.dip2px(4));
        mTextInput.setBackground(field);
        mTextInput.setPadding(pad, pad / 2, pad, pad / 2);
        LayoutParams inputParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        inputParams.setMargins(pad, 0, pad, 0);
        bar.addView(mTextInput, inputParams);

        mEmojiInputButton = new ImageView(context);
        mEmojiInputButton.setId(idNamed("face_btn"));
        mEmojiInputButton.setContentDescription("表情");
        bar.addView(mEmojiInputButton, new LayoutParams(button, button));

        mSendTextButton = new ImageView(context);
        mSendTextButton.setId(idNamed("send_btn"));
        mSendTextButton.setImageResource(android.R.drawable.ic_menu_send);
        mSendTextButton.setContentDescription("发送");
        bar.addView(mSendTextButton, new LayoutParams(button, button));

        mInputMoreLayout = new InputMoreLayout(context);
        mInputMoreLayout.setVisibility(GONE);
        addView(mInputMoreLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSendTextButton.setOnClickListener(v -> {
            String text = mTextInput.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || mMessageHandler == null) {
                return;
            }
            mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            mTextInput.setText("");
        });
        mMoreInputButton.setOnClickListener(v -> toggleMorePanel());
        mTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean typedAt = count == 1 && s.charAt(start) == '@';
                if (typedAt && mStartActivityListener != null && mChatInfo != null
                        && mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
                    mStartActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** The app's id of that name, so the app can find the view; a generated id when it has none. */
    private int idNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private void toggleMorePanel() {
        if (mInputMoreLayout.getVisibility() == VISIBLE) {
            mInputMoreLayout.setVisibility(GONE);
            return;
        }
        List<InputMoreActionUnit> actions = new ArrayList<>();
        FragmentActivity host = (FragmentActivity) getContext();
        actions.add(action(android.R.drawable.ic_menu_gallery, "pic", () -> sendPictures(EasyPhotos.createAlbum(host, false, null))));
        actions.add(action(android.R.drawable.ic_menu_camera, "photo", () -> sendPictures(EasyPhotos.createCamera(host))));
        for (TUIChatControllerListener l : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
            List<IBaseAction> registered = l.onRegisterMoreActions();
            if (registered != null) {
                for (IBaseAction a : registered) {
                    if (a instanceof InputMoreActionUnit) {
                        actions.add((InputMoreActionUnit) a);
                    }
                }
            }
        }
        mInputMoreLayout.init(actions);
        mInputMoreLayout.setVisibility(VISIBLE);
    }

    /** One of the kit's own actions; its title is the app's string of that name. */
    private InputMoreActionUnit action(int icon, String title, InputMoreActionUnit.OnActionClickListener listener) {
        InputMoreActionUnit action = new InputMoreActionUnit();
        action.setIconResId(icon);
        action.setTitleId(getResources().getIdentifier(title, "string", getContext().getPackageName()));
        action.setOnClickListener(listener);
        return action;
    }

    /** Each picture the album or the camera answers goes out as an image message. */
    private void sendPictures(AlbumBuilder builder) {
        builder.start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                for (Photo photo : photos) {
                    if (mMessageHandler != null) {
                        mMessageHandler.sendMessage(MessageInfoUtil.buildImageMessage(photo.uri, true));
                    }
                }
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setStartActivityListener(onStartActivityListener listener) {
        mStartActivityListener = listener;
    }

    public EditText getInputText() {
        return mTextInput;
    }

    /** Puts the chosen members' names after the "@" just typed (or at the cursor). */
    public void updateInputText(String names, String ids) {
        if (TextUtils.isEmpty(names)) {
            return;
        }
        Editable text = mTextInput.getText();
        int cursor = Math.max(0, mTextInput.getSelectionStart());
        text.insert(cursor, names);
        mTextInput.setSelection(Math.min(text.length(), cursor + names.length()));
    }

    public void disableEmojiInput(boolean disable) {
        mEmojiInputButton.setVisibility(disable ? GONE : VISIBLE);
    }

    /** There is no voice input here, so there is nothing to turn off or on. */
    public void disableAudioInput(boolean disable) {
    }

    /** There is no file sending here, so there is nothing to turn off or on. */
    public void disableSendFileAction(boolean disable) {
    }

    /** There is no video recording here, so there is nothing to turn off or on. */
    public void disableVideoRecordAction(boolean disable) {
    }
}
