/*
 * Opens a user's personal page once the friend-detail request started by BlacklistCheckObserver
 * succeeds. The response is cast to BeanFriendDetailInfo and, if not null, its ID starts
 * PersonalPageActivity from the chat activity. A null body does nothing, and business errors go
 * only to the base observer.
 */
package app.chat.listener;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FriendDetailObserver extends BaseObserver {
    public final ChatTencentActivity activity;

    public FriendDetailObserver(ChatTencentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
    }

    @Override
    public void onBusinessSuccess(Object obj) {
        BeanFriendDetailInfo detailInfo = (BeanFriendDetailInfo) obj;
        super.onBusinessSuccess(detailInfo);
        if (detailInfo != null) {
            PersonalPageActivity.start(activity, detailInfo.getId());
        }
    }
}
