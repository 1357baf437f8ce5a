/*
 * Holds typed, final references to the main screen's views so callers reach them without lookups.
 * These are five RadioButton tabs, a RadioGroup, a MusicPlayItemView, a TopBar, an RtlViewPager
 * and a DrawerLayout. A concrete subclass locates the views and passes them into the constructor
 * in a fixed order; this class only stores them and leaves rebinding to that subclass.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton playlistsTab;

    @NonNull
    public final android.widget.RadioButton songsTab;

    @NonNull
    public final android.widget.RadioButton singersTab;

    @NonNull
    public final android.widget.RadioButton albumsTab;

    @NonNull
    public final android.widget.RadioButton foldersTab;

    @NonNull
    public final com.brivono.music.app.widget.MusicPlayItemView musicPlayItemView;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final com.brivono.music.app.widget.TopBar topBar;

    /**
     * Supplied from slot 5 by the subclass, mapped from R.id.pp.
     */
    @NonNull
    public final com.duolingo.open.rtlviewpager.RtlViewPager rtlViewPager;

    /**
     * Comes seventh in the constructor arguments, between linearLayout1 and linearLayout2, and is
     * filled from slot 2.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Takes sixteen views by position but keeps ten; the five LinearLayouts and imageView are
     * dropped, so they cannot be reached through this binding. Same-typed neighbours such as the
     * five RadioButtons can be swapped without a compile error, which would silently mislabel the
     * tabs.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton playlistsTab
        , android.widget.RadioButton songsTab
        , android.widget.RadioButton singersTab
        , android.widget.RadioButton albumsTab
        , android.widget.RadioButton foldersTab
        , android.widget.LinearLayout linearLayout1
        , DrawerLayout drawerLayout
        , android.widget.LinearLayout linearLayout2
        , android.widget.LinearLayout linearLayout3
        , com.brivono.music.app.widget.MusicPlayItemView musicPlayItemView
        , android.widget.RadioGroup radioGroup
        , android.widget.LinearLayout linearLayout4
        , android.widget.ImageView imageView
        , android.widget.LinearLayout linearLayout5
        , com.brivono.music.app.widget.TopBar topBar
        , com.duolingo.open.rtlviewpager.RtlViewPager rtlViewPager) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistsTab = playlistsTab;
        this.songsTab = songsTab;
        this.singersTab = singersTab;
        this.albumsTab = albumsTab;
        this.foldersTab = foldersTab;
        this.drawerLayout= drawerLayout;
        this.musicPlayItemView = musicPlayItemView;
        this.radioGroup = radioGroup;
        this.topBar = topBar;
        this.rtlViewPager = rtlViewPager;
    }

}
