/*
 * Screen that only shows the annual membership subscription layout; the annual sign-up button on
 * the types-of-membership screen opens it.
 */
package ins.india.insindia;

import android.app.Activity;
import android.os.Bundle;

public class INS_subscription_annual_membership extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_subscription_annual_membership);
    }
}
