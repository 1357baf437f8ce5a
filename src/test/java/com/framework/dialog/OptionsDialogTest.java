/*
 * Fills an OptionsDialog with two string options and shows it. It checks that optionContainer
 * holds one child per option in list order, and that clicking the second child passes that
 * option's value and position to the listener.
 */
package com.framework.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivono.music.app.Stops;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptionsDialogTest {

    @Test
    public void showsEachOptionAndReportsTheTappedOne() {
        Stops.startApp();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OptionsDialog<String> dialog = new OptionsDialog<>();
        dialog.options = new ArrayList<>();
        for (String name : new String[] {"Name", "Date added"}) {
            OptionsDialog.OptionItem<String> item = new OptionsDialog.OptionItem<>();
            item.value = name;
            // The position is set to the list size plus 10, giving 10 and 11, so the assertion can
            // tell the item's stored position from its child index, which is 1.
            item.position = dialog.options.size() + 10;
            dialog.options.add(item);
        }
        List<String> picked = new ArrayList<>();
        dialog.setListener((v, item, position) -> picked.add(item + "@" + position));
        dialog.show(host.getSupportFragmentManager(), "options");
        shadowOf(getMainLooper()).idle();

        assertEquals(2, dialog.binding.optionContainer.getChildCount());
        TextView second = (TextView) dialog.binding.optionContainer.getChildAt(1);
        assertEquals("Date added", second.getText().toString());
        second.performClick();
        // The listener records value@position, so "Date added@11" confirms the stored position was
        // reported, not the child index.
        assertEquals("[Date added@11]", picked.toString());
    }
}
