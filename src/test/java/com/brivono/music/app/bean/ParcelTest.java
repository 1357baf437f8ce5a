/*
 * Checks that MusicInfo and AlbumInfo survive a write to an Android Parcel and a read back through
 * their CREATOR, comparing each copy with its original by equals and by selected getters.
 */
package com.brivono.music.app.bean;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Songs and albums handed between screens and the service come back whole. */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding to position zero is required because writing leaves the position at the end of
        // the data, so createFromParcel would otherwise read past what was written.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void songAndAlbumKeepTheirIds() {
        MusicInfo song = new MusicInfo();
        song.setId(7);
        song.setName("Morning Song");
        song.setSongId(42);
        song.setUri("content://media/external/audio/media/42");
        song.setAddTime(1700000000000L);
        song.playNumberOfTimes = 3;
        MusicInfo songCopy = roundTrip(song, MusicInfo.CREATOR);
        // assertEquals relies on MusicInfo.equals, while the getter checks below compare songId
        // and uri on their own.
        assertEquals(song, songCopy);
        assertEquals(42, songCopy.getSongId());
        assertEquals(song.getUri(), songCopy.getUri());

        AlbumInfo album = new AlbumInfo();
        album.setName("First Light");
        album.setAlbumId("5");
        assertEquals("5", roundTrip(album, AlbumInfo.CREATOR).getAlbumId());
    }
}
