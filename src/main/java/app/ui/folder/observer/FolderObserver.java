package app.ui.folder.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brivono.music.app.adapter.FolderListAdapter;
import com.brivono.music.app.bean.FolderInfo;
import com.brivono.music.app.ui.folder.FolderFragment;

/**
 * Function:文件夹订阅者
 */
public class FolderObserver implements Observer<FolderInfo> {

    public final FolderFragment fragment;
    public final FolderListAdapter adapter;

    public FolderObserver(FolderFragment fragment, FolderListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        FolderFragment.disposablesOf(fragment).add(d);
    }

    @Override
    public void onNext(FolderInfo s) {
        adapter.addData(s);
        FolderFragment.setCanRefresh(fragment, false);
    }

    @Override
    public void onError(Throwable e) {
        FolderFragment.setCanRefresh(fragment, true);
    }

    @Override
    public void onComplete() {
        FolderFragment.setCanRefresh(fragment, true);
        FolderFragment.disposablesOf(fragment).clear();
    }
}
