/*
 * Binds a BottomMarkerDynamicDetailPop's views to its fields and wires two click targets to the
 * popup's onClick, following ButterKnife's Unbinder contract. The constructor looks up each view
 * in the given root by id through Utils.findRequiredView and findRequiredViewAsType, which throw
 * when a required id is missing. Clicks pass through DebouncingOnClickListener before reaching
 * onClick. unbind() clears the popup's fields and detaches both listeners, and may run only once
 * per binding.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BottomMarkerDynamicDetailPop_ViewBinding implements Unbinder {

    /**
     * Kept so unbind() can reach the popup's fields. It is set to null by the first unbind(),
     * which marks the binding as cleared.
     */
    public BottomMarkerDynamicDetailPop target;

    /**
     * Both views are held here so unbind() can remove their listeners. The back view has no field
     * on the popup, so this is its only reference.
     */
    public View rlSendView;
    public View ivBackView;

    public BottomMarkerDynamicDetailPop_ViewBinding(BottomMarkerDynamicDetailPop pop, View view) {
        target = pop;

        pop.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        pop.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);

        pop.emptyView = Utils.findRequiredView(view, R.id.ll_empty, "field 'emptyView'");
        pop.ivEmpty = Utils.findRequiredViewAsType(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        pop.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);

        // The description string only feeds the error message thrown when R.id.rl_send is absent
        // from the root.
        rlSendView = Utils.findRequiredView(view, R.id.rl_send, "field 'rlSend' and method 'onClick'");
        pop.rlSend = rlSendView;
        rlSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                pop.onClick(v);
            }
        });

        ivBackView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                pop.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BottomMarkerDynamicDetailPop pop = target;
        if(pop == null) {
            // Reached on a second unbind() call, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        pop.smartRefreshLayout = null;
        pop.rv = null;

        pop.emptyView = null;
        pop.ivEmpty = null;
        pop.tvEmpty = null;

        pop.rlSend = null;

        rlSendView.setOnClickListener(null);
        rlSendView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
