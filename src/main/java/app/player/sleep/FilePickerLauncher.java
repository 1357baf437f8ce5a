/*
 * Opens FilePickerActivity and passes along the caller's selection intent as an extra under a
 * decoded key, so the picker can read it back.
 */
package app.player.sleep;

import android.content.Context;
import android.content.Intent;

import com.brivono.music.app.ui.folder.FilePickerActivity;

import strings.codec.StringDecoder;

public class FilePickerLauncher {

    public static void start(Context context, Intent selectionIntent){
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(StringDecoder.decode("Cs8o5N4zLUwGAp+ecLl9YXoN3m4=","lD'HXK`I"), selectionIntent);
        context.startActivity(intent);
    }
}
