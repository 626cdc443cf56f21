/*
 * Base view holder that binds ButterKnife-annotated fields of subclasses to views inside the item
 * view.
 */
package app.search.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    public BindingViewHolder(View itemView) {
        super(itemView);
        // The binding runs after super, so the item view is already set on the holder.
        ButterKnife.bind(this, itemView);
    }
}
