/* Stand-in for GSYVideoPlayer's ICacheManager (not served): the type of a cache manager class;
 * the app only names it (no cache is made here). */
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
}
