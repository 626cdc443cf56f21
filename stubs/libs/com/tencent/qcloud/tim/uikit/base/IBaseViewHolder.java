/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): IBaseViewHolder, a row holder a chat listener creates or binds. */
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseViewHolder {
}
