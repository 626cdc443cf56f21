/*
 * Reads the page number from the launch intent, sets the title to match and hosts one fragment in
 * fl_message_page. On a fresh start the fragment is created and committed at once; after
 * recreation the fragment manager has already restored it, so the activity only looks it up again
 * to refill page.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseStatusBarActivity;
import com.ralnorio.shengchat.component.fragment.message.MessageDynamicFragment;
import com.ralnorio.shengchat.component.fragment.message.MessageNoticeFragment;

/**
 * One page of the message area on its own screen, opened from the message tab's top entries: the
 * group notice list (pin, do-not-disturb) or the likes on my posts. The back button finishes it.
 */
public class MessagePageActivity extends BaseStatusBarActivity {
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;

    public static final String KEY_PAGE = "key_message_page";
    public static final int PAGE_NOTICE = 1;
    public static final int PAGE_LIKES = 2;

    public Fragment page;

    public static void launch(Context context, int page) {
        context.startActivity(new Intent(context, MessagePageActivity.class).putExtra(KEY_PAGE, page));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_page);
        // Any value other than PAGE_LIKES, including a missing extra, gives the notice page:
        // launch(context, 2) shows likes, launch(context, 7) shows notices.
        boolean likes = getIntent().getIntExtra(KEY_PAGE, PAGE_NOTICE) == PAGE_LIKES;
        mTvTitleTitle.setText(likes ? R.string.msg_top_likes : R.string.msg_top_group_notice);
        // Only a fresh start adds a fragment; adding one after recreation would put a second copy
        // over the restored one.
        if (savedInstanceState == null) {
            page = likes ? new MessageDynamicFragment() : new MessageNoticeFragment();
            // commitNow runs the transaction before onCreate returns, so the fragment is in place
            // when the activity starts.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_message_page, page).commitNow();
        } else {
            page = getSupportFragmentManager().findFragmentById(R.id.fl_message_page);
        }
    }
}
