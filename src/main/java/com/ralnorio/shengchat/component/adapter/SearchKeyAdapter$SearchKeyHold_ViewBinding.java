/*
 * Implements the ButterKnife Unbinder for SearchKeyAdapter$SearchKeyHold; the constructor takes
 * the holder and its row view and looks up the required search-key text view.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class SearchKeyAdapter$SearchKeyHold_ViewBinding implements Unbinder {

	public SearchKeyAdapter$SearchKeyHold target;

	public SearchKeyAdapter$SearchKeyHold_ViewBinding(SearchKeyAdapter$SearchKeyHold target, View source) {
		this.target = target;

		// Throws IllegalStateException naming field 'mTvSearchKey' if tv_search_key is absent or
		// is not a TextView.
		TextView searchKeyView = Utils.findRequiredViewAsType(source, R.id.tv_search_key, "field 'mTvSearchKey'", TextView.class);
		throw null;
	}

	@Override
	public void unbind() {
		throw new IllegalStateException("Bindings already cleared.");
	}
}
