/*
 * Makes group-system text clickable: a tap opens GroupSystemDetailsActivity with the stored
 * message's id, user profile fields and group name.
 */
package app.chat.message.custom;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.msg.GroupSystemDetailsActivity;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupCustomMsg;

public final class GroupSystemSpan extends ClickableSpan {

    public final BeanGroupCustomMsg customMsg;

    public GroupSystemSpan(BeanGroupCustomMsg customMsg) {
        this.customMsg = customMsg;
    }

    @Override
    public void onClick(View widget) {
        // Launched from the application instance, not the tapped widget's context.
        GroupSystemDetailsActivity.launch(App.instance, customMsg.getId(), customMsg.getUser_avatar(), customMsg.getUser_display_name(), customMsg.getUser_age(), customMsg.getUser_gender(), customMsg.getGroup_name());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link color and underline, which the next lines then override.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FF9948"));
        ds.setUnderlineText(false);
    }
}
