/* Stand-in for ExpandableTextView (cn.carbs.android:ExpandableTextView 1.0.3, not served): a TextView that the
 * app only binds and fills with text; shown in full, without the library's fold/expand toggle. */
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
