/*
 * Shared search-header behaviour for activities that list results: subclasses return the cancel,
 * clear, edit-text and header views, and setupListeners wires them. Cancel closes the screen,
 * clear empties the text, the keyboard search action runs onSearch with the trimmed keyword, and
 * every text change schedules onSearch 100 ms later with the raw text. dispatchTouchEvent and
 * hideKeyboard dismiss the keyboard when the user touches outside the header. setupListeners must
 * run after the subclass views exist, because it reads each getter at the moment it is called.
 */
package com.ralnorio.shengchat.component.activity.search_v2.base;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.base.SimpleTextWatcher;
import app.common.util.CommonUtils;

public abstract class BaseSearchEditHeaderActivity<T> extends BaseRecycleActivity<T> {

    // Hides the keyboard when a touch lands outside the edit header
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked; raw screen coordinates are compared with the header's
        // global visible rectangle, and the event is always passed on to super, so the touch still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect r = new Rect();
                getEditHeaderView().getGlobalVisibleRect(r);
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideKeyboard();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public abstract View getEditHeaderView();

    /**
     * Treats both an empty string and the literal "0" as no keyword.
     */
    public boolean isEmptyKeyword(String keyword) {
        return TextUtils.isEmpty(keyword) || TextUtils.equals(keyword, "0");
    }

    public void hideKeyboard() {
        // Focus is cleared as well, so the field no longer holds the cursor.
        CommonUtils.hideKeyboard(this, getSearchEditText());
        getSearchEditText().clearFocus();
    }

    public String getKeyword() {
        // Trimmed, so "  cat " becomes "cat" and whitespace-only input counts as empty.
        return getSearchEditText().getText().toString().trim();
    }

    public void setupListeners() {
        getCancelView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                hideKeyboard();
                finish();
            }
        });
        // The clear view is optional here; a null view simply gets no click listener.
        if (getClearView() != null) {
            getClearView().setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    getSearchEditText().setText("");
                }
            });
        }
        getSearchEditText().setHint(getHintResId());
        // Returning true consumes the search action; any other action falls through to default
        // handling.
        getSearchEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                onSearch(getKeyword());
                return true;
            }
            return false;
        });
        getSearchEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                // The clear button shows only for non-blank text; the search is posted on the edit
                // text's queue with a 100 ms delay and uses s untrimmed, unlike the keyboard
                // action.
                getClearView().setVisibility(TextUtils.isEmpty(getKeyword()) ? View.GONE : View.VISIBLE);
                hideEmptyView();
                getSearchEditText().postDelayed(() -> onSearch(s.toString()), 100L);
            }
        });
    }

    public abstract void onSearch(String keywords);

    public abstract int getHintResId();

    public abstract View getCancelView();

    public abstract View getClearView();

    public abstract EditText getSearchEditText();

    public void focusEditText() {
        getSearchEditText().setFocusable(true);
        getSearchEditText().setFocusableInTouchMode(true);
        getSearchEditText().requestFocus();
        // Opening the keyboard is deferred 150 ms on the view's queue, after focus has been
        // requested.
        getSearchEditText().postDelayed(() -> CommonUtils.focusAndShowKeyboard(getSearchEditText()), 150L);
    }

}
