/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): IBaseAction, an input-panel action a chat listener registers. */
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseAction {
}
