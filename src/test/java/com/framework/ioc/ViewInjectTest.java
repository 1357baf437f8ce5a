/*
 * Checks, under Robolectric, that ViewInject.init makes a click on a view under the root call the
 * target's private @OnClick method with that view, while another listed id that has no view under
 * the root is passed over.
 */
package com.framework.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewInjectTest {

    /**
     * The button2 id is never added to the root, so init has to skip it without failing for the
     * test to reach its asserts.
     */
    static class Target {
        View clicked;
        int clicks;

        @OnClick({android.R.id.button1, android.R.id.button2})
        private void onClick(View view) {
            clicked = view;
            clicks++;
        }
    }

    @Test
    public void clickCallsPrivateAnnotatedMethodAndSkipsIdsNotUnderRoot() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View button = new View(root.getContext());
        button.setId(android.R.id.button1);
        root.addView(button);
        Target target = new Target();

        ViewInject.init(root, target);
        button.performClick();

        assertSame(button, target.clicked);
        // One performClick gives exactly one call, so the handler was wired once for button1.
        assertEquals(1, target.clicks);
    }
}
