package app.ui.singer.observer;

import XuE4ZV7f.iEJ0F6R7z._k.xR_2;
import XuE4ZV7f.iEJ0F6R7z.qv;

import com.brivono.music.app.adapter.SingerListAdapter;
import com.brivono.music.app.bean.SingerInfo;
import com.brivono.music.app.ui.singer.fragment.SingerFragment;

/**
 * Function:艺术家数据订阅者
 */
public class SingerObserver implements qv<SingerInfo> {

    public final SingerFragment fragment;
    public final SingerListAdapter adapter;

    public SingerObserver(SingerFragment fragment, SingerListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void iEJ0F6R7z(xR_2 d) {
        SingerFragment.getSubscriptions(fragment).aq(d);
    }

    @Override
    public void iEJ0F6R7z(SingerInfo s) {
        adapter.addData(s);
        SingerFragment.setCanRefresh(fragment, false);
    }

    @Override
    public void iEJ0F6R7z(Throwable e) {
        SingerFragment.setCanRefresh(fragment, true);
    }

    @Override
    public void iEJ0F6R7z() {
        SingerFragment.setCanRefresh(fragment, true);
        SingerFragment.getSubscriptions(fragment).iEJ0F6R7z();
    }
}
