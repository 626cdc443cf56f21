/*
 * Delivers map statistics to a GroupChatPresenter's view. A successful list goes to
 * showMapStatistics and a business error goes to showCategoryError, each only while mViewTarget
 * yields a view.
 */
package app.ui.group;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.home.BeanMapStatistic;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import java.util.List;

public class GroupMapObserver extends BaseObserver {

    public final GroupChatPresenter presenter;

    public GroupMapObserver(GroupChatPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        GroupChatPresenter.GroupChatView groupChatView = presenter.mViewTarget.get();
        if (groupChatView != null) {
            groupChatView.showCategoryError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // Unchecked cast: the list's element type is not verified here, only when the view reads
        // the elements.
        List<BeanMapStatistic> listData = (List<BeanMapStatistic>) data;
        super.onBusinessSuccess(listData);
        GroupChatPresenter.GroupChatView groupChatView = presenter.mViewTarget.get();
        if (groupChatView != null) {
            groupChatView.showMapStatistics(listData);
        }
    }
}
