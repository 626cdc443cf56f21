/*
 * Updates the publish screen's character counter after each edit, then asks the activity to
 * refresh its publish button.
 */
package app.dynamic.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;

//动态发布页面，文字内容输入框文字变化监听
public class PublishContentTextWatcher implements TextWatcher {

    public final PublishActivity activity;

    public PublishContentTextWatcher(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String content = editable.toString();
        // The empty branch shows the same "0/300" the length formula would give. For example, 12
        // characters show "12/300"; nothing here stops text past 300.
        if (content.isEmpty()) {
            activity.tvContentLength.setText("0/300");
        } else {
            activity.tvContentLength.setText(content.length() + "/300");
        }
        // This runs on every edit, including one that empties the box, so the button state follows
        // each change.
        activity.updatePublishButton();
    }
}
