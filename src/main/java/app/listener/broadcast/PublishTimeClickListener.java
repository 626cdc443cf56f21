package app.listener.broadcast;

import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.ralnorio.shengchat.component.widget.popup.BottomBroadcastTimePop;
import com.sdk.work.listener.NoDoubleClickListener;

import g.o.b.i.d_2;
import g.o.b.j.f_2;

public class PublishTimeClickListener extends NoDoubleClickListener {


    public final PublishBroadcastActivity activity;

    public PublishTimeClickListener(PublishBroadcastActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        BottomBroadcastTimePop pop = new BottomBroadcastTimePop(activity);
        pop.setOnDoneClickListener(activity);
        d_2 popupConfig = new d_2();
        // Center placement is used for CenterPopupView types and bottom placement otherwise. The
        // config is assigned before l() is called.
        if ((Object) pop instanceof CenterPopupView) {
            popupConfig.a = f_2.Center;
        } else {
            popupConfig.a = f_2.Bottom;
        }
        pop.a_4 = popupConfig;
        pop.l();
    }
}
