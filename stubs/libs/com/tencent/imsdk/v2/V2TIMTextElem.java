/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): text element of a message. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMTextElem implements Serializable {
    String text;

    public String getText() {
        return text;
    }
}
