package app.callbacks;

import com.ralnorio.shengchat.common.App;

import g.c.a.g.d_2;

/**
 * Implements d_2 with no members of its own; the App argument is not kept.
 */
public class EmptyCallback implements d_2 {
    public EmptyCallback(App app) {
    }
}
