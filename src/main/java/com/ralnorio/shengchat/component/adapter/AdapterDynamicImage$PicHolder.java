package com.ralnorio.shengchat.component.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no fields, built on the item view it is given.
 */
public class AdapterDynamicImage$PicHolder extends RecyclerView.ViewHolder {

        public AdapterDynamicImage$PicHolder(View itemView) {
            super(itemView);
        }
    }
