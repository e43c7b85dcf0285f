/*
 * Lists chapters in a grid loaded from a REST service, under a toolbar and a navigation spinner.
 * onCreate reads the stored login flag, launches ChaptersINS, and attaches handlers to the toolbar
 * texts and the spinner. ChaptersINS keeps a non-cancelable progress dialog up while it fetches on
 * a worker thread. On completion it either hands the returned list to showChapters, which uses
 * CustomAdapterChapters, or shows a toast. Logging out clears the stored preferences and restarts
 * this same activity, so the fresh instance reads the cleared flag.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import retrofit.RestAdapter;

public class INS_chapters extends Activity {

    TextView ins_usa,forum,login,register;
    GridView chapter_listvw;
    SharedPreferences pref;
    String login_status;
    View register_view;
    Spinner spinner_headings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_chapters);
        // Only the exact string "true" marks the user as logged in; a missing key reads as
        // "false". The value is taken once, so the toolbar keeps this state until the activity is
        // recreated.
        pref = getSharedPreferences("login data", Context.MODE_MULTI_PROCESS);
        login_status = pref.getString("login_status","false");
        // onPreExecute runs synchronously inside execute, so the dialog is already showing when
        // the lookups below happen. The result is delivered on the main thread only after onCreate
        // returns, by which time chapter_listvw has been assigned.
        new ChaptersINS().execute(1);
        ins_usa = (TextView)findViewById(R.id.home_toolbar_ins_usa);
        forum = (TextView)findViewById(R.id.home_toolbar_forum);
        login = (TextView)findViewById(R.id.home_toolbar_login);
        register = (TextView)findViewById(R.id.home_toolbar_register);
        register_view = findViewById(R.id.register_view);
        // Logged in hides both the register text and its separator view; logged out shows them
        // again.
        if(login_status.equals("true")){
            login.setText("Logout");
            register.setVisibility(View.GONE);
            register_view.setVisibility(View.GONE);
        }
        else{
            login.setText("Login");
            register.setVisibility(View.VISIBLE);
            register_view.setVisibility(View.VISIBLE);
        }
        spinner_headings = (Spinner)findViewById(R.id.home_heading_spinner);
        chapter_listvw = (GridView)findViewById(R.id.chapter_listvw);
        // The listener's position numbers refer to entries of INS_main_menu_array.mainmenu, so
        // they must be kept in step with that array.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, INS_main_menu_array.mainmenu );
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_headings.setAdapter(adapter);
        spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner fires a selection for position 0 as soon as its adapter is set.
                // Leaving this branch empty lets the screen open without jumping elsewhere.
                if (position == 0) {
                    // first entry is the heading, nothing to open
                } else if (position == 1) {
                    Intent i3 = new Intent(INS_chapters.this, INS_home.class);
                    startActivity(i3);
                } else if (position == 2) {
                    Intent i3 = new Intent(INS_chapters.this, INS_about_us.class);
                    startActivity(i3);
                } else if (position == 3) {
                    Intent i3 = new Intent(INS_chapters.this, INS_about_us.class);
                    startActivity(i3);
                } else if (position == 4) {
                    Intent i3 = new Intent(INS_chapters.this, INS_mission_vision.class);
                    startActivity(i3);
                } else if (position == 5) {
                    Intent i3 = new Intent(INS_chapters.this, INS_founder_members.class);
                    startActivity(i3);
                } else if (position == 6) {
                    Intent i3 = new Intent(INS_chapters.this, INS_plainum_partners.class);
                    startActivity(i3);
                } else if (position == 7) {
                    Intent i3 = new Intent(INS_chapters.this, INS_types_of_membership.class);
                    startActivity(i3);
                } else if (position == 8) {
                    Intent i3 = new Intent(INS_chapters.this, INS_why_join_ins.class);
                    startActivity(i3);
                } else if (position == 9) {
                    Intent i3 = new Intent(INS_chapters.this, INS_types_of_membership.class);
                    startActivity(i3);
                } else if (position == 10) {
                    Intent i3 = new Intent(INS_chapters.this, INS_benifits_of_membership.class);
                    startActivity(i3);
                }
                else if(position==39){
                    Intent i3 = new Intent(INS_chapters.this, INS_available_courses.class);
                    startActivity(i3);
                }
                else if(position==40){
                    // Opens a second copy of this screen on top of the current one; the current
                    // instance is not finished.
                    Intent i3 = new Intent(INS_chapters.this, INS_chapters.class);
                    startActivity(i3);
                }
                else if(position==41){
                    Intent i3 = new Intent(INS_chapters.this, INS_updates.class);
                    startActivity(i3);
                }
                else if(position==42){
                    Intent i3 = new Intent(INS_chapters.this, INS_contact_us.class);
                    startActivity(i3);
                }



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ins_usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i3 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.nursing-society.example/default.aspx"));
                startActivity(i3);
            }
        });
        forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i3 = new Intent(INS_chapters.this, INS_home.class);
                startActivity(i3);
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows the label text set in onCreate rather than rereading the
                // preference. A label that is neither Login nor Logout does nothing.
                String login_status = login.getText().toString();
                if(login_status.equals("Login")){
                    Intent i3 = new Intent(INS_chapters.this, INS_login.class);
                    startActivity(i3);
                }
                else if(login_status.equals("Logout")){
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_chapters.this);
                    builder1.setMessage("Do you really want to Logout?");
                    builder1.setTitle("Logout");
                    builder1.setCancelable(true);
                    builder1.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Same file name as the one onCreate reads, so this clears the
                                    // login flag. commit writes it before the new instance starts
                                    // and reads it.
                                    SharedPreferences settings = getSharedPreferences("login data", MODE_PRIVATE);
                                    settings.edit().clear().commit();
                                    // Starting a fresh copy and finishing this one is how the
                                    // toolbar switches back to Login and the register entry
                                    // reappears.
                                    Intent i = new Intent(INS_chapters.this, INS_chapters.class);
                                    startActivity(i);
                                    finish();
                                }
                            });

                    builder1.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                @Override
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
            public void onClick(View v) {
                Intent i3 = new Intent(INS_chapters.this, INS_types_of_membership.class);
                startActivity(i3);
            }
        });
    }

    public void showChapters(List<ChaptersContent> chapterslist){

        // The grid gets a brand-new adapter on every call, discarding any previous one, and the
        // list is passed through as received.
        CustomAdapterChapters chapterlist = new CustomAdapterChapters(this,chapterslist);
        chapter_listvw.setAdapter(chapterlist);
    }

    /**
     * Single-use fetch task: the UI work happens in onPreExecute and onPostExecute on the main
     * thread, and the network call happens in doInBackground.
     */
    public class ChaptersINS extends AsyncTask<Integer, Void, Chapter_response> {
        public ProgressDialog dialog;
        RestAdapter restAdapter;
        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(INS_chapters.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // With cancelable false, Back cannot dismiss the dialog, so it covers the screen until
            // the result arrives.
            dialog.setCancelable(false);
            dialog.show();
            // doInBackground depends on restAdapter, so the client has to be built here first.
            // LogLevel.FULL logs complete request and response headers and bodies.
            restAdapter = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint("http://203.0.113.10:3002")
                    .build();
        }

        @Override
        protected Chapter_response doInBackground(Integer... params) {
            Chapter_response response = null;
            try {
                Retrofit_rest retrofitRest = restAdapter.create(Retrofit_rest.class);
                // Forwards the single argument, 1 from onCreate, unchanged. Any thrown exception
                // is discarded and response stays null.
                response = retrofitRest.Chapterget(params[0]);
            } catch (Exception e) {
            }
            return response;
        }

        @Override
        protected void onPostExecute(Chapter_response chapter_response) {
            // Anything thrown while handling the result is caught below, which leaves the grid
            // empty and shows no message.
            try {
                // The list is shown only while the dialog is still up, the device reports a
                // connection and the request succeeded. Otherwise a toast tells the user which failed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    // The device check happens only after the call completes. Either a failed
                    // check or a null response, for example from an exception in doInBackground,
                    // leads to the toast.
                    if (CheckNetwork.isInternetAvailable(INS_chapters.this) && chapter_response != null) {
                        List<ChaptersContent> chaptersResponseList = chapter_response.getChaptersContent();
                        showChapters(chaptersResponseList);
                    } else {
                        Toast.makeText(INS_chapters.this, CheckNetwork.loadFailedMessage(INS_chapters.this), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e){
            }
        }
    }
}
