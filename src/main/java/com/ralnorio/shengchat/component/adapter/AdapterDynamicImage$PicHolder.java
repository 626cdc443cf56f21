package com.ralnorio.shengchat.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no fields. Its only constructor is protected and takes no arguments.
 */
public class AdapterDynamicImage$PicHolder extends RecyclerView.ViewHolder {

        protected AdapterDynamicImage$PicHolder() {
            super(null);
        }
    }
