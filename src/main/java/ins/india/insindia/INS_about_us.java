/*
 * Shows an about text fetched from a REST service, with a toolbar and a heading spinner that lead
 * to other screens. onCreate reads the saved login state, starts the AboutINS task, binds the
 * toolbar views, and sets the login label and the register visibility from that state. AboutINS
 * shows a blocking spinner dialog and calls Retrofit_rest.AboutIns on a background thread. Back on
 * the UI thread it dismisses the dialog, then renders the text as HTML or shows a failure toast.
 * Logging out clears the saved data and restarts this screen.
 */
package ins.india.insindia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import retrofit.RestAdapter;

public class INS_about_us extends Activity {

    Spinner spinner_headings;
    TextView about_ins_txt;
    TextView ins_usa, forum, login, register;
    View register_view;
    SharedPreferences pref;
    String login_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_about_us);

        // Reads the login data file; a missing login_status key gives "false", so when nothing is
        // saved the screen shows Login and Register.
        pref = getSharedPreferences("login data", MODE_PRIVATE | MODE_MULTI_PROCESS);
        login_status = pref.getString("login_status", "false");

        // Starting the task before the views are found works because onPostExecute runs on the UI
        // thread only after onCreate returns, and about_ins_txt is assigned by then. The argument
        // 1 is passed straight to AboutIns.
        new AboutINS().execute(1);
        ins_usa = (TextView) (findViewById(R.id.home_toolbar_ins_usa));
        forum = (TextView) (findViewById(R.id.home_toolbar_forum));
        login = (TextView) (findViewById(R.id.home_toolbar_login));
        register = (TextView) (findViewById(R.id.home_toolbar_register));
        register_view = findViewById(R.id.register_view);
        about_ins_txt = (TextView) (findViewById(R.id.ins_about_ins_txt));
        spinner_headings = (Spinner) (findViewById(R.id.home_heading_spinner));

        // Only the exact string "true" counts as logged in; any other value shows Login.
        if (login_status.equals("true")) {
            login.setText("Logout");
            register.setVisibility(View.GONE);
            register_view.setVisibility(View.GONE);

        } else {
            login.setText("Login");
            register.setVisibility(View.VISIBLE);
            register_view.setVisibility(View.VISIBLE);
        }

        // The spinner lists INS_main_menu_array.mainmenu, and each position below maps to an entry
        // of that array by index, so reordering the array changes where each choice leads.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,
                R.layout.spinner_item, INS_main_menu_array.mainmenu);

        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_headings.setAdapter(adapter);

        // Positions 2 and 3 both reopen this screen, and positions 7 and 9 both open
        // INS_types_of_membership; positions 11 to 38 match no branch and do nothing.
        spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                // position 0 is the menu heading and opens nothing
                if (position == 0) {

                } else if (position == 1) {
                    Intent intent1 = new Intent(INS_about_us.this, INS_home.class);
                    startActivity(intent1);
                } else if (position == 2) {
                    Intent intent1 = new Intent(INS_about_us.this, INS_about_us.class);
                    startActivity(intent1);
                } else if (position == 3) {
                    Intent intent2 = new Intent(INS_about_us.this, INS_about_us.class);
                    startActivity(intent2);
                } else if (position == 4) {
                    Intent intent3 = new Intent(INS_about_us.this, INS_mission_vision.class);
                    startActivity(intent3);
                } else if (position == 5) {
                    Intent intent4 = new Intent(INS_about_us.this, INS_founder_members.class);
                    startActivity(intent4);
                } else if (position == 6) {
                    Intent intent5 = new Intent(INS_about_us.this, INS_plainum_partners.class);
                    startActivity(intent5);
                } else if (position == 7) {
                    Intent intent6 = new Intent(INS_about_us.this, INS_types_of_membership.class);
                    startActivity(intent6);
                } else if (position == 8) {
                    Intent intent7 = new Intent(INS_about_us.this, INS_why_join_ins.class);
                    startActivity(intent7);
                } else if (position == 9) {
                    Intent intent8 = new Intent(INS_about_us.this, INS_types_of_membership.class);
                    startActivity(intent8);
                } else if (position == 10) {
                    Intent intent9 = new Intent(INS_about_us.this, INS_benifits_of_membership.class);
                    startActivity(intent9);
                } else if (position == 39) {
                    Intent intent38 = new Intent(INS_about_us.this, INS_available_courses.class);
                    startActivity(intent38);
                } else if (position == 40) {
                    Intent intent39 = new Intent(INS_about_us.this, INS_chapters.class);
                    startActivity(intent39);
                } else if (position == 41) {
                    Intent intent40 = new Intent(INS_about_us.this, INS_updates.class);
                    startActivity(intent40);
                } else if (position == 42) {
                    Intent intent40 = new Intent(INS_about_us.this, INS_contact_us.class);
                    startActivity(intent40);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Opens an external web page through ACTION_VIEW, so whatever app handles the link takes
        // over from this screen.
        ins_usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW, Uri.parse("http://www.partner-society.example/default.aspx"));
                startActivity(intent);
            }
        });
        // The forum label opens INS_home, the same target as spinner position 1.
        forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(INS_about_us.this, INS_home.class);
                startActivity(intent);
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text set in onCreate serves as the login state here, so the button
                // acts on the displayed words rather than rereading the preferences.
                String login_status_text = login.getText().toString();
                if (login_status_text.equals("Login")) {
                    Intent intent = new Intent(INS_about_us.this, INS_login.class);
                    startActivity(intent);
                }else if (login_status_text.equals("Logout")){
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_about_us.this);
                    builder1.setMessage("Do you really want to Logout?");
                    builder1.setTitle("Logout");
                    builder1.setCancelable(true);
                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Clears every key in the same login data file with a
                                    // synchronous commit, so login_status reads back as "false"
                                    // afterwards.
                                    SharedPreferences settings = getSharedPreferences("login data", Context.MODE_PRIVATE);
                                    settings.edit().clear().commit();
                                    // Starting a new copy and finishing this one rebuilds the
                                    // toolbar, because onCreate is the only place the label and
                                    // the register visibility are set.
                                    Intent i = new Intent(INS_about_us.this, INS_about_us.class);
                                    startActivity(i);
                                    INS_about_us.this.finish();
                                }
                            });
                    builder1.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
            }
        });

        // Register opens INS_types_of_membership, the same screen as spinner positions 7 and 9.
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(INS_about_us.this, INS_types_of_membership.class);
                startActivity(intent);
            }
        });



    }

    /**
     * Runs one AboutIns request; the Integer argument is forwarded as its only parameter, and the
     * result is null on any failure.
     */
    public class AboutINS extends AsyncTask<Integer, Void, About_ins_response> {

        public ProgressDialog dialog;
        RestAdapter restAdapter;

        /**
         * Runs on the UI thread before the request: it shows a non-cancelable spinner dialog that
         * blocks the screen until onPostExecute, and builds the RestAdapter with full request and
         * response logging.
         */
        protected void onPreExecute() {
            dialog = new ProgressDialog(INS_about_us.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(false);
            dialog.show();

            restAdapter = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint("http://203.0.113.10:3002").build();
        }

        @Override
        protected About_ins_response doInBackground(Integer... params) {

            // Stays null when create or the call throws, and onPostExecute reports that case as a
            // load failure.
            About_ins_response response = null;
            try {
                Retrofit_rest retrofitRest = restAdapter.create(Retrofit_rest.class);
                // A blocking Retrofit call, which is allowed here because doInBackground runs off
                // the UI thread.
                response = retrofitRest.AboutIns(params[0]);

            } catch (Exception e) {
            }
            return response;

        }


        protected void onPostExecute(About_ins_response response) {
            // The dialog is dismissed before the text is set. A null response leaves the text unset
            // and tells the user. The text is set only if the dialog was still showing.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    if (response != null) {
                        about_ins_txt.setText(Html.fromHtml(response.getaboutins_home()));
                    } else {
                        // The failure text comes from CheckNetwork.loadFailedMessage for this
                        // activity.
                        Toast.makeText(INS_about_us.this, CheckNetwork.loadFailedMessage(INS_about_us.this), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
            }
        }

    }

}
