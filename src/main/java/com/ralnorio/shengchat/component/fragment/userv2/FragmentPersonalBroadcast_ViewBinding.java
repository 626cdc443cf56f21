/*
 * Binds the fragment's layout views into its public fields and wires the sort row to a
 * type-picking popup. The constructor looks up each required view, and a click on the sort row
 * shows PersonalBrocastPop anchored at pop_view_tv, passing the picked type on to changeSort.
 * unbind nulls every bound field and detaches the click listener. It may run only once, since a
 * second call finds target null and throws IllegalStateException.
 */
package com.ralnorio.shengchat.component.fragment.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.popup.PersonalBrocastPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentPersonalBroadcast_ViewBinding implements Unbinder {
    public FragmentPersonalBroadcast target;

    /**
     * Holds the sort row so unbind can remove the click listener, which captures the fragment.
     */
    public View view2131362401;

    public FragmentPersonalBroadcast_ViewBinding(FragmentPersonalBroadcast target, View source) {
        this.target = target;

        target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);

        // The description names both the field and the click method, so the error raised for a
        // missing view reports both.
        View view = Utils.findRequiredView(source, R.id.ll_select_sort, "field 'll_select_sort' and method 'onClick'");
        target.ll_select_sort = Utils.castView(view, R.id.ll_select_sort, "field 'll_select_sort'", LinearLayout.class);
        view2131362401 = view;
        // ButterKnife's debouncing listener ignores clicks that follow one another in quick
        // succession, so a double tap opens a single popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (view.getId() == R.id.ll_select_sort) {
                    // The popup receives the type current at click time, not at bind time.
                    PersonalBrocastPop personalBrocastPop = new PersonalBrocastPop(target.getActivity(), target.broadcastType);
                    target.getActivity();
                    // Attached below the sort label without a shadow; the type follows the popup's base class
                    PopupInfo popupInfo = new PopupInfo();
                    // Anchoring reads pop_view_tv when clicked; that field is bound later in this
                    // constructor, before any click can arrive.
                    popupInfo.atView = target.pop_view_tv;
                    popupInfo.hasShadowBg = false;
                    // The type follows the popup's class, and a popup that is neither centre nor
                    // bottom style is attached to the anchor view.
                    if ((Object) personalBrocastPop instanceof CenterPopupView) {
                        popupInfo.popupType = PopupType.Center;
                    } else if ((Object) personalBrocastPop instanceof BottomPopupView) {
                        popupInfo.popupType = PopupType.Bottom;
                    } else {
                        popupInfo.popupType = PopupType.AttachView;
                    }
                    personalBrocastPop.popupInfo = popupInfo;
                    personalBrocastPop.show();
                    // The picked type goes to changeSort, which reloads from page 1.
                    personalBrocastPop.setOnBrocastTypeListenner(type -> target.changeSort(type));
                }
            }
        });
        target.pop_view_tv = Utils.findRequiredViewAsType(source, R.id.pop_view_tv, "field 'pop_view_tv'", TextView.class);
        target.broadcast_type_tv = Utils.findRequiredViewAsType(source, R.id.broadcast_type_tv, "field 'broadcast_type_tv'", TextView.class);
        target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
        target.iv_empry = Utils.findRequiredViewAsType(source, R.id.iv_empry, "field 'iv_empry'", ImageView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.ll_personal_header = Utils.findRequiredView(source, R.id.ll_personal_header, "field 'll_personal_header'");
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FragmentPersonalBroadcast target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first so that a repeated unbind fails the check above.
        this.target = null;

        target.rlvContent = null;
        target.ll_select_sort = null;
        target.pop_view_tv = null;
        target.broadcast_type_tv = null;
        target.ll_search_empty = null;
        target.iv_empry = null;
        target.tv_empty = null;
        target.ll_personal_header = null;
        target.smartRefreshLayout = null;

        // Removing the listener drops the sort view's reference to the fragment through the click
        // handler.
        view2131362401.setOnClickListener(null);
        view2131362401 = null;


    }
}
