/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): custom element of a message: the sender's bytes. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMCustomElem implements Serializable {
    byte[] data;

    public byte[] getData() {
        return data;
    }
}
