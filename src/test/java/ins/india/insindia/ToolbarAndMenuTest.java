/*
 * Runs the same toolbar, logout and heading-menu checks on each screen in SCREENS, because each
 * screen has its own handlers. Toolbar taps are compared through tap(). The logout test seeds the
 * login preferences, answers the dialog No and then Yes, and follows the reopening intent. The
 * menu test calls the spinner's listener for every position and compares what was started against
 * a map from position to screen.
 */
package ins.india.insindia;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The toolbar, heading menu and logout are written out in every screen: each screen's handlers in turn. */
public class ToolbarAndMenuTest extends WithStandIn {

    /** The screens with the heading menu, each with the screen that its logout opens. */
    static final Class<?>[][] SCREENS = {
            {INS_home.class, INS_home.class},
            {INS_about_us.class, INS_about_us.class},
            {INS_mission_vision.class, INS_mission_vision.class},
            {INS_founder_members.class, INS_founder_members.class},
            {INS_plainum_partners.class, INS_plainum_partners.class},
            {INS_types_of_membership.class, INS_types_of_membership.class},
            {INS_why_join_ins.class, INS_why_join_ins.class},
            {INS_benifits_of_membership.class, INS_benifits_of_membership.class},
            {INS_available_courses.class, INS_contact_us.class},
            {INS_chapters.class, INS_chapters.class},
            {INS_chapter_images.class, INS_chapters.class},
            {INS_updates.class, INS_updates.class},
            {INS_contact_us.class, INS_contact_us.class},
    };

    /**
     * Builds and resumes a screen without running its queued fetch, which is enough for the
     * toolbar and menu handlers.
     */
    static Activity screen(Class<?> screen) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    @Test
    public void toolbarOnEveryScreenOpensTheWebPageHomeRegisterAndLogin() {
        // One extra slot holds the login screen, which has the toolbar but is not in SCREENS.
        Class<?>[] screens = new Class<?>[SCREENS.length + 1];
        for (int i = 0; i < SCREENS.length; i++) {
            screens[i] = SCREENS[i][0];
        }
        screens[SCREENS.length] = INS_login.class;
        for (Class<?> type : screens) {
            Activity screen = screen(type);
            // The web page address is matched against a pattern, not exactly; the action and the
            // address come joined by a space.
            assertTrue(tap(screen, R.id.home_toolbar_ins_usa).matches(Intent.ACTION_VIEW + " http://www\\.[a-z-]+\\.example/default\\.aspx"));
            assertEquals(INS_home.class.getName(), tap(screen, R.id.home_toolbar_forum));
            assertEquals(INS_types_of_membership.class.getName(), tap(screen, R.id.home_toolbar_register));
            // The login screen's own login button is not checked.
            if (type != INS_login.class) {
                assertEquals(INS_login.class.getName(), tap(screen, R.id.home_toolbar_login));
            }
        }
    }

    /**
     * Checks that the latest dialog is the logout question before pressing the given button, then
     * idles the looper so the click's handler runs.
     */
    static void answer(int button) {
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to Logout?", ((TextView) logout.findViewById(android.R.id.message)).getText().toString());
        logout.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutOnEveryScreenAsksAndYesClearsTheLoginAndOpensAScreenShowingLogin() {
        for (Class<?>[] pair : SCREENS) {
            // Seeds a logged-in state before each screen so that Logout shows; commit writes it at
            // once.
            LoginTest.loginData().edit().putString("login_status", "true").putString("name", "Lakshmi Rao").commit();
            Activity screen = screen(pair[0]);
            assertEquals("Logout", text(screen, R.id.home_toolbar_login));
            assertEquals(View.GONE, screen.findViewById(R.id.register_view).getVisibility());
            screen.findViewById(R.id.home_toolbar_login).performClick();
            // No must keep the login and start nothing.
            answer(DialogInterface.BUTTON_NEGATIVE);
            assertEquals("true", LoginTest.loginData().getString("login_status", null));
            assertNull(next(screen));

            screen.findViewById(R.id.home_toolbar_login).performClick();
            answer(DialogInterface.BUTTON_POSITIVE);
            // Yes must clear every login key, finish the screen and start the paired screen.
            assertTrue(LoginTest.loginData().getAll().isEmpty());
            assertTrue(screen.isFinishing());
            Intent reopened = next(screen);
            // pair[1] is the screen that logout reopens; for two of the screens, it differs from
            // the screen itself.
            assertEquals(pair[1].getName(), reopened.getComponent().getClassName());
            Activity after = Robolectric.buildActivity(pair[1].asSubclass(Activity.class), reopened).setup().get();
            // The reopened screen, built with that intent, must show Login because the preferences
            // are now empty.
            assertEquals("Login", text(after, R.id.home_toolbar_login));
        }
    }

    @Test
    public void headingMenuOnEveryScreenOpensEachHandledPosition() {
        Map<Integer, Class<?>> menu = new HashMap<>();
        // targets[i] is what position i+1 opens: positions 2 and 3 both open about, and positions
        // 7 and 9 both open the types screen.
        Class<?>[] targets = {INS_home.class, INS_about_us.class, INS_about_us.class, INS_mission_vision.class,
                INS_founder_members.class, INS_plainum_partners.class, INS_types_of_membership.class,
                INS_why_join_ins.class, INS_types_of_membership.class, INS_benifits_of_membership.class};
        for (int i = 0; i < targets.length; i++) {
            menu.put(i + 1, targets[i]);
        }
        // Positions 39 to 42 are the last handled ones; any position missing from the map, such as
        // 0 or 11 to 38, must open nothing.
        menu.put(39, INS_available_courses.class);
        menu.put(40, INS_chapters.class);
        menu.put(41, INS_updates.class);
        menu.put(42, INS_contact_us.class);
        for (Class<?>[] pair : SCREENS) {
            Activity screen = screen(pair[0]);
            Spinner spinner = (Spinner) screen.findViewById(R.id.home_heading_spinner);
            // The spinner must hold exactly the mainmenu entries.
            assertEquals(INS_main_menu_array.mainmenu.length, spinner.getAdapter().getCount());
            AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
            for (int position = 0; position < INS_main_menu_array.mainmenu.length; position++) {
                // Calls the listener directly, with the position also passed as the id and no row
                // view.
                listener.onItemSelected(spinner, null, position, position);
                // On the home screen, home's own entry at position 1 must open nothing.
                Class<?> target = pair[0] == INS_home.class && position == 1 ? null : menu.get(position);
                // The message names the screen and position so a failure shows which pair broke;
                // opened() takes the intent off the queue, so each position starts with an empty
                // queue.
                assertEquals(pair[0] + " " + position, target == null ? null : target.getName(), opened(screen));
            }
            // No menu choice may finish the screen.
            assertFalse(screen.isFinishing());
        }
    }
}
