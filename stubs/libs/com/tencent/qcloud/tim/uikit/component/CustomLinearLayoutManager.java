/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): CustomLinearLayoutManager, the vertical list layout of the contact lists. */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
