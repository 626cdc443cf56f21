/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): BaseActvity (sic), the UI kit's base activity. */
package com.tencent.qcloud.tim.uikit.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActvity extends AppCompatActivity {
}
