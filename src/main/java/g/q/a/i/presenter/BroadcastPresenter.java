/*
 * Holds the BroadcastView that the list, count and done observers call back; one onBroadcastError
 * serves all three kinds of request. The presenter sends no request itself.
 */
package g.q.a.i.presenter;

import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanBrocastNum;
import com.sdk.work.presenter.BasePresenter;

import java.util.List;

public class BroadcastPresenter extends BasePresenter<BroadcastPresenter.BroadcastView> {
    public BroadcastPresenter(BroadcastView vt) { super(vt); }

    public interface BroadcastView {
        void onBroadcastList(List<BeanBroadcast> list);
        void onBroadcastDone();
        void onBroadcastNum(BeanBrocastNum num);
        void onBroadcastError(int errorCode, String msg);
    }
}
