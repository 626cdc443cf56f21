/*
 * Marks a tapped privacy option as the adapter's selection and redraws the rows. It then reports
 * the option's text and position to the adapter's listener, if one is set.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterChoosePrivacy;

public class PrivacyClickListener implements View.OnClickListener{
    public final AdapterChoosePrivacy.ViewHolder holder;
    public final int position;
    public final String text;

    public PrivacyClickListener(AdapterChoosePrivacy.ViewHolder holder, int position, String text) {
        this.holder = holder;
        this.position = position;
        this.text = text;
    }



    @Override
    public void onClick(View v) {
        holder.adapter.selectedPosition = position;
        // The selection is stored and shown before the listener runs, so the listener sees it
        // already updated.
        holder.adapter.notifyDataSetChanged();
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onPrivacyChosen(text, position);
        }
    }
}
