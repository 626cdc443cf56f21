/*
 * Network observer that receives group info and uses its is_user value to pick between opening the
 * group chat and opening the join flow, starting either one with the Context it was built with.
 */
package app.search.items;

import android.content.Context;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfoContainer;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import app.common.util.CommonUtils;

/**
 * 根据群信息打开群聊或加群页面
 */
public final class GroupJoinObserver extends BaseObserver {

    public final Context context;

    public GroupJoinObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onBusinessError(final BaseEntry baseEntry) {
        // Adds nothing to the base error handling.
        super.onBusinessError(baseEntry);
    }


    @Override
    public void onBusinessSuccess(final Object object) {
        // The cast runs before any check: a null object casts to null and returns below, while an
        // object of another type throws here.
        BeanGroupInfoContainer result = (BeanGroupInfoContainer)object;

        // The base handler gets the result before the null checks, so it runs even when nothing is
        // opened.
        super.onBusinessSuccess(result);

        if (result == null) {
            return;
        }
        if (result.getGroup() == null) {
            return;
        }

        // When CommonUtils.equalsOne accepts is_user, the chat opens with the group's id and name;
        // any other value sends the id and is_private flag to CommonUtils.openGroupJoin.
        if (CommonUtils.equalsOne(result.getGroup().getIs_user())) {
            context.startActivity(ChatTencentActivity.createIntent(context, result.getGroup().getId(), result.getGroup().getName()));
        } else {
            CommonUtils.openGroupJoin(context, result.getGroup().getId(), result.getGroup().getIs_private());
        }
    }
}
