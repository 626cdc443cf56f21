/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): image element of a message; the image is the local file it was created from. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMImageElem implements Serializable {
    String path;

    public String getPath() {
        return path;
    }
}
