/*
 * Shows the confirm dialog's result for deleting one item: confirm passes the stored id and list
 * position to the activity's commentDeletePresenter.deleteDynamic, and cancel does nothing.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import app.base.LifecycleCallback;

public class ConfirmDeleteCommentListener implements LifecycleCallback {
    public final DynamicDetailActivity activity;
    public final String dynamicId;
    public final int position;

    public ConfirmDeleteCommentListener(DynamicDetailActivity activity, String dynamicId, int position) {
        this.activity = activity;
        this.dynamicId = dynamicId;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The id and position are fixed when the dialog opens, so this is the adapter position at
        // that moment.
        activity.commentDeletePresenter.deleteDynamic(dynamicId, position);
    }

    @Override
    public void onCancel() {
    }
}
