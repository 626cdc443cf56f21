/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): IBaseInfo, an item a chat or conversation listener is given. */
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseInfo {
}
