/*
 * Checks the content screens against the local HTTP server that WithStandIn starts and reaches
 * through the proxy port. Each screen is opened with open(), which runs its queued AsyncTask fetch
 * and idles the main looper; the test then reads its text views, grid rows and Picasso-loaded
 * images. Grid screens are read through row(), which builds one adapter view directly. Tap tests
 * take the intent a click started with next() and, for the photo screen, start it with that
 * intent. The last two tests share fetchingScreensShowNoContentAnd to check that every fetching
 * screen keeps its views empty and toasts the matching message when there is no network or the
 * server is on a closed port.
 */
package ins.india.insindia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ContentScreensTest extends WithStandIn {

    @Test
    public void textScreensShowTheServersTexts() {
        // The expected strings are what the server's content data returns; a screen whose fetch
        // failed would leave these views empty, as the last two tests check.
        assertEquals("The Society brings together the infusion nurses of India.",
                text(open(INS_about_us.class), R.id.ins_about_ins_txt));
        INS_mission_vision mission = open(INS_mission_vision.class);
        assertEquals("To raise the standard of infusion nursing.", text(mission, R.id.mission_vision_mission_text));
        assertEquals("Safe infusion therapy for every patient.", text(mission, R.id.mission_vision_vision_text));
        assertEquals("Care, knowledge and integrity.", text(mission, R.id.mission_vision_values_text));
        assertEquals("Write to the Society's office in Hyderabad.", text(open(INS_contact_us.class), R.id.contact_us_text));
        assertEquals("Members learn from the best infusion practice.", text(open(INS_why_join_ins.class), R.id.why_join_ins_txt));
        assertEquals("Members get the journal and conference discounts.",
                text(open(INS_benifits_of_membership.class), R.id.benifits_of_membership_txt));
    }

    /**
     * Builds the view for one grid position straight from the adapter, so no layout pass is
     * needed. The count of 3 asserts that the grid got all three entries, so position must be 0 to
     * 2.
     */
    static View row(Activity screen, int grid, int position) {
        GridView view = (GridView) screen.findViewById(grid);
        assertEquals(3, view.getAdapter().getCount());
        return view.getAdapter().getView(position, null, view);
    }

    @Test
    public void founderMembersShowNameDesignationAndPhoto() throws Exception {
        // Position 1 is the second founder entry in the server's data.
        View founder = row(open(INS_founder_members.class), R.id.gridView_photos, 1);
        assertEquals("Ravi Kumar", ((TextView) founder.findViewById(R.id.grid_founder_name)).getText().toString());
        assertEquals("Secretary", ((TextView) founder.findViewById(R.id.grid_founder_designation)).getText().toString());
        // loaded() polls while Picasso loads, so an image the server can't serve makes this false
        // once its polling runs out.
        assertTrue(loaded((ImageView) founder.findViewById(R.id.grid_founder_image)));
    }

    @Test
    public void chaptersShowTheirTextsAndImages() throws Exception {
        // Position 2 is the third and last chapter entry.
        View chapter = row(open(INS_chapters.class), R.id.chapter_listvw, 2);
        assertEquals("Delhi chapter", ((TextView) chapter.findViewById(R.id.grid_chapter_description)).getText().toString());
        assertTrue(loaded((ImageView) chapter.findViewById(R.id.grid_chapter_image)));
    }

    @Test
    public void tappingAChapterImageOrAnUpdateOpensThePhotoScreenWithThatImage() throws Exception {
        // Each row pairs a grid screen with the image address that its second entry (position 1)
        // must pass on; both screens use the chapter_listvw grid and the grid_chapter_image view.
        Object[][] grids = {
                {INS_chapter_images.class, "http://society.example/images/chapter_pune.png"},
                {INS_updates.class, "http://society.example/images/updates/update2.png"},
        };
        for (Object[] grid : grids) {
            // The cast is unchecked because the array holds Object, but grid[0] is always an
            // Activity class here.
            Activity screen = open((Class<? extends Activity>) grid[0]);
            row(screen, R.id.chapter_listvw, 1).findViewById(R.id.grid_chapter_image).performClick();
            // next() takes the intent the click started; it is null if the click opened nothing,
            // which would fail at getComponent.
            Intent intent = next(screen);
            assertEquals(INS_chapter_photo_selected.class.getName(), intent.getComponent().getClassName());
            assertEquals(grid[1], intent.getStringExtra("image"));
            // Builds the photo screen with the same intent, so its "image" extra decides what it
            // loads.
            Activity photo = Robolectric.buildActivity(INS_chapter_photo_selected.class, intent).setup().get();
            assertTrue(loaded((ImageView) photo.findViewById(R.id.image)));
        }
    }

    @Test
    public void platinumPartnersShowBothPartners() throws Exception {
        INS_plainum_partners partners = open(INS_plainum_partners.class);
        assertEquals("Our first partner supplies infusion devices.", text(partners, R.id.platinum_bd_txtvw));
        assertEquals("Our second partner supplies dressings.", text(partners, R.id.platinum_three_m_txtvw));
        assertTrue(loaded((ImageView) partners.findViewById(R.id.platinum_bd_imgvw)));
        assertTrue(loaded((ImageView) partners.findViewById(R.id.platinum_three_m_imgvw)));
    }

    @Test
    public void typesOfMembershipShowAllEightFieldsAndTheSignUpButtonsOpenTheSubscriptions() {
        INS_types_of_membership types = open(INS_types_of_membership.class);
        // ids and texts are parallel arrays: ids[i] must show texts[i], so both need the same
        // length and order.
        int[] ids = {R.id.annual_title, R.id.annual_desc, R.id.annual_price, R.id.annual_duration,
                R.id.lifetime_title, R.id.lifetime_desc, R.id.life_price, R.id.life_duration};
        String[] texts = {"Annual Membership", "Membership for one year.", "Rs. 500", "12 months",
                "Lifetime Membership", "Membership for life.", "Rs. 5000", "Lifetime"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(types, ids[i]));
        }
        // tap() clicks the button and returns the class name of the screen it started.
        assertEquals(INS_subscription_annual_membership.class.getName(), tap(types, R.id.membership_types_annual_signup_btn));
        assertEquals(INS_subscription_lifetime_membership.class.getName(), tap(types, R.id.membership_types_lifetime_signup_btn));
    }

    /** Opens each fetching screen but Home, and checks that it shows no content and the toast. */
    void fetchingScreensShowNoContentAnd(String toast, Object[]... more) {
        // Each row pairs a fetching screen with one text view that must stay empty when the fetch
        // fails; for the partners and membership screens, one view stands for the whole screen.
        Object[][] texts = {
                {INS_mission_vision.class, R.id.mission_vision_mission_text},
                {INS_contact_us.class, R.id.contact_us_text},
                {INS_why_join_ins.class, R.id.why_join_ins_txt},
                {INS_benifits_of_membership.class, R.id.benifits_of_membership_txt},
                {INS_plainum_partners.class, R.id.platinum_bd_txtvw},
                {INS_types_of_membership.class, R.id.annual_title},
        };
        // Copying into an ArrayList lets the caller's extra rows be appended; the fixed-size list
        // from Arrays.asList would throw on addAll.
        List<Object[]> screens = new ArrayList<>(Arrays.asList(texts));
        screens.addAll(Arrays.asList(more));
        for (Object[] screen : screens) {
            // Resetting the toast record before each screen makes getTextOfLatestToast report only
            // that screen's toast, not one left over from the screen before.
            ShadowToast.reset();
            assertEquals("", text(open((Class<? extends Activity>) screen[0]), (Integer) screen[1]));
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
        Class<?>[] grids = {INS_founder_members.class, INS_chapters.class, INS_chapter_images.class, INS_updates.class};
        for (Class<?> grid : grids) {
            ShadowToast.reset();
            Activity screen = open(grid.asSubclass(Activity.class));
            // Founder members use a different grid id from the other three grid screens.
            View view = screen.findViewById(grid == INS_founder_members.class ? R.id.gridView_photos : R.id.chapter_listvw);
            // A failed fetch must leave the adapter unset, not set to an empty one.
            assertEquals(null, ((GridView) view).getAdapter());
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void fetchingScreensWithNoConnectionShowNoInternetConnectionAndNoContent() {
        // offline() sets the active network info to null, so CheckNetwork.isInternetAvailable is
        // false and loadFailedMessage gives the no-connection text.
        offline();
        fetchingScreensShowNoContentAnd("No Internet Connection");
    }

    @Test
    public void fetchingScreensWhoseServerCantBeReachedSayTheyCouldNotLoadAndShowNoContent() {
        // unreachable() points the proxy at port 9 while the network still reports connected, so
        // loadFailedMessage gives the retry text; the about screen is added to the checked screens
        // in this case.
        unreachable();
        fetchingScreensShowNoContentAnd("Could not load, please try again", new Object[] {INS_about_us.class, R.id.ins_about_ins_txt});
    }
}
