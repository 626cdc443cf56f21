/*
 * Turns BeanHomeStreetMenu items into menu buttons, with each row holding one HomeBtnView. Its
 * ivIcon gets the item's icon URL through Glide and its tvName gets the display name. The whole
 * button gets a SiteMenuClickListener built from the holder and the item.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.custom.HomeBtnView;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeStreetMenu;
import com.sdk.work.adapter.BaseRvAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.adapter.click.SiteMenuClickListener;

public class AdapterSiteMenu extends BaseRvAdapter<BeanHomeStreetMenu> {

    public AdapterSiteMenu(Context mContext) {
        super(mContext);
    }
    /**
     * Public slot for the owner to set; a holder reaches it through its adapter field.
     */
    public OnMenuClickListener listener;

    public interface OnMenuClickListener {
        void onMenuClick(BeanHomeStreetMenu model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_site_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder eh = (ViewHolder) holder;
            final BeanHomeStreetMenu model = mItems.get(position);
            HomeBtnView homeBtnView = eh.homeBtnView;
            String icon = model.getIcon();
            String name = model.getDisplay_name();
            ImageView ivIcon = homeBtnView.ivIcon;
            // Glide.with(ivIcon) binds the request to that view, and into cancels any load still
            // pending on it, so a recycled button never ends up with the previous item's icon.
            RequestBuilder request = Glide.with(ivIcon).asDrawable();
            // set the icon url as the request's model
            request.load(icon);
            // Unlike the near-by rows, the icon is loaded without a transformation.
            request.into(ivIcon);
            homeBtnView.tvName.setText(name);
            // A fresh listener on each bind ties the click to this row's model rather than to the
            // item the recycled holder showed before.
            eh.homeBtnView.setOnClickListener(new SiteMenuClickListener(eh, model));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets SiteMenuClickListener, given only the holder, get back to this adapter and its
         * listener field.
         */
        public final AdapterSiteMenu adapter = AdapterSiteMenu.this;

        @BindView(R.id.menu_btn)
        public HomeBtnView homeBtnView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
