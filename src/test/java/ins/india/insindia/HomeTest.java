/*
 * Checks the home screen in three server states: content served, no network, and a server on a
 * closed port. With content, it compares each tile text, the slider's five pages and two Picasso
 * images, and counts welcome dialogs to show the dialog appears on the first open only. The
 * offline and unreachable runs expect built-in texts and a toast, and taps on the tiles that need
 * the network open nothing. The last test taps each tile, compares what it started, and then
 * checks that the first back press only toasts.
 */
package ins.india.insindia;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeTest extends WithStandIn {

    /**
     * Counts only shown dialogs that contain the welcome OK button, so other dialogs are not
     * counted; ShadowDialog keeps the dialogs shown so far, so the count adds up across opens
     * within one test.
     */
    static int welcomeDialogs() {
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown += dialog.findViewById(R.id.welcome_ok_btn) != null ? 1 : 0;
        }
        return shown;
    }

    static int slides(INS_home home) {
        // The pager indicator holds one child per slide, so its child count gives the number of
        // slides.
        return ((SliderLayout) home.findViewById(R.id.slider)).getPagerIndicator().getChildCount();
    }

    @Test
    public void showsTheServersContentAndTheWelcomeDialogOnTheFirstRunOnly() throws Exception {
        INS_home home = open(INS_home.class);
        assertEquals("6th National Conference, Pune, 8th and 9th September 2017", text(home, R.id.sliding_text));
        assertEquals("Download i-news 2017", text(home, R.id.home_downlaod_news_txtvw));
        assertEquals("Why join the Society?", text(home, R.id.home_why_join_ins_txtvw));
        assertEquals("Standards of Practice", text(home, R.id.home_standard_guidlines_txtview));
        assertEquals("Chapters across India", text(home, R.id.home_opinion_poll_txtview));
        assertEquals("News and Events", text(home, R.id.home_news_events_txtview));
        assertEquals("Latest Updates", text(home, R.id.home_update_txtview));
        assertEquals("Season's greetings", text(home, R.id.greeting_image_text));
        assertEquals("Join 3000 infusion nurses across India.", text(home, R.id.home_why_join_ins_content_txt));
        assertEquals("The standards set the criteria for safe infusion practice.", text(home, R.id.home_standard_guidline_content_txt));
        assertEquals("Twelve city chapters meet every quarter.", text(home, R.id.base1_b_txt));
        // Five slides are expected in every state, including offline and unreachable.
        assertEquals(5, slides(home));
        assertTrue(loaded((ImageView) home.findViewById(R.id.home_download_inews_image)));
        assertTrue(loaded((ImageView) home.findViewById(R.id.home_platinum_partner_three_m_img)));
        // The first open must show the welcome dialog exactly once.
        assertEquals(1, welcomeDialogs());

        // A second open in the same test must not add a dialog; a count of 2 would mean the dialog
        // showed again.
        open(INS_home.class);
        assertEquals(1, welcomeDialogs());
    }

    @Test
    public void offlineShowsLocalBannersTilesAndTextsAndTheTilesThatNeedTheNetworkOpenNothing() throws Exception {
        // Offline, open() still runs the tasks, so the texts checked below are the screen's
        // built-in ones.
        offline();
        INS_home home = open(INS_home.class);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals("Why Join INS?", text(home, R.id.home_why_join_ins_txtvw));
        assertEquals("conference", text(home, R.id.greeting_image_text));
        // startsWith checks only the start of the built-in banner text rather than all of it.
        assertTrue(text(home, R.id.sliding_text).startsWith("5th National Conference Hyderabad"));
        assertEquals(5, slides(home));
        assertTrue(loaded((ImageView) home.findViewById(R.id.home_greeting_card)));
        // No welcome dialog may appear when offline.
        assertEquals(0, welcomeDialogs());
        // Each of these tiles needs the network: tap returning null means nothing was started, and
        // each tap must toast instead.
        for (int id : new int[] {R.id.home_greeting_card, R.id.base_1b_btn, R.id.home_standards_and_guidlines_btn,
                R.id.news_events_one, R.id.news_events_two, R.id.update_image}) {
            ShadowToast.reset();
            assertNull(tap(home, id));
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void anUnreachableServerGivesTheBuiltInContentAndTheStandardsButtonOpensNothing() {
        // With the server unreachable, the screen still reports a network, so the toast is the
        // retry text rather than the no-connection one.
        unreachable();
        INS_home home = open(INS_home.class);
        assertEquals("Could not load, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals("Why Join INS?", text(home, R.id.home_why_join_ins_txtvw));
        assertEquals(5, slides(home));
        ShadowToast.reset();
        // The standards button opens nothing here and toasts the retry text again.
        assertNull(tap(home, R.id.home_standards_and_guidlines_btn));
        assertEquals("Could not load, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesAndButtonsOpenWhatTheCodeNamesWithTheServersLinks() {
        INS_home home = open(INS_home.class);
        // Browser opens are compared as the ACTION_VIEW action, a space and the address, which is
        // the form opened() returns.
        String view = Intent.ACTION_VIEW + " ";
        Object[][] opens = {
                {R.id.home_join_ins_read_more_btn, INS_why_join_ins.class.getName()},
                {R.id.home_platinum_partner_read_btn, INS_plainum_partners.class.getName()},
                {R.id.base_1b_btn, INS_chapter_images.class.getName()},
                {R.id.update_image, INS_updates.class.getName()},
                {R.id.home_download_news, view + "http://www.nurse-portal.example/pdf/inews_2017.pdf"},
                {R.id.home_greeting_card, view + "http://www.nurse-portal.example/pdf/greeting_card.pdf"},
                {R.id.home_standards_and_guidlines_btn, view + "http://nurse-portal.example/standards_2017.html"},
                {R.id.news_events_one, view + "http://nurse-portal.example/images/1/Trade%20Brochure_2016.pdf"},
                {R.id.news_events_two, view + "http://nurse-portal.example/images/1/INS%20Conference-%20abstract%20Submission.pdf"},
        };
        // opened() takes each started intent off the queue, so one tap's result can't be read as
        // the next tap's.
        for (Object[] open : opens) {
            assertEquals(open[1], tap(home, (Integer) open[0]));
        }
        // One back press must only toast and leave the screen running.
        home.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }
}
