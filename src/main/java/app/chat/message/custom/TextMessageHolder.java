/*
 * A view holder for a text chat message row, built on the UI kit's base message holder. The
 * constructor looks up the row's parts (time, both avatars, user name, status icon, sending
 * progress, read mark, audio unread mark and selection checkbox) from the item view. It then
 * inflates the text body layout into the content frame and finds the body text view inside it.
 * layoutViews writes nothing into these views. setLefticonMarginTop moves the left avatar down by
 * a dp amount.
 */
package app.chat.message.custom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class TextMessageHolder extends MessageBaseHolder {
    public TextView bodyView;
    public TextView timeView;
    public TextView userNameView;

    public FrameLayout contentFrame;

    public TextView audioUnreadView;

    public LinearLayout contentLayout;
    public UserIconView leftIconView;
    public ProgressBar sendingProgress;

    public RelativeLayout messageContentLayout;
    public RelativeLayout rightGroupLayout;
    public TextView readStatusView;

    public ImageView statusIcon;
    public UserIconView rightIconView;
    public CheckBox selectCheckBox;

    public TextMessageHolder(View itemView) {
        super(itemView);
        // rootView is a base-class field. It has to be set first because every lookup below goes
        // through it.
        rootView = itemView;
        timeView = rootView.findViewById(R.id.chat_time_tv);
        contentFrame = rootView.findViewById(R.id.msg_content_fl);
        selectCheckBox = rootView.findViewById(R.id.select_checkbox);
        rightGroupLayout = rootView.findViewById(R.id.right_group_layout);
        messageContentLayout = rootView.findViewById(R.id.messsage_content_layout);
        leftIconView = rootView.findViewById(R.id.left_user_icon_view);
        rightIconView = rootView.findViewById(R.id.right_user_icon_view);
        userNameView = rootView.findViewById(R.id.user_name_tv);
        contentLayout = rootView.findViewById(R.id.msg_content_ll);
        statusIcon = rootView.findViewById(R.id.message_status_iv);
        sendingProgress = rootView.findViewById(R.id.message_sending_pb);
        readStatusView = rootView.findViewById(R.id.is_read_tv);
        audioUnreadView=rootView.findViewById(R.id.audio_unread);

        // Inflate the text body into the content frame only once
        if (contentFrame.getChildCount() == 0) {
            View.inflate(rootView.getContext(), R.layout.message_adapter_content_text, contentFrame);
        }
        // Looked up only after the inflation, because msg_body_tv is in the inflated text layout
        // and not in the row layout itself.
        bodyView = rootView.findViewById(R.id.msg_body_tv);
    }

    /**
     * Overrides the base binding step with an empty body, so the message and position are not
     * applied to any view here.
     */
    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
    }


    /**
     * top is in dp and converted to pixels, so 10 becomes ScreenUtil.dip2px(10). Params that do
     * not support margins are left untouched and the call has no effect.
     */
    public final void setLefticonMarginTop(int top) {
        ViewGroup.LayoutParams layoutParams = leftIconView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ScreenUtil.dip2px(top);
            leftIconView.setLayoutParams(layoutParams);
        }
    }

}
