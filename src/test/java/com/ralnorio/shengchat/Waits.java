package com.ralnorio.shengchat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Answers from the stand-in server arrive on background threads and are posted to the main looper:
 * run the looper until the condition holds. The looper's clock moves on with the time waited, so
 * the app's delayed tasks (a refresh posted 100 ms later) run as they would on a device.
 */
public final class Waits {
    private Waits() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (true) {
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
