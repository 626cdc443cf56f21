/*
 * Deletes one broadcast on the server when the personal bottom popup reports a remove action. The
 * fragment, its list and a row position are fixed at construction. The id of that row goes into a
 * delete request, and the result goes to a BroadcastDoneObserver bound to the fragment's
 * presenter.
 */
package app.ui.personal;

import android.content.Context;

import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalBroadcast;
import com.ralnorio.shengchat.component.widget.popup.PersonalBottomPop;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanDeleteBrocast;

import g.q.a.i.presenter.BroadcastDoneObserver;
import g.q.a.i.presenter.BroadcastPresenter;
import app.network.NetworkClient;
import app.network.api.UserHomeApi;

import java.util.List;

public class BroadcastDeleteListener implements PersonalBottomPop.BrocastRemoveListener {

    public final FragmentPersonalBroadcast broadcastFragment;
    public final List broadcasts;
    public final int position;

    public BroadcastDeleteListener(FragmentPersonalBroadcast broadcastFragment, List dataList, int position) {
        this.broadcastFragment = broadcastFragment;
        broadcasts = dataList;
        this.position = position;
    }

    @Override
    public void onRemoveBrocast() {

        BroadcastPresenter broadcastPresenter = broadcastFragment.getData();

        // The raw list element is cast to BeanBroadcast, and the stored position must still point
        // at the same row when the popup fires.
        BeanDeleteBrocast beanDeleteBrocast = new BeanDeleteBrocast(((BeanBroadcast) broadcasts.get(position)).getId());

        Context context = broadcastPresenter.getContext();
        // The id is read before this check, so a stale position fails even when no request would
        // be sent.
        if (context == null) return;

        NetworkClient.subscribeOnMain(NetworkClient.createService(UserHomeApi.class).deleteBroadcast(beanDeleteBrocast), new BroadcastDoneObserver(broadcastPresenter, context));
    }
}
