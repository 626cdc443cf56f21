/*
 * Cancel handler for a PathPlaningPop that dismisses the popup without launching any map app.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PathPlaningPop;

public class PathPlanDismissClick implements View.OnClickListener {

    public final PathPlaningPop pathPlaningPop;

    public PathPlanDismissClick(PathPlaningPop pathPlaningPop) {
        this.pathPlaningPop = pathPlaningPop;
    }

    @Override
    public void onClick(View v) {
        pathPlaningPop.dismiss();
    }
}
