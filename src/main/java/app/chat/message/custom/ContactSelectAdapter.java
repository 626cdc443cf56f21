/*
 * Shows contacts as rows with a display name, an avatar and an optional checkbox, and tracks how
 * many are selected against an optional cap. When a select-change listener is set, tapping a row
 * flips its checkbox and the bean's selected flag, adjusts selectedCount and notifies the
 * listeners. Without one, a tap just hands the bean to clickCallback. setMaxSelectCount and
 * setDataSource recount the selected beans, so the cap check in the click handler and the row
 * dimming in onBindViewHolder read the same count. In single-select mode, choosing a new row
 * clears the one chosen before it.
 */
package app.chat.message.custom;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.R;
import com.sdk.work.utils.GlideUtils;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactAdapter;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class ContactSelectAdapter extends ContactAdapter {

    public List<ContactItemBean> dataSource;
    public boolean singleSelectMode;
    /**
     * Index of the row last toggled, starting at 0. Single-select mode uses it to find the row to
     * clear.
     */
    public int lastSelectedPosition;
    public LayoutInflater inflater;
    public ContactListView.OnItemClickListener itemClickListener;
    public ContactListView.OnSelectChangedListener selectChangedListener;

    /**
     * Any value of 0 or less means no cap, because every check tests maxSelectCount > 0.
     */
    public int maxSelectCount = -1;
    /**
     * Set by the recount in setMaxSelectCount. Taps change it only while a cap is set.
     */
    public int selectedCount = 0;

    public ItemClickCallback clickCallback;
    public MaxReachedCallback limitCallback;

    public interface MaxReachedCallback {
        void onMaxReached();
    }

    /**
     * A count of 0 or less keeps the current cap, but the selected beans are still recounted.
     * Example: two of five beans selected gives selectedCount 2.
     */
    public void setMaxSelectCount(int count) {
        if (count > 0) {
            maxSelectCount = count;
        }
        selectedCount = 0;
        for (ContactItemBean b : dataSource) {
            if (b != null && b.isSelected()) {
                selectedCount++;
            }
        }
    }

    public interface ItemClickCallback {
        void onItemChosen(ContactItemBean selectedItem);
    }

    /**
     * The inflater comes from the application context, so rows do not depend on any activity's
     * theme.
     */
    public ContactSelectAdapter(List<ContactItemBean> list) {
        super(list);
        dataSource = list;
        inflater = LayoutInflater.from(TUIKit.getAppContext());
    }


    @Override
    public int getItemCount() {
        // A null list reports no rows.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.contact_selecable_adapter_item, parent, false);
        return new SelectableViewHolder(view);
    }

    @Override
    public void setDataSource(List<ContactItemBean> list) {
        dataSource = list;
        notifyDataSetChanged();
        setMaxSelectCount(maxSelectCount);
    }

    @Override
    public void setOnItemClickListener(ContactListView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setOnSelectChangedListener(ContactListView.OnSelectChangedListener listener) {
        this.selectChangedListener = listener;
    }

    @Override
    public void setSingleSelectMode(boolean singleSelectMode) {
        this.singleSelectMode = singleSelectMode;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof SelectableViewHolder) {
            final SelectableViewHolder viewHolder = (SelectableViewHolder) holder;
            final ContactItemBean contactBean = dataSource.get(position);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.divider.getLayoutParams();
            viewHolder.divider.setLayoutParams(params);
            // The label falls back from remark to nickname to id, using the first one that is not
            // empty.
            if (!TextUtils.isEmpty(contactBean.getRemark())) {
                viewHolder.cityText.setText(contactBean.getRemark());
            } else if (!TextUtils.isEmpty(contactBean.getNickname())) {
                viewHolder.cityText.setText(contactBean.getNickname());
            } else {
                viewHolder.cityText.setText(contactBean.getId());
            }

            // Checkboxes show only in select mode, which is when a select-change listener is set.
            if (selectChangedListener != null) {
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                viewHolder.checkContainer.setVisibility(View.VISIBLE);
                viewHolder.checkBox.setChecked(contactBean.isSelected());
            } else {
                viewHolder.checkBox.setVisibility(View.GONE);
                viewHolder.checkContainer.setVisibility(View.GONE);
            }

            viewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled beans ignore taps entirely.
                    if (!contactBean.isEnable()) {
                        return;
                    }

                    // Once the cap is reached, only already selected rows can be tapped, which
                    // deselects them. Example: with a cap of 2, two selected, and an unselected
                    // row tapped, limitCallback fires and nothing changes.
                    if (maxSelectCount > 0 && (selectedCount >= maxSelectCount) && !contactBean.isSelected()) {
                        if (ContactSelectAdapter.this.limitCallback != null) {
                            ContactSelectAdapter.this.limitCallback.onMaxReached();
                        }
                        return;
                    }
                    // In plain pick mode there is no checkbox, so the tap only reports the bean.
                    if (selectChangedListener == null) {
                        if (ContactSelectAdapter.this.clickCallback != null) {
                            ContactSelectAdapter.this.clickCallback.onItemChosen(contactBean);
                        }
                    } else {
                        // The count is adjusted before the checkbox flips, because the checkbox's
                        // current state says which way the count should move.
                        if (maxSelectCount > 0) {
                            if (viewHolder.checkBox.isChecked()) {
                                selectedCount--;
                            } else {
                                selectedCount++;
                            }
                        }
                        viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
                        if (selectChangedListener != null) {
                            // If the position is past the end of the list, the listener receives
                            // null instead of a bean.
                            selectChangedListener.onSelectChanged(position < dataSource.size() ? dataSource.get(position) : null, viewHolder.checkBox.isChecked());
                        }
                        contactBean.setSelected(viewHolder.checkBox.isChecked());
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position, contactBean);
                        }
                        // When another row was chosen before, only that row is cleared and
                        // redrawn. Every other case redraws all rows, which also refreshes the
                        // dimming once the count changes.
                        if (singleSelectMode && (position != lastSelectedPosition) && contactBean.isSelected()
                                && lastSelectedPosition < dataSource.size()) {
                            dataSource.get(lastSelectedPosition).setSelected(false);
                            notifyItemChanged(lastSelectedPosition);
                        } else {
                            notifyDataSetChanged();
                        }
                        lastSelectedPosition = position;
                    }
                }
            });

            // While a cap is set, rows that cannot be selected any more are dimmed. Example: with
            // a cap of 3 and 3 selected, unselected rows get 0.6 alpha and selected rows stay at
            // 1.0.
            if (maxSelectCount > 0) {
                if (contactBean.isSelected() || (selectedCount < maxSelectCount)) {
                    viewHolder.itemContainer.setAlpha(1.0f);
                } else {
                    viewHolder.itemContainer.setAlpha(0.6f);
                }
            }
            viewHolder.unreadBadge.setVisibility(View.GONE);
            // Special rows are recognised when their id equals a localized string resource. Other
            // rows use their avatar URL or a placeholder.
            if (TextUtils.equals(TUIKit.getAppContext().getResources().getString(R.string.new_friend), contactBean.getId())) {
                viewHolder.avatar.setImageResource(R.drawable.group_new_friend);
                // The application list is fetched on every bind of this row, and the count lands
                // in this holder later, unless it shows another row by then. A null list leaves the
                // badge hidden. Three applications show as "3".
                V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess(V2TIMFriendApplicationResult v2TIMFriendApplicationResult) {
                        if (v2TIMFriendApplicationResult.getFriendApplicationList() == null
                                || viewHolder.getAdapterPosition() != position) {
                            return;
                        }

                        int size = v2TIMFriendApplicationResult.getFriendApplicationList().size();
                        if (size == 0) {
                            viewHolder.unreadBadge.setVisibility(View.GONE);
                        } else {
                            viewHolder.unreadBadge.setVisibility(View.VISIBLE);
                            viewHolder.unreadBadge.setText("" + size);
                        }

                    }
                });
            } else if(TextUtils.equals(TUIKit.getAppContext().getResources().getString(R.string.group), contactBean.getId())){
                viewHolder.avatar.setImageResource(R.drawable.group_common_list);
            } else if (TextUtils.equals(TUIKit.getAppContext().getResources().getString(R.string.blacklist), contactBean.getId())) {
                viewHolder.avatar.setImageResource(R.drawable.group_common_list);
            } else {
                if (TextUtils.isEmpty(contactBean.getAvatarurl())) {
                    if (contactBean.isGroup()) {
                        viewHolder.avatar.setImageResource(R.drawable.group_common_list);
                    } else {
                        viewHolder.avatar.setImageResource(R.drawable.group_common_list);
                    }
                } else {
                    // Loads the avatar with a 23dp corner radius and shows the placeholder until
                    // it loads or if it fails.
                    GlideUtils.loadImageRadius(viewHolder.avatar, contactBean.getAvatarurl(), ScreenUtil.dip2px(23), R.drawable.group_common_list);
                }
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        if (holder instanceof SelectableViewHolder) {
            SelectableViewHolder viewHolder = (SelectableViewHolder) holder;
            // Cancels any pending Glide load and blanks the avatar, so a reused holder never shows
            // the previous contact's picture.
            GlideEngine.clear(viewHolder.avatar);
            viewHolder.avatar.setImageResource(0);
        }
        super.onViewRecycled(holder);
    }

    public static class SelectableViewHolder extends ContactAdapter.ViewHolder {
        public TextView cityText;
        public CheckBox checkBox;
        public View itemContainer;
        public ImageView avatar;
        public TextView unreadBadge;
        public View divider;
        public View checkContainer;

        public SelectableViewHolder(View view) {
            super(view);
            cityText = view.findViewById(R.id.tvCity);
            unreadBadge = view.findViewById(R.id.conversation_unread);
            // The badge starts hidden. Only the new-friend row's application count can make it
            // visible.
            unreadBadge.setVisibility(View.GONE);
            avatar = view.findViewById(R.id.ivAvatar);
            checkBox = view.findViewById(R.id.contact_check_box);
            itemContainer = view.findViewById(R.id.selectable_contact_item);
            divider = view.findViewById(R.id.view_line);
            checkContainer = view.findViewById(R.id.ll_check);
        }
    }
}
