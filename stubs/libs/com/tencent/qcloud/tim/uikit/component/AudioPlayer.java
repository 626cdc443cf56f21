/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): AudioPlayer, the voice-message player. The stand-in IM carries no voice messages, so there is never anything playing to stop. */
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
