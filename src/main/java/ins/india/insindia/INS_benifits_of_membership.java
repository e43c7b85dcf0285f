/*
 * Shows the membership benefits screen, with the same toolbar, heading spinner and login or logout
 * handling as the other screens, and loads the benefits text from a REST service. onCreate starts
 * the inner BenifitsOfIns task before it looks up the views. The task's onPreExecute shows a
 * progress dialog and builds the REST adapter. doInBackground then makes a blocking service call
 * off the main thread. onPostExecute closes the dialog and either fills the text view with the
 * HTML description or shows a failure toast.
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

public class INS_benifits_of_membership extends Activity {
    Spinner spinner_headings;
    TextView ins_usa,forum,login,register,benifits_of_membership_txt;
    String login_status;
    SharedPreferences pref;
    View register_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_benifits_of_membership);

        pref = getSharedPreferences("login data", MODE_MULTI_PROCESS);
        // Read once. It falls back to "false" when no value is stored, which selects the
        // logged-out toolbar below.
        login_status = pref.getString("login_status","false");
       // The 1 becomes params[0] for the service call. onPreExecute runs right here on the main
       // thread, while onPostExecute is posted to the main thread. It therefore runs only after
       // onCreate returns, by which point benifits_of_membership_txt has been assigned.
       new BenifitsOfIns().execute(1);

        ins_usa=(TextView)findViewById(R.id.home_toolbar_ins_usa);
        forum=(TextView)findViewById(R.id.home_toolbar_forum);
        login=(TextView)findViewById(R.id.home_toolbar_login);
        register=(TextView)findViewById(R.id.home_toolbar_register);
        register_view=findViewById(R.id.register_view);
        spinner_headings=(Spinner)findViewById(R.id.home_heading_spinner);
        benifits_of_membership_txt=(TextView)findViewById(R.id.benifits_of_membership_txt);

        // Only the exact string "true" counts as logged in. The label text set here is what the
        // login click handler compares against later.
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

        // The positions handled below are indexes into INS_main_menu_array.mainmenu, so reordering
        // that array changes where each one leads.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item,INS_main_menu_array.mainmenu);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_headings.setAdapter(adapter);

        spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 does nothing, so the selection the spinner reports when it is first
                // laid out starts no screen. Positions with no branch are also ignored.
                if(position==0){
                }
                else if(position==1){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_home.class);
                    startActivity(intent);
                }
                else if(position==2){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_about_us.class);
                    startActivity(intent);
                }
                else if(position==3){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_about_us.class);
                    startActivity(intent);
                }
                else if(position==4){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_mission_vision.class);
                    startActivity(intent);
                }
                else if(position==5){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_founder_members.class);
                    startActivity(intent);
                }
                else if(position==6){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_plainum_partners.class);
                    startActivity(intent);
                }
                else if(position==7){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_types_of_membership.class);
                    startActivity(intent);
                }
                else if(position==8){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_why_join_ins.class);
                    startActivity(intent);
                }
                else if(position==9){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_types_of_membership.class);
                    startActivity(intent);
                }
                else if(position==10){
                    // Position 10 names this class, so it stacks a new copy of this screen, which
                    // runs the benefits request again.
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_benifits_of_membership.class);
                    startActivity(intent);
                }
                else if(position==39){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_available_courses.class);
                    startActivity(intent);
                }
                else if(position==40){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_chapters.class);
                    startActivity(intent);
                }
                else if(position==41){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_updates.class);
                    startActivity(intent);
                }
                else if(position==42){
                    Intent intent=new Intent(INS_benifits_of_membership.this,INS_contact_us.class);
                    startActivity(intent);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        ins_usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the web link to whichever app handles it.
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.nursing-society.example/default.aspx"));
                startActivity(intent);
            }
        });

        forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(INS_benifits_of_membership.this,INS_home.class);
                startActivity(intent);
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch depends on the label set in onCreate; any other text makes the click
                // do nothing.
                String login_status_text=login.getText().toString();
                if(login_status_text.equals("Login")) {
                    Intent intent = new Intent(INS_benifits_of_membership.this, INS_login.class);
                    startActivity(intent);
                }
                else if(login_status_text.equals("Logout")){

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_benifits_of_membership.this);
                    builder1.setMessage("Do you really want to Logout?");
                    builder1.setTitle("Logout");
                    // Dismissing the dialog with back or an outside tap leaves the stored login
                    // data untouched.
                    builder1.setCancelable(true);
                    builder1.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    SharedPreferences settings = getSharedPreferences("login data", MODE_PRIVATE);
                                    // Every key in "login data" is removed, and commit() writes
                                    // before the restart below.
                                    settings.edit().clear().commit();

                                    // The screen restarts itself and then finishes. The new copy
                                    // reads the cleared file, gets "false", shows Login and the
                                    // register controls, and fetches the benefits text again.
                                    Intent i=new Intent(INS_benifits_of_membership.this,INS_benifits_of_membership.class);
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
                // Register is visible only when logged out and opens the membership types screen.
                Intent intent=new Intent(INS_benifits_of_membership.this,INS_types_of_membership.class);
                startActivity(intent);
            }
        });
    }

    /**
     * This is a non-static inner class, so it holds the activity in order to build the dialog and
     * reach benifits_of_membership_txt.
     */
    public class BenifitsOfIns extends AsyncTask<Integer, Void, Benifits_of_ins_response> {
        /**
         * Created in onPreExecute, so it is non-null by the time onPostExecute checks it.
         */
        public ProgressDialog dialog;
        RestAdapter restAdapter;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(INS_benifits_of_membership.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog cannot be cancelled, so it blocks the screen until onPostExecute
            // dismisses it.
            dialog.setCancelable(false);
            dialog.show();
            // A new adapter is built for each execution. LogLevel.FULL logs request and response
            // headers and bodies.
            restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint("http://203.0.113.10:3002").build();
        }

        @Override
        protected Benifits_of_ins_response doInBackground(Integer... params) {
            // Stays null if creating the service or making the call throws; onPostExecute then tells
            // the user.
            Benifits_of_ins_response response = null;
            try {
                // The interface implementation is generated from Retrofit_rest. The call below is
                // synchronous, which is why it runs in doInBackground.
                Retrofit_rest retrofitRest = restAdapter.create(Retrofit_rest.class);
                // Calling Interface Method BenifitsOfIns
                response = retrofitRest.BenifitsOfIns(params[0]);
            } catch (Exception e) {
            }
            // The result is null whenever the call failed.
            return response;
        }

        @Override
        protected void onPostExecute(Benifits_of_ins_response response) {
            try {
                // The result is used only while the dialog is still showing; otherwise it is
                // dropped.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    // Connectivity is checked only after the request has finished. When offline or
                    // when the request failed, a toast is shown and the text view is left as it was.
                    if(CheckNetwork.isInternetAvailable(INS_benifits_of_membership.this) && response != null) {
                         // A null nested object throws here and is swallowed by the catch below,
                         // leaving the text unchanged. The description is rendered as HTML.
                         benifits_of_membership_txt.setText(Html.fromHtml(response.getBenefitsOfMembership().getBenefitsMembershipDesc()));


                    }
                    else {
                        // The toast text comes from CheckNetwork.loadFailedMessage. The text view
                        // keeps whatever it held before.
                        Toast.makeText(INS_benifits_of_membership.this, CheckNetwork.loadFailedMessage(INS_benifits_of_membership.this), Toast.LENGTH_SHORT).show();
                    }

                }
            } catch (Exception e) {
            }

        }
    }
}
