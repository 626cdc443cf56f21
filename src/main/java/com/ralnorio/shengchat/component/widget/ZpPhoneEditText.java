/*
 * Reformats each edit of the field into 3-4-4 grouping. The watcher strips every non-digit, keeps
 * at most 11 digits, puts a space before the fourth and eighth digit, and writes the result back
 * only when it differs from the current text. The formatting flag guards that write-back, because
 * replacing the Editable calls afterTextChanged again.
 */
package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field that shows the digits grouped 3-4-4 ("138 0013 8000"), so a full number is
 * 13 characters; readers strip the spaces to get the 11 digits.
 */
public class ZpPhoneEditText extends AppCompatEditText {
    /**
     * True only while afterTextChanged is writing its own grouped text back. The nested call that
     * write triggers sees the flag and returns at once, which stops the recursion.
     */
    private boolean formatting;

    public ZpPhoneEditText(Context context) {
        this(context, null);
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // A paste longer than 13 characters is cut to 13 before the watcher strips the non-digits.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Stripping first makes the pass idempotent: "138 0013" becomes "1380013" and
                // regroups to the same string.
                String digits = s.toString().replaceAll("[^0-9]", "");
                StringBuilder grouped = new StringBuilder();
                // Digits past the eleventh are dropped. For example "13800138000" becomes "138
                // 0013 8000", and deleting a space only makes the text regroup.
                for (int i = 0; i < digits.length() && i < 11; i++) {
                    if (i == 3 || i == 7) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Skipping equal text avoids a replace that would fire the text listeners again.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }
}
