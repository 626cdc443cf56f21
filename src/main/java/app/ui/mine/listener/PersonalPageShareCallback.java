/*
 * Implements ShareBottomPop.ShareCallback for the personal page and holds only the
 * PersonalPageActivity passed in; it declares no methods of its own.
 */
package app.ui.mine.listener;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;

public class PersonalPageShareCallback implements ShareBottomPop.ShareCallback {

    public final PersonalPageActivity activity;

    public PersonalPageShareCallback(PersonalPageActivity activity) {
        this.activity = activity;
    }

}
