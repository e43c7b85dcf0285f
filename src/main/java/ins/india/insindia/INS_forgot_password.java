/*
 * Only inflates its layout in onCreate, with no listeners, preference reads or network calls.
 */
package ins.india.insindia;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

public class INS_forgot_password extends Activity {
    SharedPreferences pref;
    String login_status;
    View register_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_forgot_password);
    }
}
