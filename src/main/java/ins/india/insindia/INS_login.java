/*
 * Signs a user in against a REST service and records the session in the "login data" preferences
 * that the other screens read. Pressing the login button trims both fields and starts LoginINS
 * with the username first and the password second. LoginINS shows a blocking dialog and sends the
 * credentials off the main thread. If the returned status is "true", it stores the user's id,
 * name, username and email plus login_status "true", then opens INS_home. Toolbar links and the
 * register, forgot-username and forgot-password entries open other screens.
 */
package ins.india.insindia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import retrofit.RestAdapter;

/**
 * Fields are assigned once in onCreate and read by the click listeners.
 */
public class INS_login extends Activity {
    Button loginBtn, registerBtn;
    TextView ins_usa,forum,login,register,forgotUsername,forgotPassword;
    EditText userName,passWord;

    SharedPreferences pref;
    String  login_status;
    View register_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_login);


        pref = getSharedPreferences("login data", MODE_MULTI_PROCESS);
        // A missing login_status reads as "false", so the toolbar starts in its logged-out form on
        // a first visit.
        login_status = pref.getString("login_status", "false");
        ins_usa = (TextView) findViewById(R.id.home_toolbar_ins_usa);
        forum = (TextView) findViewById(R.id.home_toolbar_forum);
        login = (TextView) findViewById(R.id.home_toolbar_login);
        register = (TextView) findViewById(R.id.home_toolbar_register);
        register_view = findViewById(R.id.register_view);
        userName = (EditText) findViewById(R.id.login_user_name_txt);
        passWord = (EditText) findViewById(R.id.login_password_txt);
        forgotUsername = (TextView) findViewById(R.id.login_forgot_user_name_txt);
        forgotPassword = (TextView) findViewById(R.id.login_forgot_password_txt);
        loginBtn = (Button) findViewById(R.id.login_loginBtn);
        registerBtn = (Button) findViewById(R.id.login_registerBtn);


        // Only the stored string "true" switches the label to Logout and hides register and
        // register_view.
        if (login_status.equals("true")){
            login.setText("Logout");
            register.setVisibility(View.GONE);
            register_view.setVisibility(View.GONE);

        }else {
            login.setText("Login");
            register.setVisibility(View.VISIBLE);
            register_view.setVisibility(View.VISIBLE);
        }



        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed before sending, so "  alice " is sent as "alice". The
                // order passed to execute matters, because doInBackground reads params[0] as the
                // username and params[1] as the password.
                String user = userName.getText().toString().trim();
                String pass = passWord.getText().toString().trim();
                new LoginINS().execute(user, pass);
            }
        });
        ins_usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // this intent will implicitly start a suitable app for handling this web url
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.partner-site.example/default.aspx"));
                startActivity(intent);
            }
        });

        forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(INS_login.this, INS_home.class);
                startActivity(intent);
            }
        });

        // One listener is shared by the toolbar register link and the register button, so both
        // open the membership-types screen.
        View.OnClickListener openRegister = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(INS_login.this, INS_types_of_membership.class);
                startActivity(intent);
            }
        };
        register.setOnClickListener(openRegister);
        registerBtn.setOnClickListener(openRegister);

        forgotUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(INS_login.this, INS_forgot_username.class);
                startActivity(intent);
            }
        });

        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(INS_login.this, INS_forgot_password.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the credentials and, on success, writes the session that other screens use to decide
     * between Login and Logout.
     */
    public class LoginINS extends AsyncTask<String, Void, Login_response> {


        RestAdapter restAdapter;
        public ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(INS_login.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog cannot be dismissed by the user, so it stays up until onPostExecute
            // dismisses it.
            dialog.setCancelable(false);
            dialog.show();
            // no request logging: the login call carries the password
            restAdapter = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .setEndpoint("http://203.0.113.10:3002")
                    .build();
        }

        @Override
        protected Login_response doInBackground(String... params) {

            // If the call throws, the exception is caught and response stays null, which
            // onPostExecute reports with a toast.
            Login_response response = null;
            try {
                Retrofit_rest login = restAdapter.create(Retrofit_rest.class);
                response = login.login_info(params[0], params[1]);
            } catch (Exception e) {

            }
            return response;
        }

        @Override
        protected void onPostExecute(Login_response response) {

            try {
                // Nothing is applied unless the dialog is still showing when the task finishes.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    if (CheckNetwork.isInternetAvailable(INS_login.this) && response != null) {
                        // getStatus is compared as a string, so only "true" counts as success. Any
                        // other value shows the server's message and stores nothing.
                        if (response.getStatus().equals("true")) {
                            Toast.makeText(INS_login.this.getApplicationContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                            int id = response.getUserDetails().getId();
                            // The name, username and email are trimmed before storage. If
                            // getUserDetails() or any of these fields returns null, the outer
                            // catch absorbs the exception and no session is written.
                            String name = response.getUserDetails().getName().toString().trim();
                            String username = response.getUserDetails().getUsername().toString().trim();
                            String email = response.getUserDetails().getEmail().toString().trim();

                            // These keys go into the same "login data" file that the other screens
                            // read. Writing login_status "true" is what makes them show Logout,
                            // and commit completes the write before INS_home is started.
                            SharedPreferences.Editor editor = getSharedPreferences("login data", MODE_MULTI_PROCESS).edit();
                            editor.putInt("userId", id);
                            editor.putString("name", name);
                            editor.putString("userName", username);
                            editor.putString("email", email);
                            editor.putString("login_status", "true");
                            editor.commit();

                            Intent i = new Intent(getApplicationContext(), INS_home.class);
                            startActivity(i);



                        } else {
                            Toast.makeText(INS_login.this.getApplicationContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // A null response or failed check reaches here. The connectivity check is
                        // run again to choose the message, giving "No Internet Connection" when it
                        // fails and the retry message otherwise.
                        Toast.makeText(INS_login.this, CheckNetwork.isInternetAvailable(INS_login.this) ? "Could not log in, please try again" : "No Internet Connection", Toast.LENGTH_SHORT).show();

                    }

                }
            } catch (Exception e) {
            }

        }

    }

}
