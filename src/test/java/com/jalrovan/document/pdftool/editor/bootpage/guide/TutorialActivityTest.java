/*
 * Walks the first-run guide, which the router's guide path resolves to TutorialActivity. The pager
 * holds three pages, visited as 0, 1, 2 and back to 0, so whatever the last page changes must
 * reverse. Tapping the tip view must clear the first-start flag, start MainActivity with a pending
 * transition and finish the guide. Pressing back on a new guide must close the shared database.
 */
package com.jalrovan.document.pdftool.editor.bootpage.guide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.TextView;
import cn.norvavio.pdf.share.database.DatabaseManager;
import cn.norvavio.pdf.share.database.preference.LaunchPreferences;
import com.jalrovan.document.pdftool.editor.*;
import core.editores.appes.router.launcher.Router;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    private TutorialActivity start() {
        Router.getInstance().build("/bootpage/GuideActivity").navigation(app);
        return Robolectric.buildActivity(TutorialActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pagesStartAndBack() {
        TutorialActivity guide = start();
        ViewPager pager = guide.findViewById(R.id.container);
        ViewGroup dots = guide.findViewById(R.id.abandon);
        TextView subtitle = guide.findViewById(R.id.title);
        assertEquals(3, pager.getAdapter().getCount());
        String[] texts = {"Open, read and share your PDF files", "Find every document in one place"};
        for (int page : new int[] {0, 1, 2, 0}) {
            pager.setCurrentItem(page);
            // Only the last page shows the header; there the subtitle becomes INVISIBLE rather
            // than GONE. On pages 0 and 1 the subtitle shows texts[page].
            assertEquals(page == 2 ? View.VISIBLE : View.GONE, guide.findViewById(R.id.header).getVisibility());
            assertEquals(page == 2 ? View.INVISIBLE : View.VISIBLE, subtitle.getVisibility());
            if (page < 2) assertEquals(texts[page], subtitle.getText().toString());
            // Dot i is enabled only when i is the current page, so on page 1 only the second dot
            // is enabled.
            for (int i = 0; i < 3; i++) assertEquals(i == page, dots.getChildAt(i).isEnabled());
        }
        guide.findViewById(R.id.tip).performClick();
        assertFalse(LaunchPreferences.isFirstStart(app));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2130771998, shadowOf(guide).getPendingTransitionEnterAnimationResourceId());
        assertEquals(2130771999, shadowOf(guide).getPendingTransitionExitAnimationResourceId());
        assertTrue(guide.isFinishing());
        // The handle is taken before the second guide starts, so its open state can be checked
        // after back is pressed.
        android.database.sqlite.SQLiteDatabase db = DatabaseManager.getInstance(app).getWritableDatabase();
        start().onBackPressed();
        assertFalse(db.isOpen());
    }
}
