package app.ui.singer.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brivono.music.app.adapter.SingerListAdapter;
import com.brivono.music.app.bean.SingerInfo;
import com.brivono.music.app.ui.singer.fragment.SingerFragment;

/**
 * Function:艺术家数据订阅者
 */
public class SingerObserver implements Observer<SingerInfo> {

    public final SingerFragment fragment;
    public final SingerListAdapter adapter;

    public SingerObserver(SingerFragment fragment, SingerListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        SingerFragment.getSubscriptions(fragment).add(d);
    }

    @Override
    public void onNext(SingerInfo s) {
        adapter.addData(s);
        SingerFragment.setCanRefresh(fragment, false);
    }

    @Override
    public void onError(Throwable e) {
        SingerFragment.setCanRefresh(fragment, true);
    }

    @Override
    public void onComplete() {
        SingerFragment.setCanRefresh(fragment, true);
        SingerFragment.getSubscriptions(fragment).clear();
    }
}
