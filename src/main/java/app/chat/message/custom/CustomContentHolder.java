/*
 * Holds the views of one chat row that shows a shared-content card. The constructor looks up the
 * time label, name label, avatars for each side, content frame and status views from the item
 * layout. The adapter then sets their state directly through these public fields. The adapter does
 * all the binding itself, which is why layoutViews is empty.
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

public class CustomContentHolder extends MessageBaseHolder {
    public TextView timeText;
    public TextView nameText;

    public FrameLayout contentFrame;
    public LinearLayout contentLinearLayout;
    public RelativeLayout rightGroupLayout;
    public RelativeLayout messageContentLayout;

    public ImageView statusImage;
    public ProgressBar sendingProgress;

    public CheckBox selectCheckBox;
    public TextView audioUnreadText;
    public TextView readText;

    public UserIconView leftIconView;
    public UserIconView rightIconView;


    public CustomContentHolder(View itemView) {
        super(itemView);
        // rootView is inherited and must be set before the inflate below, which takes its context
        // from it.
        rootView = itemView;
        timeText = itemView.findViewById(R.id.chat_time_tv);
        contentFrame = itemView.findViewById(R.id.msg_content_fl);
        selectCheckBox = itemView.findViewById(R.id.select_checkbox);
        rightGroupLayout = itemView.findViewById(R.id.right_group_layout);
        messageContentLayout = itemView.findViewById(R.id.messsage_content_layout);
        leftIconView = itemView.findViewById(R.id.left_user_icon_view);
        rightIconView = itemView.findViewById(R.id.right_user_icon_view);
        nameText = itemView.findViewById(R.id.user_name_tv);
        contentLinearLayout = itemView.findViewById(R.id.msg_content_ll);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        readText = itemView.findViewById(R.id.is_read_tv);
        audioUnreadText = itemView.findViewById(R.id.audio_unread);

        // Inflates the text content layout into the frame at most once per holder; the check stops
        // a second copy being stacked when the frame already has children.
        if (contentFrame.getChildCount() == 0) {
            View.inflate(rootView.getContext(), R.layout.message_adapter_content_text, contentFrame);
        }
    }

    /**
     * Left empty: the adapter's onBindViewHolder binds every view of this holder.
     */
    @Override
    public void layoutViews(MessageInfo msg, int position) {
    }

    /**
     * Converts the margin from dp to pixels with ScreenUtil.dip2px and applies it as the left
     * avatar's top margin; if the avatar's params carry no margins, nothing changes.
     */
    public final void setLefticonMarginTop(int margin) {
        ViewGroup.LayoutParams layoutParams = leftIconView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ScreenUtil.dip2px(margin);
            leftIconView.setLayoutParams(layoutParams);
        }
    }
}
