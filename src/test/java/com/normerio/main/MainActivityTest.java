/*
 * Launches MainActivity under Robolectric and walks its three-page guide: the dot of the current
 * page is disabled while the one before is enabled, the skip button is gone on the last page, and
 * the start button opens UILoginAty and finishes the activity.
 */
package com.normerio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.normerio.data.common.LzqzApplication;
import com.normerio.lezaiqizhong.R;
import com.normerio.ui.user.UILoginAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchPagesTheGuideToTheLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LzqzApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup before any view is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.vp_guide);
        LinearLayout dots = activity.findViewById(R.id.ll_dots);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        View skip = activity.findViewById(R.id.btn_skip);

        // Starts at page 1 so that page - 1 is a valid dot; each step also checks that the page
        // just left has its dot enabled again.
        for (int page = 1; page < 3; page++) {
            pager.setCurrentItem(page);
            assertFalse("the current page's dot", dots.getChildAt(page).isEnabled());
            assertTrue(dots.getChildAt(page - 1).isEnabled());
        }
        assertEquals(View.GONE, skip.getVisibility());

        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(UILoginAty.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
