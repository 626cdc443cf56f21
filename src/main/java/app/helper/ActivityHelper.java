/*
 * Wraps a few one-line Android steps shared by screens: starting an activity, optionally with one
 * string extra, reading or testing a TextView's text, and comparing a share's type.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;

/**
 * Small shared steps: starting a screen, reading an input's text, testing a share's type.
 */
public class ActivityHelper {
    public static void startActivity(Context context, Class<?> target) {
        context.startActivity(new Intent(context, target));
    }

    /**
     * Builds the intent through createIntent, so both paths set the extra the same way.
     */
    public static void startActivity(Context context, Class<?> target, String key, String value) {
        context.startActivity(createIntent(context, target, key, value));
    }

    public static Intent createIntent(Context context, Class<?> target, String key, String value) {
        Intent intent = new Intent(context, target);
        intent.putExtra(key, value);
        return intent;
    }

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    /**
     * Checks the CharSequence directly, so null and zero-length text both count as empty.
     */
    public static boolean isEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText());
    }

    /**
     * TextUtils.equals counts two nulls as equal.
     */
    public static boolean isShareType(BeanGroupShareInfo info, String type) {
        return TextUtils.equals(info.getType(), type);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
