/*
 * Shows a list of dynamic posts in a RecyclerView, one row for each BeanDynamicList item in mItems
 * from BaseRvAdapter. onCreateViewHolder inflates the row, and the inner ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills a holder: a month/day header only where
 * the date differs from the previous row, text or a thumbnail chosen by the item's form code,
 * click listeners, and the selection icon's state. The public fields editMode, allSelected and
 * displayMode are shared state read on each bind, so a change shows only on rows bound afterwards.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListImage;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListVideo;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.DynamicDetailOpenClickListener;
import app.adapter.click.DynamicSelectClickListener;
import app.common.util.CommonUtils;

public class AdapterDynamicD extends BaseRvAdapter<BeanDynamicList> {
    /**
     * Both flags are read on every bind to set the selection icon. When both are true, allSelected
     * takes precedence over editMode.
     */
    public boolean editMode, allSelected;
    /**
     * Selects the dimming rule in the switch at the end of onBindViewHolder. Values other than
     * 10000, 10002 and 10003 leave alpha and the icon's enabled state as the recycled view last
     * had them.
     */
    public int displayMode;

    public AdapterDynamicD(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // position must lie within mItems, and the previous item is also read for every row
            // after the first.
            BeanDynamicList dynamicInfo = mItems.get(position);

            // 첫행이면 월, 일을 보여준다
            if (position == 0) {
                viewHolder.llTime.setVisibility(View.VISIBLE);
                viewHolder.tvDay.setText(dynamicInfo.getDay());
                viewHolder.tvMonth.setText(dynamicInfo.getMonth());
            } else {
                // 앞의 행정보와 월, 일이 다르면 월, 일을 보여준다
                if (!mItems.get(position - 1).getMonth().equals(dynamicInfo.getMonth())
                        || !mItems.get(position - 1).getDay().equals(dynamicInfo.getDay())) {
                    // Month and day are compared as strings with equals, so "5" and "05" count as
                    // different dates, and a null month or day on the previous item throws. For
                    // example, day values 5, 5, 6 within one month show the header on rows 0 and 2
                    // only.
                    viewHolder.llTime.setVisibility(View.VISIBLE);
                    viewHolder.tvDay.setText(dynamicInfo.getDay());
                    viewHolder.tvMonth.setText(dynamicInfo.getMonth());
                } else {
                    // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
                    viewHolder.llTime.setVisibility(View.INVISIBLE);
                }
            }

            // 내용을 표시한다
            String forms = dynamicInfo.getForms();
            // getForms must not be null, since equals is called on it. A value outside F001 to
            // F005 matches no branch, so the row keeps the text/media visibility and thumbnail
            // left by the item this holder showed before.
            if (forms.equals("F001")) {//글자
                viewHolder.tvTextContent.setVisibility(View.VISIBLE);
                viewHolder.tvTextContent.setText(dynamicInfo.getContent());

                viewHolder.rlMedia.setVisibility(View.GONE);
            } else if (forms.equals("F002")) {// 동영상 + 글자
                viewHolder.tvTextContent.setVisibility(View.GONE);

                viewHolder.rlMedia.setVisibility(View.VISIBLE);
                viewHolder.ivPlay.setVisibility(View.VISIBLE);
                // This branch and the F004 branch take the thumbnail from the first video's path
                // and show the play icon. The video list needs at least one entry, or get(0)
                // throws.
                CommonUtils.loadCenterCropImage(viewHolder.ivThumb, dynamicInfo.getVideo().get(0).getPath());
                viewHolder.tvMediaContent.setText(dynamicInfo.getContent());
            } else if (forms.equals("F003")) {// 그림 + 글자
                viewHolder.tvTextContent.setVisibility(View.GONE);

                viewHolder.rlMedia.setVisibility(View.VISIBLE);
                viewHolder.ivPlay.setVisibility(View.INVISIBLE);
                // This branch and the F005 branch use the first image's path, and the image list
                // must not be empty. The play icon is made INVISIBLE rather than GONE, so it keeps
                // its space.
                CommonUtils.loadCenterCropImage(viewHolder.ivThumb, dynamicInfo.getImage().get(0).getPath());
                viewHolder.tvMediaContent.setText(dynamicInfo.getContent());
            } else if (forms.equals("F004")) {// 동영상 + 글자
                viewHolder.tvTextContent.setVisibility(View.GONE);

                viewHolder.rlMedia.setVisibility(View.VISIBLE);
                viewHolder.ivPlay.setVisibility(View.VISIBLE);
                CommonUtils.loadCenterCropImage(viewHolder.ivThumb, dynamicInfo.getVideo().get(0).getPath());
                viewHolder.tvMediaContent.setText(dynamicInfo.getContent());
            } else if (forms.equals("F005")) {// 그림 + 글자
                viewHolder.tvTextContent.setVisibility(View.GONE);

                viewHolder.rlMedia.setVisibility(View.VISIBLE);
                viewHolder.ivPlay.setVisibility(View.INVISIBLE);
                CommonUtils.loadCenterCropImage(viewHolder.ivThumb, dynamicInfo.getImage().get(0).getPath());
                viewHolder.tvMediaContent.setText(dynamicInfo.getContent());
            }

            // Listeners are rebuilt on every bind so they carry this row's holder and item, not
            // those of the holder's earlier binding.
            viewHolder.flDynamic.setOnClickListener(new DynamicDetailOpenClickListener(viewHolder, dynamicInfo));
            viewHolder.ivChoose.setOnClickListener(new DynamicSelectClickListener(viewHolder, dynamicInfo));
            // Outside both modes, the selected flag is reset as well as hiding the icon, so a
            // later bind in edit mode does not start out selected.
            if (allSelected) {
                viewHolder.ivChoose.setVisibility(View.VISIBLE);
                viewHolder.ivChoose.setSelected(true);
            } else if (editMode) {
                viewHolder.ivChoose.setVisibility(View.VISIBLE);
                viewHolder.ivChoose.setSelected(false);
            } else {
                viewHolder.ivChoose.setVisibility(View.GONE);
                viewHolder.ivChoose.setSelected(false);
            }

            // 표시 모드에 따라 선택 가능 여부를 정한다 (10001 은 변경 없음)
            switch (displayMode) {
                // Under 10000 every row is opaque and selectable. Under 10002 and 10003, only rows
                // whose show_status is 4 or 1 respectively are dimmed to 0.4 and have their icon
                // disabled. All other rows in those modes are reset to full opacity and enabled.
                case 10000:
                    viewHolder.itemRoot.setAlpha(1.0F);
                    viewHolder.ivChoose.setEnabled(true);
                    break;
                case 10002:
                    if (dynamicInfo.getShow_status() == 4) {
                        viewHolder.itemRoot.setAlpha(0.4F);
                        viewHolder.ivChoose.setEnabled(false);
                    } else {
                        viewHolder.itemRoot.setAlpha(1.0F);
                        viewHolder.ivChoose.setEnabled(true);
                    }
                    break;
                case 10003:
                    if (dynamicInfo.getShow_status() == 1) {
                        viewHolder.itemRoot.setAlpha(0.4F);
                        viewHolder.ivChoose.setEnabled(false);
                    } else {
                        viewHolder.itemRoot.setAlpha(1.0F);
                        viewHolder.ivChoose.setEnabled(true);
                    }
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_dynamic_d, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public reference to the enclosing adapter, reachable from any code handed only the
         * holder.
         */
        public final AdapterDynamicD adapter = AdapterDynamicD.this;

        @BindView(R.id.item_root)
        public View itemRoot;

        @BindView(R.id.iv_choose)
        public ImageView ivChoose;

        @BindView(R.id.tv_day)
        public TextView tvDay;

        @BindView(R.id.tv_month)
        public TextView tvMonth;

        @BindView(R.id.tv_text_content)
        public TextView tvTextContent;

        @BindView(R.id.iv_thumb)
        public ImageView ivThumb;

        @BindView(R.id.iv_play)
        public ImageView ivPlay;

        @BindView(R.id.tv_media_content)
        public TextView tvMediaContent;

        @BindView(R.id.ll_time)
        public View llTime;

        @BindView(R.id.rl_media)
        public View rlMedia;

        @BindView(R.id.fl_dynamic)
        public View flDynamic;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through AdapterDynamicD$ViewHolder_ViewBinding, which
            // throws if any id is missing from layout_item_dynamic_d.
            ButterKnife.bind(this, view);
        }
    }
}
