/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): TUIChatControllerListener, a drawer of custom messages: it turns messages into infos, makes and binds their rows and adds input actions. */
package com.tencent.qcloud.tim.uikit.base;

import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public interface TUIChatControllerListener {
    /** Returns null when the row is not this listener's. */
    IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType);

    /** Returns true when this listener drew the row. */
    boolean bindCommonViewHolder(IBaseViewHolder baseViewHolder, IBaseInfo baseInfo, int position);

    /** Returns null when the message is not this listener's. */
    IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage);

    List<IBaseAction> onRegisterMoreActions();
}
