/*
 * Forwards a tap on an item of a bottom popup list to the adapter's listener as just the row
 * position. With no listener set, the tap does nothing.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterCustomBottomListPop;

public class CustomBottomListClickListener implements View.OnClickListener{
    public final AdapterCustomBottomListPop.ChildViewHolder holder;
    public final int position;

    public CustomBottomListClickListener(AdapterCustomBottomListPop.ChildViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemClick(position);
        }
    }
}
