/*
 * Holder type whose only constructor passes a null item view to RecyclerView.ViewHolder.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterReportList$ViewHolder extends RecyclerView.ViewHolder {
    protected AdapterReportList$ViewHolder() {
        super(null);
    }
}
