/*
 * Shows founder members as a grid of photos loaded from a REST service, with the same login-aware
 * toolbar and heading spinner used by the other screens. onCreate reads login_status to choose
 * between Login and Logout and whether to show the register controls. It then starts
 * FounderMembersList and wires navigation and toolbar actions. The task shows a blocking progress
 * dialog and fetches the member list off the main thread. On return, it hands the list to
 * showFounderMemberProfile, which binds it to the grid, or shows a failure toast. Logging out
 * clears the stored preferences and restarts this screen.
 */
package ins.india.insindia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import retrofit.RestAdapter;

/**
 * onCreate assigns the views and login state once. adapterPhotos is replaced each time results
 * arrive.
 */
public class INS_founder_members extends Activity {
    Spinner spinner_headings;
    GridView gridViewFounders;
     CustomAdapterFounderPhotos adapterPhotos;
    TextView ins_usa,forum,login,register;
    SharedPreferences pref;
    String login_status;
    View register_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_founder_member);

        pref = getSharedPreferences("login data", MODE_MULTI_PROCESS);
        // With no stored key the default "false" applies, so a first run shows Login and the
        // register controls.
        login_status = pref.getString("login_status", "false");


        // Started before gridViewFounders is looked up below; the task's result is applied in
        // onPostExecute, which cannot run on the main thread until onCreate has returned.
        new FounderMembersList().execute(1);

        ins_usa = (TextView) findViewById(R.id.home_toolbar_ins_usa);
        forum = (TextView) findViewById(R.id.home_toolbar_forum);
        login = (TextView) findViewById(R.id.home_toolbar_login);
        register = (TextView) findViewById(R.id.home_toolbar_register);
        register_view = findViewById(R.id.register_view);
        // The exact string "true", written by the login screen on success, is the only logged-in
        // value. Any other string leaves Login showing.
        if (login_status.equals("true")){
            login.setText("Logout");
            register.setVisibility(View.GONE);
            register_view.setVisibility(View.GONE);

        }else {
            login.setText("Login");
            register.setVisibility(View.VISIBLE);
            register_view.setVisibility(View.VISIBLE);
        }
        spinner_headings = (Spinner) findViewById(R.id.home_heading_spinner);
        gridViewFounders = (GridView) findViewById(R.id.gridView_photos);


        // Positions in INS_main_menu_array.mainmenu map to screens purely by index in the listener
        // below. Entries at positions 11 through 38 match no branch and are ignored.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item, INS_main_menu_array.mainmenu);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_headings.setAdapter(adapter);
        spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // The spinner fires onItemSelected for its initial position 0 when first laid out.
                // Ignoring that position stops the screen from leaving on open.
                if (position == 0) {
                    // first entry opens nothing
                } else if (position == 1) {
                    Intent intent1 = new Intent(INS_founder_members.this, INS_home.class);
                    startActivity(intent1);
                }else if (position == 2){
                    Intent intent2 = new Intent(INS_founder_members.this, INS_about_us.class);
                    startActivity(intent2);
                }else if (position == 3){
                    Intent intent3 = new Intent(INS_founder_members.this, INS_about_us.class);
                    startActivity(intent3);

                }else if (position == 4){
                    Intent intent4 = new Intent(INS_founder_members.this, INS_mission_vision.class);
                    startActivity(intent4);
                }else if (position == 5){
                    // Position 5 opens a new instance of this screen on top of the current one,
                    // which runs the member fetch again.
                    Intent intent5 = new Intent(INS_founder_members.this, INS_founder_members.class);
                    startActivity(intent5);
                }else if (position == 6){
                    Intent intent6 = new Intent(INS_founder_members.this, INS_plainum_partners.class);
                    startActivity(intent6);

                }else if (position == 7){
                    Intent intent7 = new Intent(INS_founder_members.this, INS_types_of_membership.class);
                    startActivity(intent7);
                }else if (position == 8){
                    Intent intent8 = new Intent(INS_founder_members.this, INS_why_join_ins.class);
                    startActivity(intent8);

                }else if (position == 9){
                    Intent intent9 = new Intent(INS_founder_members.this, INS_types_of_membership.class);
                    startActivity(intent9);
                }else if (position == 10){
                    Intent intent10 = new Intent(INS_founder_members.this, INS_benifits_of_membership.class);
                    startActivity(intent10);

                }else if (position == 39){
                    Intent intent39 = new Intent(INS_founder_members.this, INS_available_courses.class);
                    startActivity(intent39);
                }else if (position == 40){
                    Intent intent40 = new Intent(INS_founder_members.this, INS_chapters.class);
                    startActivity(intent40);

                }else if (position == 41){
                    Intent intent41 = new Intent(INS_founder_members.this, INS_updates.class);
                    startActivity(intent41);
                }else if (position == 42){
                    Intent intent42 = new Intent(INS_founder_members.this, INS_contact_us.class);
                    startActivity(intent42);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The link opens in an external app through ACTION_VIEW. With no app able to handle the
        // URL, startActivity throws ActivityNotFoundException.
        ins_usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // this intent will implicitly start a suitable app for handling this web url
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.partner-site.example/default.aspx"));
                startActivity(intent);
            }
        });

        // The forum entry stays inside the app and opens INS_home.
        forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(INS_founder_members.this, INS_home.class);
                startActivity(intent);
            }
        });
        System.out.println("**************************" +login.getText().toString());
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which action runs depends on the label set in onCreate. For example, a stored
                // "true" gives "Logout" and leads to the confirmation dialog.
                final String login_status_text = login.getText().toString();
                if (login_status_text.equals("Login")) {
                    Intent intent = new Intent(INS_founder_members.this, INS_login.class);
                    startActivity(intent);
                } else if (login_status_text.equals("Logout")) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_founder_members.this);
                    builder1.setMessage("Do you really want to Logout?");
                    builder1.setTitle("Logout");
                    builder1.setCancelable(true);
                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Removes every key in "login data", including login_status
                                    // and the user details. commit finishes the write before the
                                    // restart reads it.
                                    SharedPreferences settings = getSharedPreferences("login data", MODE_PRIVATE);
                                    settings.edit().clear().commit();
                                    // Starting a new copy and finishing this one redraws the
                                    // toolbar as logged out, and Back no longer leads to the old
                                    // logged-in instance.
                                    Intent i = new Intent(INS_founder_members.this, INS_founder_members.class);
                                    startActivity(i);
                                    finish();
                                }
                            });

                    builder1.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Leaves the preferences as they are.
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }

            }
        });

        // The toolbar register link opens the membership-types screen.
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(INS_founder_members.this, INS_types_of_membership.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Creates a fresh CustomAdapterFounderPhotos for the given list and attaches it to the grid,
     * replacing any previous adapter. It touches views, so it must be called on the main thread,
     * as onPostExecute does.
     */
    public void showFounderMemberProfile(List<FounderMembers> founders) {
        adapterPhotos = new CustomAdapterFounderPhotos(this, founders);
        gridViewFounders.setAdapter(adapterPhotos);

    }

    /**
     * Fetches founder members. The Integer argument is forwarded to FounderMembersList on the
     * service, and Retrofit converts the reply into a Founder_members_response.
     */
    public class FounderMembersList extends AsyncTask<Integer, Void, Founder_members_response> {


        RestAdapter restAdapter;
        public ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(INS_founder_members.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // A non-cancellable dialog makes the user wait until the request ends. Its isShowing
            // state then gates onPostExecute.
            dialog.setCancelable(false);
            dialog.show();
            // FULL log level records complete request and response headers and bodies for each
            // call.
            restAdapter = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint("http://203.0.113.10:3002")
                    .build();
        }

        @Override
        protected Founder_members_response doInBackground(Integer... params) {

            // A thrown exception is caught and leaves response null, which onPostExecute reports
            // like any failed load.
            Founder_members_response response = null;
            try {
                Retrofit_rest retrofitRest = restAdapter.create(Retrofit_rest.class);
                // params[0] is the 1 passed to execute in onCreate.
                response = retrofitRest.FounderMembersList(params[0]);
            } catch (Exception e) {

            }
            return response;
        }

        @Override
        protected void onPostExecute(Founder_members_response response) {

            try {
                // The result is used only if the dialog is still showing; otherwise it is
                // discarded silently.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    // The grid is filled only when the connectivity check passes and a response
                    // arrived. Any other combination shows the CheckNetwork.loadFailedMessage
                    // toast.
                    if (CheckNetwork.isInternetAvailable(INS_founder_members.this) && response != null) {
                        // The response was checked non-null just above. Any exception while
                        // binding the list is caught by the outer catch and leaves the grid as it
                        // was.
                        List<FounderMembers> founders = response.getFounderMembersData();
                        showFounderMemberProfile(founders);

                    } else {
                        Toast.makeText(INS_founder_members.this, CheckNetwork.loadFailedMessage(INS_founder_members.this), Toast.LENGTH_SHORT).show();

                    }

                }
            } catch (Exception e) {
            }

        }

    }
}
