/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): offline push text of one message; the in-process IM pushes nothing, so it carries nothing. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
