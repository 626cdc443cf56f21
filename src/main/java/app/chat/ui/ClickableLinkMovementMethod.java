/*
 * Routes touches on a TextView's link spans so that a link fires only on a quick tap. On
 * ACTION_DOWN over a ClickableSpan it selects that span's text and stores the time in
 * lastClickTime. On ACTION_UP over a span it calls onClick only if under 500 ms have passed since
 * that stored time. Touches that are not over a link, and every other action, fall through to
 * LinkMovementMethod.
 */
package app.chat.ui;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

// 按下链接后500毫秒内抬起才视为点击
public class ClickableLinkMovementMethod extends LinkMovementMethod {
        /**
         * Set only by an ACTION_DOWN that lands on a link, and read by the next ACTION_UP on a
         * link.
         */
        public long lastClickTime;
        public static ClickableLinkMovementMethod sharedInstance;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Turn view coordinates into layout coordinates by removing padding and adding
                // scroll; e.g. x=50 with left padding 10 and scrollX 30 gives 70.
                int the_x = (int) event.getX();
                int the_y = (int) event.getY();
                the_x -= widget.getTotalPaddingLeft();
                the_y -= widget.getTotalPaddingTop();
                the_x += widget.getScrollX();
                the_y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(the_y);
                int offset = layout.getOffsetForHorizontal(line, the_x);
                // A zero-width range returns every ClickableSpan that covers the touched
                // character; only the first is used.
                ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // E.g. down at 1000 ms and up at 1400 ms gives 400, so the link fires; up
                        // at 1600 ms does nothing but is still consumed.
                        if (System.currentTimeMillis() - lastClickTime < 500) {
                            links[0].onClick(widget);
                        }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0]));
                        lastClickTime = System.currentTimeMillis();
                    }
                    // Returning true keeps LinkMovementMethod from handling the same event again.
                    return true;
                } else {
                    // A touch off any link clears the highlight left by an earlier ACTION_DOWN.
                    Selection.removeSelection(buffer);
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }
