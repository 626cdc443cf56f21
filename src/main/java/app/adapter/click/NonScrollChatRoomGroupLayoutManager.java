/*
 * Linear layout manager for the list inside a chat-room group row. canScrollVertically always
 * returns false, so the list never scrolls vertically on its own.
 */
package app.adapter.click;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.component.adapter.AdapterMyChatRoomGroup;

public class NonScrollChatRoomGroupLayoutManager extends LinearLayoutManager{
    public NonScrollChatRoomGroupLayoutManager(AdapterMyChatRoomGroup.ViewHolder holder, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        //禁止滑动
        return false;

    }
}
