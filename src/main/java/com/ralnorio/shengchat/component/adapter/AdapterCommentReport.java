/*
 * Shows report reasons as text rows separated by divider lines, with the divider hidden under the
 * last row. onBindViewHolder only decides whether a row is last, and leaves the text and the
 * divider to the holder's bind().
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.sdk.work.adapter.BaseRvAdapter;

public class AdapterCommentReport extends BaseRvAdapter<String> {

    public AdapterCommentReport(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With four items, rows 0 to 2 keep their divider and row 3 hides it. The cast holds
        // because onCreateViewHolder makes only this holder type.
        if (position == mItems.size() - 1) {
            ((CommentReportItemViewHoder) holder).bind(mItems.get(position), true);
        } else {
            ((CommentReportItemViewHoder) holder).bind(mItems.get(position), false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentReportItemViewHoder(mInflater.inflate(R.layout.item_comment_report, parent, false));
    }

    public static class CommentReportItemViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_report_comment)
        public TextView tv_report_comment;

        @BindView(R.id.lineview)
        public View line_bttom;

        public CommentReportItemViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Visibility is set in both cases, so a reused holder that was last no longer hides its
         * divider.
         */
        public void bind(String str, boolean isLast) {
            tv_report_comment.setText(str);
            if (isLast) {
                line_bttom.setVisibility(View.GONE);
            } else {
                line_bttom.setVisibility(View.VISIBLE);
            }
        }
    }
}
