package com.brivono.music.app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopPlayListLayoutBindingTest {

    /** Listens by the raw ids the folder list's popup handler names (FolderFragment). */
    static class FolderPopupTarget {
        final List<Integer> clicked = new ArrayList<>();

        @OnClick({2131296648, 2131296617, 2131296336})
        public void onClick(View view) {
            clicked.add(view.getId());
        }
    }

    @Test
    public void rawIdsReachThePlayPlayNextAndQueueRows() {
        PopPlayListLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.pop_play_list_layout, null, false);
        FolderPopupTarget target = new FolderPopupTarget();
        ViewInject.init(binding.getRoot(), target);

        binding.getRoot().findViewById(R.id.jw).performClick();
        binding.getRoot().findViewById(R.id.j2).performClick();
        binding.getRoot().findViewById(R.id.bg).performClick();

        assertEquals(Arrays.asList(R.id.jw, R.id.j2, R.id.bg), target.clicked);
    }
}
