package app.ui.folder.observer;

import XuE4ZV7f.iEJ0F6R7z._k.xR_2;
import XuE4ZV7f.iEJ0F6R7z.qv;

import com.brivono.music.app.adapter.FolderListAdapter;
import com.brivono.music.app.bean.FolderInfo;
import com.brivono.music.app.ui.folder.FolderFragment;

/**
 * Function:文件夹订阅者
 */
public class FolderObserver implements qv<FolderInfo> {

    public final FolderFragment fragment;
    public final FolderListAdapter adapter;

    public FolderObserver(FolderFragment fragment, FolderListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void iEJ0F6R7z(xR_2 d) {
        FolderFragment.getHelper(fragment).aq(d);
    }

    @Override
    public void iEJ0F6R7z(FolderInfo s) {
        adapter.addData(s);
        FolderFragment.setCanRefresh(fragment, false);
    }

    @Override
    public void iEJ0F6R7z(Throwable e) {
        FolderFragment.setCanRefresh(fragment, true);
    }

    @Override
    public void iEJ0F6R7z() {
        FolderFragment.setCanRefresh(fragment, true);
        FolderFragment.getHelper(fragment).iEJ0F6R7z();
    }
}
