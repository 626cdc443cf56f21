/*
 * Delivers group categories to a GroupChatPresenter's view. A successful list goes to
 * showCategories and a business error goes to showListError. The Context is passed to
 * BaseObserver's constructor.
 */
package app.ui.group;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.home.BeanGroupCategory;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import java.util.List;

public class GroupCategoryObserver extends BaseObserver {

    public final GroupChatPresenter presenter;

    public GroupCategoryObserver(GroupChatPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        GroupChatPresenter.GroupChatView groupChatView = presenter.mViewTarget.get();
        if (groupChatView != null) {
            groupChatView.showListError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // The cast to List<BeanGroupCategory> is unchecked, so wrong element types surface only
        // when the view reads the elements. The cast runs before super.
        List<BeanGroupCategory> listData = (List<BeanGroupCategory>) data;
        super.onBusinessSuccess(listData);
        GroupChatPresenter.GroupChatView groupChatView = presenter.mViewTarget.get();
        if (groupChatView != null) {
            groupChatView.showCategories(listData);
        }
    }
}
