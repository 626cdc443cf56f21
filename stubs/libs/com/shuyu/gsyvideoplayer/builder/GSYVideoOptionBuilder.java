/* Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (not served): the app only makes one. */
package com.shuyu.gsyvideoplayer.builder;

public class GSYVideoOptionBuilder {
    public GSYVideoOptionBuilder() {
    }
}
