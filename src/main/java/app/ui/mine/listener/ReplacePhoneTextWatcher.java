/*
 * Drives the replace-phone input: any text makes the clear icon visible, and the Next button is
 * enabled only when the input holds exactly eleven characters.
 */
package app.ui.mine.listener;

import android.text.Editable;
import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.mine.ReplacePhoneActivity;

import app.base.SimpleTextWatcher;

public class ReplacePhoneTextWatcher extends SimpleTextWatcher {

    public final ReplacePhoneActivity activity;

    public ReplacePhoneTextWatcher(ReplacePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This step only sets the icon visible; an empty text leaves its visibility unchanged.
        if (s.length() > 0) {
            activity.iv_clear_search_result.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, ten characters keep Next disabled with the shape_bdd6fc_radius_6
        // background.
        if (editable.length() == 11) {
            activity.mTvNext.setBackground(activity.getResources().getDrawable(R.drawable.shape_5a97f7_radius_6));
            activity.mTvNext.setEnabled(true);
        } else {
            activity.mTvNext.setBackground(activity.getResources().getDrawable(R.drawable.shape_bdd6fc_radius_6));
            activity.mTvNext.setEnabled(false);
        }
    }

}
