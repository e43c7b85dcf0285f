/*
 * Inflates one layout and reads login_status from the "login data" preferences, which yields null
 * when no login has been stored.
 */
package ins.india.insindia;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

public class INS_first_conference_photo_registration extends Activity {
    SharedPreferences pref;
    String login_status;
    View register_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = getSharedPreferences("login data", MODE_MULTI_PROCESS);
        login_status = pref.getString("login_status", null);
        setContentView(R.layout.activity_ins_first_conference_photo_registration);
    }
}
