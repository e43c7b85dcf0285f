/*
 * Shows mission, vision and values text fetched from a REST endpoint, under the shared toolbar and
 * navigation spinner. onCreate reads the stored login flag and starts the MissionVisionIns task,
 * then wires the views and click listeners. The task shows a progress dialog, runs the request on
 * a worker thread, and back on the main thread fills the three text views or shows a toast. The
 * toolbar login label doubles as state: onCreate sets it from the "login data" preferences, and
 * the login click handler branches on it.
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
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import retrofit.RestAdapter;

/**
 * Each time the activity is created, including the relaunch after logout, onCreate issues a fresh
 * request.
 */
public class INS_mission_vision extends Activity {

    Spinner spinner_headings;
    TextView forum, login, register;
    TextView ins_usa;
    View register_view;
    TextView mission_vision_mission_text, mission_vision_vision_text, mission_vision_values_text;
    /**
     * Login state is a string flag read once in onCreate and never refreshed, so a login made
     * elsewhere shows here only after this screen is recreated.
     */
    SharedPreferences pref;
    String login_status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_mission_vision);
        // A missing key, such as after logout has cleared the file, yields "false".
        pref = getSharedPreferences("login data", MODE_MULTI_PROCESS);
        login_status = pref.getString("login_status", "false");
        MissionVisionIns  obj_mission_vision  = new MissionVisionIns();
        // execute runs onPreExecute at once on this thread, so the progress dialog appears during
        // onCreate. onPostExecute is posted back to the main thread and runs only after onCreate
        // returns, by which time the text views below have been assigned.
        obj_mission_vision.execute(1);
        ins_usa =(TextView)findViewById(R.id.home_toolbar_ins_usa);
        forum = (TextView)findViewById(R.id.home_toolbar_forum);
        login = (TextView)findViewById(R.id.home_toolbar_login);
        register = (TextView)findViewById(R.id.home_toolbar_register);
        register_view = findViewById(R.id.register_view);
        // Only the exact string "true" counts as logged in; the default rules out null, and any
        // other value takes the Login branch.
        if(login_status.equals("true")){
            login.setText("Logout");
            register.setVisibility(View.GONE);
            register_view.setVisibility(View.GONE);
        }else {
            login.setText("Login");
            register.setVisibility(View.VISIBLE);
            register_view.setVisibility(View.VISIBLE);
        }

        spinner_headings =(Spinner)findViewById(R.id.home_heading_spinner);
        mission_vision_mission_text =(TextView)findViewById(R.id.mission_vision_mission_text);
        mission_vision_vision_text  =(TextView)findViewById(R.id.mission_vision_vision_text);
        mission_vision_values_text  =(TextView)findViewById(R.id.mission_vision_values_text);

        // Positions handed to the listener below are indices into INS_main_menu_array.mainmenu,
        // e.g. 5 is "- Founder Members".
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item,INS_main_menu_array.mainmenu);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_headings.setAdapter(adapter);
        spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // A Spinner reports its initial selection, index 0, once it is laid out, so this
                // empty branch keeps the screen from navigating away as soon as it opens.
                if (position==0){

                }else if (position==1){
                    Intent intent2= new Intent(INS_mission_vision.this, INS_home.class);
                    startActivity(intent2);
                }
                else  if (position == 2) {
                    Intent intent2 = new Intent(INS_mission_vision.this, INS_about_us.class);
                    startActivity(intent2);
                }else if (position == 3) {
                    Intent intent3 = new Intent(INS_mission_vision.this, INS_about_us.class);
                    startActivity(intent3);
                } else if (position == 4) {
                    // Position 4 is this screen; it starts a new instance on top rather than
                    // reusing the current one.
                    Intent intent4 = new Intent(INS_mission_vision.this, INS_mission_vision.class);
                    startActivity(intent4);
                }
                else if (position == 5) {
                    Intent intent5 = new Intent(INS_mission_vision.this, INS_founder_members.class);
                    startActivity(intent5);
                }else if (position == 6) {
                    Intent intent6 = new Intent(INS_mission_vision.this, INS_plainum_partners.class);
                    startActivity(intent6);
                }else if (position == 7) {
                    Intent intent7 = new Intent(INS_mission_vision.this, INS_types_of_membership.class);
                    startActivity(intent7);
                }else if (position == 8) {
                    Intent intent8 = new Intent(INS_mission_vision.this, INS_why_join_ins.class);
                    startActivity(intent8);
                }else if (position == 9) {
                    Intent intent9 = new Intent(INS_mission_vision.this, INS_types_of_membership.class);
                    startActivity(intent9);
                }else if (position == 10) {
                    Intent intent10 = new Intent(INS_mission_vision.this, INS_benifits_of_membership.class);
                    startActivity(intent10);
                }else if (position == 39) {
                    Intent intent39 = new Intent(INS_mission_vision.this, INS_available_courses.class);
                    startActivity(intent39);
                }
                else if (position == 40) {
                    Intent intent40 = new Intent(INS_mission_vision.this, INS_chapters.class);
                    startActivity(intent40);
                }
                else if (position == 41) {
                    Intent intent17 = new Intent(INS_mission_vision.this, INS_updates.class);
                    startActivity(intent17);
                }else if (position == 42) {
                    Intent intent17 = new Intent(INS_mission_vision.this, INS_contact_us.class);
                    startActivity(intent17);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Opens the external site through ACTION_VIEW, so whichever app handles http URLs shows
        // it.
        ins_usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.partner-society.example/default.aspx"));
                startActivity(intent);
            }
        });

        forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(INS_mission_vision.this, INS_home.class);
                startActivity(intent);
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches on the label that onCreate set from the stored flag, so the labels must
                // stay exactly "Login" and "Logout" for either branch to match.
                String login_status_text = login.getText().toString();
                if(login_status_text.equals("Login")){
                    Intent intent= new Intent(INS_mission_vision.this, INS_login.class);
                    startActivity(intent);
                }else if(login_status_text.equals("Logout")){
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_mission_vision.this);
                    builder1.setMessage("Do you really want to Logout?");
                    builder1.setTitle("Logout");
                    builder1.setCancelable(true);

                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // clear() wipes every key in "login data", not only
                                    // login_status; commit() writes synchronously, so the
                                    // relaunched screen reads the default "false" and shows Login.
                                    SharedPreferences settings = getSharedPreferences("login data", MODE_PRIVATE);
                                    settings.edit().clear().commit();
                                    Intent i = new Intent(INS_mission_vision.this, INS_mission_vision.class);
                                    startActivity(i);
                                    // finish() removes this logged-in instance so Back does not
                                    // return to it.
                                    finish();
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

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Register leads to membership types, the same page that menu positions 7 and 9
                // open.
                Intent intent= new Intent(INS_mission_vision.this, INS_types_of_membership.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Fetches mission and vision content for the id passed to execute; the result is the parsed
     * response, or null on any failure.
     */
    public class MissionVisionIns extends AsyncTask<Integer, Void, Mission_Vision_response> {
        public ProgressDialog dialog;
        RestAdapter restAdapter;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(INS_mission_vision.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Back cannot dismiss the dialog, and onPostExecute relies on it still showing before
            // it applies results.
            dialog.setCancelable(false);
            dialog.show();
            // The adapter is built on the main thread here and used in doInBackground; the FULL
            // log level logs the headers and body of each request.
            restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.FULL).setEndpoint("http://203.0.113.10:3002").build();
        }

        @Override
        protected Mission_Vision_response doInBackground(Integer... index) {
            Mission_Vision_response response = null;
            // Any failure, including no network, leaves the response null; onPostExecute tells the
            // user.
            try {
                Retrofit_rest retrofitRest = restAdapter.create(Retrofit_rest.class);
                // index[0] is the 1 passed by execute(1); the call blocks the worker thread and
                // returns the deserialized body.
                response = retrofitRest.MissionAndVision(index[0]);
            } catch (Exception e) {
            }
            return response;
        }

        @Override
        protected void onPostExecute(Mission_Vision_response response) {
            try {
                // If the dialog is no longer showing, the result is dropped and no toast appears
                // either.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    // Network availability is checked only now, after the request has finished,
                    // and a null response or no network both lead to the toast.
                    if (CheckNetwork.isInternetAvailable(INS_mission_vision.this) && response != null) {
                        // A missing field throws here; the outer catch swallows it and leaves the
                        // text views unchanged. Html.fromHtml renders the markup the server returns.
                        mission_vision_mission_text.setText(Html.fromHtml(response.getAboutinsMissionVision().getMission().toString()));
                        mission_vision_vision_text.setText(Html.fromHtml(response.getAboutinsMissionVision().getVision().toString()));
                        mission_vision_values_text.setText(Html.fromHtml(response.getAboutinsMissionVision().getValues().toString()));

                    } else {
                        Toast.makeText(INS_mission_vision.this, CheckNetwork.loadFailedMessage(INS_mission_vision.this), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {

            }
        }
    }

}
