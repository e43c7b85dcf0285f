/*
 * Checks the login screen against the local server's login endpoint: logIn fills the two fields,
 * clicks the login button and runs the queued request. A good login must write the user into the
 * "login data" preferences and start home, which then shows Logout. A wrong password or an
 * unreachable server must toast, store nothing and start nothing.
 */
package ins.india.insindia;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class LoginTest extends WithStandIn {

    /**
     * The preferences named "login data", which the login writes and which ToolbarAndMenuTest also
     * seeds and checks.
     */
    static SharedPreferences loginData() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("login data", Context.MODE_PRIVATE);
    }

    void logIn(INS_login login, String email, String password) {
        ((EditText) login.findViewById(R.id.login_user_name_txt)).setText(email);
        ((EditText) login.findViewById(R.id.login_password_txt)).setText(password);
        login.findViewById(R.id.login_loginBtn).performClick();
        // Without finishTasks, the login request would stay queued in the paused executor and
        // nothing checked below would change.
        finishTasks();
    }

    @Test
    public void theRightEmailAndPasswordStoreTheUserAndReturnHomeShowingLogout() {
        INS_login login = open(INS_login.class);
        logIn(login, "lakshmi@nurses.example", "infusion2016");
        SharedPreferences stored = loginData();
        assertEquals("true", stored.getString("login_status", null));
        // The default of 0 makes a missing id fail against the expected 7.
        assertEquals(7, stored.getInt("userId", 0));
        assertEquals("Lakshmi Rao", stored.getString("name", null));
        assertEquals("lakshmi", stored.getString("userName", null));
        assertEquals("lakshmi@nurses.example", stored.getString("email", null));
        // next(login) is the intent that the login started; building home with it checks that the
        // toolbar reflects the stored login.
        INS_home home = Robolectric.buildActivity(INS_home.class, next(login)).setup().get();
        assertEquals("Logout", text(home, R.id.home_toolbar_login));
        assertEquals(View.GONE, home.findViewById(R.id.home_toolbar_register).getVisibility());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStoresNothing() {
        INS_login login = open(INS_login.class);
        logIn(login, "lakshmi@nurses.example", "infusion2017");
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        // contains checks that the key is absent altogether, not just set to another value.
        assertFalse(loginData().contains("login_status"));
        assertNull(next(login));
    }

    @Test
    public void anUnreachableServerSaysTheLoginFailedAndStoresNothing() {
        INS_login login = open(INS_login.class);
        // The proxy is pointed at the closed port only after the screen opens, so only the login
        // request fails.
        unreachable();
        logIn(login, "lakshmi@nurses.example", "infusion2016");
        assertEquals("Could not log in, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(loginData().contains("login_status"));
        assertNull(next(login));
    }

    @Test
    public void theRegisterButtonAndTheForgotTextsOpenTheirScreens() {
        INS_login login = open(INS_login.class);
        assertEquals(INS_types_of_membership.class.getName(), tap(login, R.id.login_registerBtn));
        assertEquals(INS_forgot_username.class.getName(), tap(login, R.id.login_forgot_user_name_txt));
        assertEquals(INS_forgot_password.class.getName(), tap(login, R.id.login_forgot_password_txt));
    }
}
