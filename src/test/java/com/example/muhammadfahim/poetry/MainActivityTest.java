/*
 * Drives MainActivity under Robolectric and checks the intents, dialogs and menu it produces. The
 * helpers click a button or menu item, then pop the next started intent from the activity's
 * shadow. Screens reached that way, the poem pager and the about page, are then built from that
 * very intent to check their own behaviour.
 */
package com.example.muhammadfahim.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnote.shujaabadifree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each job, started from MainActivity as the launcher starts it; no ad loads, so each runs at once. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new test instance runs this initializer, so each test gets its own activity; setup()
     * carries it through create, start and resume, so views exist before any click.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Each call removes the intent it returns from the shadow's queue, and gives null when nothing
     * was started.
     */
    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    Intent click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        return started();
    }

    Intent menu(int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        return started();
    }

    @Test
    public void launchShowsMenuUnderActionBar() {
        assertTrue(activity.getSupportActionBar().isShowing());
        // The test calls onCreateOptionsMenu itself, so it needs a real menu to inflate into.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        for (int id : new int[] {R.id.share, R.id.more, R.id.about, R.id.quit}) {
            assertNotNull(menu.findItem(id));
        }
    }

    @Test
    public void startOpensPagerOfPoems() {
        Intent start = click(R.id.shuro_kre);
        assertEquals(page2.class.getName(), start.getComponent().getClassName());
        page2 pager = Robolectric.buildActivity(page2.class, start).setup().get();
        String[] poems = pager.getResources().getStringArray(R.array.poems);
        assertEquals(poems.length, pager.viewPager.getAdapter().getCount());
        assertEquals(poems[0], shownPoem(pager.viewPager));
        // With smoothScroll false the scroll position jumps straight to page 1, with no animation
        // to wait for before reading it.
        pager.viewPager.setCurrentItem(1, false);
        assertEquals(poems[1], shownPoem(pager.viewPager));
    }

    /**
     * The pager keeps neighbouring pages as children too, so the shown one is the child whose left
     * edge equals the current scroll. For example, with page width W, item 1 sits at left W once
     * scrollX is W. Returns null if no child lines up.
     */
    String shownPoem(ViewPager viewPager) {
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            TextView page = (TextView) viewPager.getChildAt(i);
            if (page.getLeft() == viewPager.getScrollX()) {
                return page.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void shareFromButtonAndMenuOpensChooser() {
        // Both intents are taken before the loop, and each helper consumes only its own, so the
        // button's intent cannot be mistaken for the menu's.
        for (Intent chooser : new Intent[] {click(R.id.share_kre), menu(R.id.share)}) {
            assertEquals("choose one", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Shakir ShujaAbadi Poetry", share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/"));
        }
    }

    @Test
    public void moreAppsFromButtonAndMenuOpensDeveloperPage() {
        for (Intent view : new Intent[] {click(R.id.mor_apps), menu(R.id.more)}) {
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", view.getDataString());
        }
    }

    @Test
    public void aboutOpensFromMenuAndBackReturnsToMain() {
        Intent about = menu(R.id.about);
        assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
        AboutUs aboutUs = Robolectric.buildActivity(AboutUs.class, about).setup().get();
        aboutUs.onBackPressed();
        Intent back = shadowOf(aboutUs).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The mask checks only the clear-top bit, so other flags on the intent do not fail the
        // test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void quitFromBackKeyYesGoesHomeAndFinishes() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(android.R.drawable.ic_dialog_alert, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Quit App", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted to the main looper, so it must be idled before the
        // home intent and finishing can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitFromMenuNoClosesDialogAndStays() {
        // Choosing quit from the menu starts nothing and only shows the dialog; this call also
        // empties the queue, so the final check sees only what the No button did.
        assertNull(menu(R.id.quit));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(started());
    }
}
