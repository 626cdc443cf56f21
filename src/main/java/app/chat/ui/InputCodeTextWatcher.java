/*
 * Keeps the per-digit boxes of an InputCodeEditText in step with its text. After each edit it
 * trims the text, puts one character into each slot of codes, and blanks slots past the end. It
 * copies each slot into the matching child view, updates left padding from the length, and then
 * forwards the edit to textChangedListener.
 */
package app.chat.ui;

import android.text.Editable;

import com.ralnorio.shengchat.component.widget.chat.InputCodeEditText;
import com.ralnorio.shengchat.component.widget.chat.InputCodeTextView;

import app.base.SimpleTextWatcher;

public class InputCodeTextWatcher extends SimpleTextWatcher {

        public final InputCodeEditText codeEditText;
        public InputCodeTextWatcher(InputCodeEditText codeEditText) {
            this.codeEditText = codeEditText;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimming drops leading and trailing spaces, so "12 " fills two slots and gives a
            // length of 2.
            String str = editable.toString().trim();
            //刷新各个code显示
            String c = "";
            // Characters beyond codes.length are not shown; with six slots, "1234567" drops the
            // "7".
            for (int i = 0; i < codeEditText.codes.length; i++) {
                if (i < str.length()) {
                    c = str.charAt(i) + "";
                } else {
                    c = "";
                }
                codeEditText.codes[i] = c;
            }
            int childCount = codeEditText.contentLayout.getChildCount();
            // Each child must be an InputCodeTextView, and there can be no more children than code
            // slots, or the cast or the array index fails.
            for (int i = 0; i < childCount; i++) {
                InputCodeTextView v = (InputCodeTextView) codeEditText.contentLayout.getChildAt(i);
                v.setText(codeEditText.codes[i]);
            }
            int length = str.length();
            InputCodeEditText.applyLeftPadding(codeEditText, length);
            if (codeEditText.textChangedListener != null) {
                codeEditText.textChangedListener.onTextChanged(editable);
            }
        }
    }
