/*
 * Shows two partner entries, each an image and an HTML description, fetched from a REST endpoint,
 * under the shared toolbar and navigation spinner. onCreate reads the stored login flag, starts
 * the Platinumpartners task, then finds the views and wires the menu and toolbar listeners. The
 * task shows a progress dialog, fetches on a worker thread, and on the main thread hands the image
 * URLs to Picasso and sets the description text. Login state lives in the "login data"
 * preferences, and the toolbar label set from it drives the login click handler.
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import retrofit.RestAdapter;

/**
 * A fresh request is made whenever onCreate runs, including the relaunch this screen performs
 * after logout.
 */
public class INS_plainum_partners extends Activity {

    Spinner spinner_headings;
    TextView forum, login, register;
    TextView ins_usa;
    View register_view;
    SharedPreferences pref;
    String login_status;
    /**
     * Each image view pairs with the text view of the same prefix; onPostExecute fills the three_m
     * pair from field 2 and the bd pair from field 1.
     */
    ImageView platinum_three_m_imgvw, platinum_bd_imgvw;
    TextView platinum_bd_txtvw, platinum_three_m_txtvw;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_plainum_partners);
        pref = getSharedPreferences("login data", MODE_MULTI_PROCESS);
        // Read once here; a missing key, for example after logout cleared the preferences, gives
        // "false", which shows the Login label.
        login_status = pref.getString("login_status", "false");
        Platinumpartners obj_plainum_partners = new Platinumpartners();
        // onPreExecute runs inside this call, so the dialog is up before the views below are
        // looked up; onPostExecute is queued to the main thread and so runs after onCreate has
        // assigned them.
        obj_plainum_partners.execute(1);
        ins_usa =(TextView)findViewById(R.id.home_toolbar_ins_usa);
        forum = (TextView)findViewById(R.id.home_toolbar_forum);
        login = (TextView)findViewById(R.id.home_toolbar_login);
        register = (TextView)findViewById(R.id.home_toolbar_register);
        register_view = findViewById(R.id.register_view);
        // Any value other than exactly "true" is treated as logged out.
        if(login_status.equals("true")){
            login.setText("Logout");
            register.setVisibility(View.GONE);
            register_view.setVisibility(View.GONE);
        }else {
            login.setText("Login");
            register.setVisibility(View.VISIBLE);
            register_view.setVisibility(View.VISIBLE);
        }

        platinum_three_m_imgvw = (ImageView)findViewById(R.id.platinum_three_m_imgvw);
        platinum_bd_imgvw = (ImageView)findViewById(R.id.platinum_bd_imgvw);
        platinum_bd_txtvw = (TextView)findViewById(R.id.platinum_bd_txtvw);
        platinum_three_m_txtvw = (TextView)findViewById(R.id.platinum_three_m_txtvw);
        spinner_headings =(Spinner)findViewById(R.id.home_heading_spinner);

        // Spinner positions index INS_main_menu_array.mainmenu, so the branches below depend on
        // that array's order.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item,INS_main_menu_array.mainmenu);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_headings.setAdapter(adapter);
        spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Position 0 is the placeholder heading, and the spinner reports it on first
                // layout, so doing nothing here keeps the screen from jumping away when it opens.
                if (position==0){

                }else if (position==1){
                    Intent intent2= new Intent(INS_plainum_partners.this, INS_home.class);
                    startActivity(intent2);
                }
                else  if (position == 2) {
                    Intent intent2 = new Intent(INS_plainum_partners.this, INS_about_us.class);
                    startActivity(intent2);
                }else if (position == 3) {
                    Intent intent3 = new Intent(INS_plainum_partners.this, INS_about_us.class);
                    startActivity(intent3);
                } else if (position == 4) {
                    Intent intent4 = new Intent(INS_plainum_partners.this, INS_mission_vision.class);
                    startActivity(intent4);
                }
                else if (position == 5) {
                    Intent intent5 = new Intent(INS_plainum_partners.this, INS_founder_members.class);
                    startActivity(intent5);
                }else if (position == 6) {
                    Intent intent6 = new Intent(INS_plainum_partners.this, INS_plainum_partners.class);
                    startActivity(intent6);
                }else if (position == 7) {
                    Intent intent7 = new Intent(INS_plainum_partners.this, INS_types_of_membership.class);
                    startActivity(intent7);
                }else if (position == 8) {
                    Intent intent8 = new Intent(INS_plainum_partners.this, INS_why_join_ins.class);
                    startActivity(intent8);
                }else if (position == 9) {
                    Intent intent9 = new Intent(INS_plainum_partners.this, INS_types_of_membership.class);
                    startActivity(intent9);
                }else if (position == 10) {
                    Intent intent10 = new Intent(INS_plainum_partners.this, INS_benifits_of_membership.class);
                    startActivity(intent10);
                }else if (position == 39) {
                    Intent intent39 = new Intent(INS_plainum_partners.this, INS_available_courses.class);
                    startActivity(intent39);
                }
                else if (position == 40) {
                    Intent intent40 = new Intent(INS_plainum_partners.this, INS_chapters.class);
                    startActivity(intent40);
                }
                else if (position == 41) {
                    Intent intent17 = new Intent(INS_plainum_partners.this, INS_updates.class);
                    startActivity(intent17);
                }else if (position == 42) {
                    Intent intent17 = new Intent(INS_plainum_partners.this, INS_contact_us.class);
                    startActivity(intent17);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // ACTION_VIEW hands the URL to whatever app handles http links.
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
                Intent intent= new Intent(INS_plainum_partners.this, INS_home.class);
                startActivity(intent);
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The decision rests on the displayed label rather than the preference, so it
                // matches only while the label reads exactly "Login" or "Logout".
                String login_status_text = login.getText().toString();
                if(login_status_text.equals("Login")){
                    Intent intent= new Intent(INS_plainum_partners.this, INS_login.class);
                    startActivity(intent);
                }else if(login_status_text.equals("Logout")){
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_plainum_partners.this);
                    builder1.setMessage("Do you really want to Logout?");
                    builder1.setTitle("Logout");
                    builder1.setCancelable(true);

                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Clearing removes every key in the file; commit() finishes
                                    // the write before the relaunch below reads login_status
                                    // again.
                                    SharedPreferences settings = getSharedPreferences("login data", MODE_PRIVATE);
                                    settings.edit().clear().commit();
                                    Intent i = new Intent(INS_plainum_partners.this, INS_plainum_partners.class);
                                    startActivity(i);
                                    // Relaunching and then finishing replaces the logged-in screen
                                    // with a fresh one showing Login, with no stale copy left on
                                    // the back stack.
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
                // Register opens membership types, the same target as menu positions 7 and 9.
                Intent intent= new Intent(INS_plainum_partners.this, INS_types_of_membership.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Loads partner data for the integer id given to execute; doInBackground yields null on any
     * error.
     */
    public class Platinumpartners extends AsyncTask<Integer, Void, Platinum_partners_response> {
        public ProgressDialog dialog;
        RestAdapter restAdapter;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(INS_plainum_partners.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog stays up until onPostExecute dismisses it.
            dialog.setCancelable(false);
            dialog.show();
            // Built on the main thread and reused by doInBackground; FULL logging records each
            // request and response in full.
            restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.FULL).setEndpoint("http://203.0.113.10:3002").build();
        }

        @Override
        protected Platinum_partners_response doInBackground(Integer... index) {
            Platinum_partners_response response = null;
            // Errors are discarded and the task returns null. onPostExecute then tells the user.
            try {
                Retrofit_rest retrofitRest = restAdapter.create(Retrofit_rest.class);
                // index[0] is the 1 from execute(1); the call runs synchronously on the worker
                // thread.
                response = retrofitRest.PlatinumPartners(index[0]);
            } catch (Exception e) {
            }
            return response;
        }

        @Override
        protected void onPostExecute(Platinum_partners_response response) {
            try {
                // Nothing is applied unless the dialog is still showing. The network check happens
                // after the request, so an offline device or a failed request gets only a toast.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    if (CheckNetwork.isInternetAvailable(INS_plainum_partners.this) && response != null) {
                        // Each image URL is the fixed host prefix plus the path from the response.
                        // Note the crossover: partner image 2 goes to the three_m view and image 1
                        // to the bd view, matching descriptions 2 and 1 below.
                        Picasso.with(getApplicationContext()).load("http://content-host.example/" + response.getaboutins_platinum_partners().getPartnerImg2()).into(platinum_three_m_imgvw);
                        Picasso.with(getApplicationContext()).load("http://content-host.example/" + response.getaboutins_platinum_partners().getPartnerImg1()).into(platinum_bd_imgvw);
                        // A null field throws here and is swallowed, leaving any
                        // earlier views as they were. Picasso loads the images asynchronously, so
                        // they may appear after the text.
                        platinum_bd_txtvw.setText(Html.fromHtml(response.getaboutins_platinum_partners().getPartnerDesc1()));
                        platinum_three_m_txtvw.setText(Html.fromHtml(response.getaboutins_platinum_partners().getPartnerDesc2()));
                    } else {
                        // The toast text comes from CheckNetwork and covers both the offline case
                        // and a null response.
                        Toast.makeText(INS_plainum_partners.this, CheckNetwork.loadFailedMessage(INS_plainum_partners.this), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
