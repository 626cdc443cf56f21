/*
 * Long-press handler for a friend-invite row. It builds a delete popup from the invite's id and
 * the row position, sets up the XPopup builder passed in, and shows the popup.
 */
package app.adapter.click;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.ralnorio.shengchat.component.adapter.AdapterFriendsInvite;
import com.ralnorio.shengchat.component.widget.popup.DelFriendsInvitePop;
import com.ralnorio.shengchat.network.modle.bean.user.BeanFriendsInvite;

import com.lxj.xpopup.XPopup;

public class FriendsInviteLongClickListener implements View.OnLongClickListener {
    public final AdapterFriendsInvite.ViewHolder holder;
    public final BeanFriendsInvite invite;
    /**
     * The position is fixed when the listener is created. If rows are inserted or removed before
     * the long press, the popup gets the index from bind time.
     */
    public final int position;
    /**
     * The builder is supplied by the caller rather than created per press.
     */
    public final XPopup.Builder callback;

    public FriendsInviteLongClickListener(AdapterFriendsInvite.ViewHolder holder, BeanFriendsInvite invite, int position, XPopup.Builder callback) {
        this.holder = holder;
        this.invite = invite;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(View v) {
        BasePopupView delFriendsInvitePop = new DelFriendsInvitePop(holder.adapter.mContext, invite.getId(), position);
        // The flag is cleared before the popup is handed to callback.asCustom, and show() runs only after
        // both steps.
        callback.hasShadowBg(false);
        callback.asCustom(delFriendsInvitePop);
        delFriendsInvitePop.show();
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }
}
