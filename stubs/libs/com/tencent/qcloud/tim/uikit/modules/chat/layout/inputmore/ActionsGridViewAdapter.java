/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ActionsGridViewAdapter, the cells of the "more" panel: icon over title, built in code. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

/**
 * getView ignores convertView and builds a new cell on every call, where the kit's adapter
 * inflates its own item layout and reuses the recycled view.
 */
public class ActionsGridViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<InputMoreActionUnit> baseActions;

    public ActionsGridViewAdapter(Context context, List<InputMoreActionUnit> baseActions) {
        this.context = context;
        this.baseActions = baseActions;
    }

    @Override
    public int getCount() {
        return baseActions.size();
    }

    @Override
    public Object getItem(int position) {
        return baseActions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(0, ScreenUtil.dip2px(8), 0, ScreenUtil.dip2px(8));
        InputMoreActionUnit action = baseActions.get(position);
        ImageView icon = new ImageView(context);
        if (action.getIconResId() != 0) {
            icon.setImageResource(action.getIconResId());
        }
        int size = ScreenUtil.dip2px(48);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        if (action.getTitleId() != 0) {
            title.setText(action.getTitleId());
        }
        title.setGravity(Gravity.CENTER);
        cell.addView(title);
        return cell;
    }
}
