/*
 * Shows a grid of chapters fetched from a REST service, with a toolbar and a navigation spinner
 * above it. onCreate reads the saved login flag, starts the ChaptersINS task, then wires the
 * toolbar buttons and the spinner. ChaptersINS shows a blocking progress dialog and builds the
 * Retrofit client on the main thread. It then makes the request on a worker thread and, back on
 * the main thread, either fills the grid through showChapters with the image adapter or shows a
 * failure toast. The login button's text doubles as the login state that its click handler reads.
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

public class INS_chapter_images extends Activity {

    TextView ins_usa,forum,login,register;
    GridView chapter_listvw;
    SharedPreferences pref;
    String login_status;
    View register_view;
    Spinner spinner_headings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_chapter_images);
        // The flag is read once, here, and the label and register visibility set below reflect it
        // until the activity is recreated. Any stored value other than the exact string "true"
        // counts as logged out, including a missing key, which yields the default "false".
        pref = getSharedPreferences("login data", Context.MODE_MULTI_PROCESS);
        login_status = pref.getString("login_status","false");
        // The task is started before the views are looked up, which works because onPreExecute
        // runs inside execute on this thread. onPostExecute is posted to the main thread, so it
        // cannot run before onCreate returns and chapter_listvw is assigned.
        new ChaptersINS().execute(1);
        ins_usa = (TextView)findViewById(R.id.home_toolbar_ins_usa);
        forum = (TextView)findViewById(R.id.home_toolbar_forum);
        login = (TextView)findViewById(R.id.home_toolbar_login);
        register = (TextView)findViewById(R.id.home_toolbar_register);
        register_view = findViewById(R.id.register_view);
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
        // The spinner lists INS_main_menu_array.mainmenu, and the positions tested in the listener
        // index into that array. Reordering the array changes which screen each entry opens.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, INS_main_menu_array.mainmenu );
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_headings.setAdapter(adapter);
        spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports its initial selection, position 0, once the adapter is
                // attached. This empty branch is what keeps the screen from navigating as soon as
                // it opens.
                if (position == 0) {
                    // first entry is the heading, nothing to open
                } else if (position == 1) {
                    Intent i3 = new Intent(INS_chapter_images.this, INS_home.class);
                    startActivity(i3);
                } else if (position == 2) {
                    Intent i3 = new Intent(INS_chapter_images.this, INS_about_us.class);
                    startActivity(i3);
                } else if (position == 3) {
                    Intent i3 = new Intent(INS_chapter_images.this, INS_about_us.class);
                    startActivity(i3);
                } else if (position == 4) {
                    Intent i3 = new Intent(INS_chapter_images.this, INS_mission_vision.class);
                    startActivity(i3);
                } else if (position == 5) {
                    Intent i3 = new Intent(INS_chapter_images.this, INS_founder_members.class);
                    startActivity(i3);
                } else if (position == 6) {
                    Intent i3 = new Intent(INS_chapter_images.this, INS_plainum_partners.class);
                    startActivity(i3);
                } else if (position == 7) {
                    Intent i3 = new Intent(INS_chapter_images.this, INS_types_of_membership.class);
                    startActivity(i3);
                } else if (position == 8) {
                    Intent i3 = new Intent(INS_chapter_images.this, INS_why_join_ins.class);
                    startActivity(i3);
                } else if (position == 9) {
                    Intent i3 = new Intent(INS_chapter_images.this, INS_types_of_membership.class);
                    startActivity(i3);
                } else if (position == 10) {
                    Intent i3 = new Intent(INS_chapter_images.this, INS_benifits_of_membership.class);
                    startActivity(i3);
                }
                else if(position==39){
                    Intent i3 = new Intent(INS_chapter_images.this, INS_available_courses.class);
                    startActivity(i3);
                }
                else if(position==40){
                    // Each branch starts a new activity on top of this one without calling finish,
                    // so Back returns to this grid.
                    Intent i3 = new Intent(INS_chapter_images.this, INS_chapters.class);
                    startActivity(i3);
                }
                else if(position==41){
                    Intent i3 = new Intent(INS_chapter_images.this, INS_updates.class);
                    startActivity(i3);
                }
                else if(position==42){
                    Intent i3 = new Intent(INS_chapter_images.this, INS_contact_us.class);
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
                Intent i3 = new Intent(INS_chapter_images.this, INS_home.class);
                startActivity(i3);
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the button's visible text, not on the preference, and that
                // text was set from the stored flag in onCreate. Text other than Login or Logout
                // does nothing.
                String login_status = login.getText().toString();
                if(login_status.equals("Login")){
                    Intent i3 = new Intent(INS_chapter_images.this, INS_login.class);
                    startActivity(i3);
                }
                else if(login_status.equals("Logout")){
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_chapter_images.this);
                    builder1.setMessage("Do you really want to Logout?");
                    builder1.setTitle("Logout");
                    builder1.setCancelable(true);
                    builder1.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Uses the same preference file that onCreate read. clear plus
                                    // commit removes the login flag synchronously, so the next
                                    // screen opened reads the default "false".
                                    SharedPreferences settings = getSharedPreferences("login data", MODE_PRIVATE);
                                    settings.edit().clear().commit();
                                    // Finishing after the chapters list is started removes this
                                    // screen, whose label would otherwise still read Logout.
                                    Intent i = new Intent(INS_chapter_images.this, INS_chapters.class);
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
                Intent i3 = new Intent(INS_chapter_images.this, INS_types_of_membership.class);
                startActivity(i3);
            }
        });
    }

    public void showChapters(List<ChaptersContent> chapterslist){

        // Each call builds a new adapter that replaces the grid's previous one, using the list
        // exactly as the response returned it.
        CustomAdapterChaptersImages chapterlist = new CustomAdapterChaptersImages(this,chapterslist);
        chapter_listvw.setAdapter(chapterlist);
    }

    /**
     * One fetch per instance: onPreExecute prepares the UI and client, doInBackground makes the
     * blocking call, and onPostExecute applies the result on the main thread.
     */
    public class ChaptersINS extends AsyncTask<Integer, Void, Chapter_response> {
        public ProgressDialog dialog;
        RestAdapter restAdapter;
        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(INS_chapter_images.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Because it is not cancelable, the dialog stays up and blocks input to the screen
            // until onPostExecute dismisses it.
            dialog.setCancelable(false);
            dialog.show();
            // The client must be built here, before doInBackground runs, because doInBackground
            // reads restAdapter. The FULL log level writes the headers and bodies of each request
            // and response to the log.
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
                // params[0] is the value given to execute, 1 from onCreate. Any exception from
                // creating the proxy or from the call leaves response null, which onPostExecute
                // turns into the toast.
                response = retrofitRest.Chapterget(params[0]);
            } catch (Exception e) {
            }
            return response;
        }

        @Override
        protected void onPostExecute(Chapter_response chapter_response) {
            // Any exception thrown while dismissing, reading the list, filling the grid or showing
            // the toast is caught below, and the screen is left as it stands.
            try {
                // The grid is filled only while the dialog is still showing, the network check
                // passes and the request succeeded. Otherwise a toast is shown instead.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    // The connectivity check runs after the request has finished. So the toast
                    // appears when the check fails, even with a response in hand, and also when
                    // the response is null.
                    if (CheckNetwork.isInternetAvailable(INS_chapter_images.this) && chapter_response != null) {
                        List<ChaptersContent> chaptersResponseList = chapter_response.getChaptersContent();
                        showChapters(chaptersResponseList);
                    } else {
                        Toast.makeText(INS_chapter_images.this, CheckNetwork.loadFailedMessage(INS_chapter_images.this), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e){
            }
        }
    }
}
