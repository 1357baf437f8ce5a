package com.brivono.music.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivono.music.app.databinding.ActivityCropImageBindingImpl;
import com.brivono.music.app.databinding.ActivityEqualizerBindingImpl;
import com.brivono.music.app.databinding.ActivityFilePickerBindingImpl;
import com.brivono.music.app.databinding.ActivityImageCropBindingImpl;
import com.brivono.music.app.databinding.ActivityLanguageSupportListLayoutBindingImpl;
import com.brivono.music.app.databinding.ActivityMainBindingImpl;
import com.brivono.music.app.databinding.ActivityMuiscPlayBindingImpl;
import com.brivono.music.app.databinding.ActivityPackageDetailListBindingImpl;
import com.brivono.music.app.databinding.ActivityPlayListDetailBindingImpl;
import com.brivono.music.app.databinding.ActivityPlaySongListBindingImpl;
import com.brivono.music.app.databinding.ActivityScanLocationMediaBindingImpl;
import com.brivono.music.app.databinding.ActivitySearchBindingImpl;
import com.brivono.music.app.databinding.ActivitySplashActrivityBindingImpl;
import com.brivono.music.app.databinding.ActivityThemeBindingImpl;
import com.brivono.music.app.databinding.DialogAddToPlayListLayoutBindingImpl;
import com.brivono.music.app.databinding.DialogAlbumnArtSelectLayoutBindingImpl;
import com.brivono.music.app.databinding.DialogDeleteLayoutBindingImpl;
import com.brivono.music.app.databinding.DialogEditMusicInfoLayoutBindingImpl;
import com.brivono.music.app.databinding.DialogFileInfoLayoutBindingImpl;
import com.brivono.music.app.databinding.DialogNewDiyPlayListLayoutBindingImpl;
import com.brivono.music.app.databinding.DialogPlaySongListBindingImpl;
import com.brivono.music.app.databinding.DialogRateRatingLayoutBindingImpl;
import com.brivono.music.app.databinding.DialogRatingLayoutBindingImpl;
import com.brivono.music.app.databinding.DialogRenameLayoutBindingImpl;
import com.brivono.music.app.databinding.DialogSleepTimerCustomLayoutBindingImpl;
import com.brivono.music.app.databinding.DialogSleepTimerLayoutBindingImpl;
import com.brivono.music.app.databinding.FragmentAlbumsLayoutBindingImpl;
import com.brivono.music.app.databinding.FragmentFolderLayoutBindingImpl;
import com.brivono.music.app.databinding.FragmentPlayListLayoutBindingImpl;
import com.brivono.music.app.databinding.FragmentSingerLayoutBindingImpl;
import com.brivono.music.app.databinding.FragmentSongLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemAddPlayListTextLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemAlbumsListLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemDiyPlayListLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemFolderListLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemLanguageSupportListLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemMusicPlayLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemPlayAlbumsListLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemPlaySongQueueLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemReverbValueListLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemSearchListLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemSingerListLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemSongListLayoutBindingImpl;
import com.brivono.music.app.databinding.ItemThemeSelectLayoutBindingImpl;
import com.brivono.music.app.databinding.NavHeaderMainBindingImpl;
import com.brivono.music.app.databinding.PopMorePlayListLayoutBindingImpl;
import com.brivono.music.app.databinding.PopPlayListLayoutBindingImpl;
import com.brivono.music.app.databinding.PopVolumeAdjustLayoutBindingImpl;
import com.musicplayer.playermusic.mplayer.audioplayer.R;
import strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYCROPIMAGE = 1;

    private static final int LAYOUT_ACTIVITYEQUALIZER = 2;

    private static final int LAYOUT_ACTIVITYFILEPICKER = 3;

    private static final int LAYOUT_ACTIVITYIMAGECROP = 4;

    private static final int LAYOUT_ACTIVITYLANGUAGESUPPORTLISTLAYOUT = 5;

    private static final int LAYOUT_ACTIVITYMAIN = 6;

    private static final int LAYOUT_ACTIVITYMUISCPLAY = 7;

    private static final int LAYOUT_ACTIVITYPACKAGEDETAILLIST = 8;

    private static final int LAYOUT_ACTIVITYPLAYLISTDETAIL = 9;

    private static final int LAYOUT_ACTIVITYPLAYSONGLIST = 10;

    private static final int LAYOUT_ACTIVITYSCANLOCATIONMEDIA = 11;

    private static final int LAYOUT_ACTIVITYSEARCH = 12;

    private static final int LAYOUT_ACTIVITYSPLASHACTRIVITY = 13;

    private static final int LAYOUT_ACTIVITYTHEME = 14;

    private static final int LAYOUT_DIALOGADDTOPLAYLISTLAYOUT = 15;

    private static final int LAYOUT_DIALOGALBUMNARTSELECTLAYOUT = 16;

    private static final int LAYOUT_DIALOGDELETELAYOUT = 17;

    private static final int LAYOUT_DIALOGEDITMUSICINFOLAYOUT = 18;

    private static final int LAYOUT_DIALOGFILEINFOLAYOUT = 19;

    private static final int LAYOUT_DIALOGNEWDIYPLAYLISTLAYOUT = 20;

    private static final int LAYOUT_DIALOGPLAYSONGLIST = 21;

    private static final int LAYOUT_DIALOGRATERATINGLAYOUT = 22;

    private static final int LAYOUT_DIALOGRATINGLAYOUT = 23;

    private static final int LAYOUT_DIALOGRENAMELAYOUT = 24;

    private static final int LAYOUT_DIALOGSLEEPTIMERCUSTOMLAYOUT = 25;

    private static final int LAYOUT_DIALOGSLEEPTIMERLAYOUT = 26;

    private static final int LAYOUT_FRAGMENTALBUMSLAYOUT = 27;

    private static final int LAYOUT_FRAGMENTFOLDERLAYOUT = 28;

    private static final int LAYOUT_FRAGMENTPLAYLISTLAYOUT = 29;

    private static final int LAYOUT_FRAGMENTSINGERLAYOUT = 30;

    private static final int LAYOUT_FRAGMENTSONGLAYOUT = 31;

    private static final int LAYOUT_ITEMADDPLAYLISTTEXTLAYOUT = 32;

    private static final int LAYOUT_ITEMALBUMSLISTLAYOUT = 33;

    private static final int LAYOUT_ITEMDIYPLAYLISTLAYOUT = 34;

    private static final int LAYOUT_ITEMFOLDERLISTLAYOUT = 35;

    private static final int LAYOUT_ITEMLANGUAGESUPPORTLISTLAYOUT = 36;

    private static final int LAYOUT_ITEMMUSICPLAYLAYOUT = 37;

    private static final int LAYOUT_ITEMPLAYALBUMSLISTLAYOUT = 38;

    private static final int LAYOUT_ITEMPLAYSONGQUEUELAYOUT = 39;

    private static final int LAYOUT_ITEMREVERBVALUELISTLAYOUT = 40;

    private static final int LAYOUT_ITEMSEARCHLISTLAYOUT = 41;

    private static final int LAYOUT_ITEMSINGERLISTLAYOUT = 42;

    private static final int LAYOUT_ITEMSONGLISTLAYOUT = 43;

    private static final int LAYOUT_ITEMTHEMESELECTLAYOUT = 44;

    private static final int LAYOUT_NAVHEADERMAIN = 45;

    private static final int LAYOUT_POPMOREPLAYLISTLAYOUT = 46;

    private static final int LAYOUT_POPPLAYLISTLAYOUT = 47;

    private static final int LAYOUT_POPVOLUMEADJUSTLAYOUT = 48;

    // Maps resource layout ids to the local ids used in getDataBinder
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equalizer, LAYOUT_ACTIVITYEQUALIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_picker, LAYOUT_ACTIVITYFILEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_support_list_layout, LAYOUT_ACTIVITYLANGUAGESUPPORTLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_muisc_play, LAYOUT_ACTIVITYMUISCPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_detail_list, LAYOUT_ACTIVITYPACKAGEDETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_list_detail, LAYOUT_ACTIVITYPLAYLISTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_song_list, LAYOUT_ACTIVITYPLAYSONGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_location_media, LAYOUT_ACTIVITYSCANLOCATIONMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_actrivity, LAYOUT_ACTIVITYSPLASHACTRIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_to_play_list_layout, LAYOUT_DIALOGADDTOPLAYLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_albumn_art_select_layout, LAYOUT_DIALOGALBUMNARTSELECTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_layout, LAYOUT_DIALOGDELETELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_music_info_layout, LAYOUT_DIALOGEDITMUSICINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_info_layout, LAYOUT_DIALOGFILEINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_diy_play_list_layout, LAYOUT_DIALOGNEWDIYPLAYLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_song_list, LAYOUT_DIALOGPLAYSONGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_rating_layout, LAYOUT_DIALOGRATERATINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_layout, LAYOUT_DIALOGRATINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_layout, LAYOUT_DIALOGRENAMELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_timer_custom_layout, LAYOUT_DIALOGSLEEPTIMERCUSTOMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_timer_layout, LAYOUT_DIALOGSLEEPTIMERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_albums_layout, LAYOUT_FRAGMENTALBUMSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder_layout, LAYOUT_FRAGMENTFOLDERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_list_layout, LAYOUT_FRAGMENTPLAYLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_singer_layout, LAYOUT_FRAGMENTSINGERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_layout, LAYOUT_FRAGMENTSONGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_play_list_text_layout, LAYOUT_ITEMADDPLAYLISTTEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_albums_list_layout, LAYOUT_ITEMALBUMSLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diy_play_list_layout, LAYOUT_ITEMDIYPLAYLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_list_layout, LAYOUT_ITEMFOLDERLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_support_list_layout, LAYOUT_ITEMLANGUAGESUPPORTLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_play_layout, LAYOUT_ITEMMUSICPLAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_albums_list_layout, LAYOUT_ITEMPLAYALBUMSLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_song_queue_layout, LAYOUT_ITEMPLAYSONGQUEUELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reverb_value_list_layout, LAYOUT_ITEMREVERBVALUELISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_list_layout, LAYOUT_ITEMSEARCHLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singer_list_layout, LAYOUT_ITEMSINGERLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_list_layout, LAYOUT_ITEMSONGLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_select_layout, LAYOUT_ITEMTHEMESELECTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_more_play_list_layout, LAYOUT_POPMOREPLAYLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_play_list_layout, LAYOUT_POPPLAYLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_volume_adjust_layout, LAYOUT_POPVOLUMEADJUSTLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode("", ""));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCROPIMAGE: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityCropImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYEQUALIZER: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityEqualizerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYFILEPICKER: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityFilePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYIMAGECROP: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityImageCropBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYLANGUAGESUPPORTLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityLanguageSupportListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYMUISCPLAY: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityMuiscPlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYPACKAGEDETAILLIST: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityPackageDetailListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYPLAYLISTDETAIL: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityPlayListDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYPLAYSONGLIST: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityPlaySongListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYSCANLOCATIONMEDIA: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityScanLocationMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYSPLASHACTRIVITY: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivitySplashActrivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ACTIVITYTHEME: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ActivityThemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGADDTOPLAYLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogAddToPlayListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGALBUMNARTSELECTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogAlbumnArtSelectLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGDELETELAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogDeleteLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGEDITMUSICINFOLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogEditMusicInfoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGFILEINFOLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogFileInfoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGNEWDIYPLAYLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogNewDiyPlayListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGPLAYSONGLIST: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogPlaySongListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGRATERATINGLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogRateRatingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGRATINGLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogRatingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGRENAMELAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogRenameLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGSLEEPTIMERCUSTOMLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogSleepTimerCustomLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_DIALOGSLEEPTIMERLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new DialogSleepTimerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_FRAGMENTALBUMSLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new FragmentAlbumsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_FRAGMENTFOLDERLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new FragmentFolderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_FRAGMENTPLAYLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new FragmentPlayListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_FRAGMENTSINGERLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new FragmentSingerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_FRAGMENTSONGLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new FragmentSongLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMADDPLAYLISTTEXTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemAddPlayListTextLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMALBUMSLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemAlbumsListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMDIYPLAYLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemDiyPlayListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMFOLDERLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemFolderListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMLANGUAGESUPPORTLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemLanguageSupportListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMMUSICPLAYLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemMusicPlayLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMPLAYALBUMSLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemPlayAlbumsListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMPLAYSONGQUEUELAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemPlaySongQueueLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMREVERBVALUELISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemReverbValueListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMSEARCHLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemSearchListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMSINGERLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemSingerListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMSONGLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemSongListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_ITEMTHEMESELECTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new ItemThemeSelectLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_NAVHEADERMAIN: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new NavHeaderMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_POPMOREPLAYLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new PopMorePlayListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_POPPLAYLISTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new PopPlayListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                case  LAYOUT_POPVOLUMEADJUSTLAYOUT: {
                    if (StringDecoder.decode("", "").equals(tag)) {
                        return new PopVolumeAdjustLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode("", ""));
            }
        }
        // No layout here is bound from several root views
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.framework.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, StringDecoder.decode("", ""));
            sKeys.put(1, StringDecoder.decode("", ""));
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

        static {
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_crop_image);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_equalizer);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_file_picker);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_image_crop);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_language_support_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_main);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_muisc_play);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_package_detail_list);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_play_list_detail);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_play_song_list);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_scan_location_media);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_search);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_splash_actrivity);
            sKeys.put(StringDecoder.decode("", ""), R.layout.activity_theme);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_add_to_play_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_albumn_art_select_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_delete_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_edit_music_info_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_file_info_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_new_diy_play_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_play_song_list);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_rate_rating_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_rating_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_rename_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_sleep_timer_custom_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.dialog_sleep_timer_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.fragment_albums_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.fragment_folder_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.fragment_play_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.fragment_singer_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.fragment_song_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_add_play_list_text_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_albums_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_diy_play_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_folder_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_language_support_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_music_play_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_play_albums_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_play_song_queue_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_reverb_value_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_search_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_singer_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_song_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.item_theme_select_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.nav_header_main);
            sKeys.put(StringDecoder.decode("", ""), R.layout.pop_more_play_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.pop_play_list_layout);
            sKeys.put(StringDecoder.decode("", ""), R.layout.pop_volume_adjust_layout);
        }
    }
}
