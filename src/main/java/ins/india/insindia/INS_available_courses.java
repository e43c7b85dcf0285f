/*
 * Shows a screen with a shared toolbar and a heading spinner that leads to other screens. onCreate
 * reads the saved login state once and uses it to set the login label to Login or Logout and to
 * show or hide the register controls. The listeners then use that label text, not the stored
 * preference, to choose between opening the login screen and asking to log out. Confirming logout
 * erases the stored login data, opens the contact screen and closes this one.
 */
package ins.india.insindia;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

public class INS_available_courses extends AppCompatActivity {
    Spinner spinner_headings;
    TextView ins_usa,forum,login,register;
    String login_status;
    SharedPreferences pref;
    View register_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_available_courses);

        // login_status is read only here. It defaults to "false" when nothing is stored, so a
        // cleared preference file shows Login.
        pref = getSharedPreferences("login data", MODE_MULTI_PROCESS);
        login_status = pref.getString("login_status","false");

        ins_usa=(TextView)findViewById(R.id.home_toolbar_ins_usa);
        forum=(TextView)findViewById(R.id.home_toolbar_forum);
        login=(TextView)findViewById(R.id.home_toolbar_login);
        register=(TextView)findViewById(R.id.home_toolbar_register);
        register_view=findViewById(R.id.register_view);

        // Only the exact string "true" counts as logged in; any other stored value takes the else
        // branch.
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

        spinner_headings=(Spinner)findViewById(R.id.home_heading_spinner);
        // Spinner entries come from INS_main_menu_array.mainmenu. The positions tested below are
        // indexes into that array, so reordering it changes where each position leads.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item,INS_main_menu_array.mainmenu);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_headings.setAdapter(adapter);

        // Each branch starts a new activity without finishing this one, so this screen stays on
        // the back stack. Positions 11 to 38 and above 42 have no branch and do nothing. Positions
        // 2 and 3 both open INS_about_us, and positions 7 and 9 both open INS_types_of_membership.
        spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is left empty, so the selection the spinner reports when it is first
                // laid out opens nothing.
                if(position==0){
                }
                else if(position==1){
                    Intent intent=new Intent(INS_available_courses.this,INS_home.class);
                    startActivity(intent);
                }
                else if(position==2){
                    Intent intent=new Intent(INS_available_courses.this,INS_about_us.class);
                    startActivity(intent);
                }
                else if(position==3){
                    Intent intent=new Intent(INS_available_courses.this,INS_about_us.class);
                    startActivity(intent);
                }
                else if(position==4){
                    Intent intent=new Intent(INS_available_courses.this,INS_mission_vision.class);
                    startActivity(intent);
                }
                else if(position==5){
                    Intent intent=new Intent(INS_available_courses.this,INS_founder_members.class);
                    startActivity(intent);
                }
                else if(position==6){
                    Intent intent=new Intent(INS_available_courses.this,INS_plainum_partners.class);
                    startActivity(intent);
                }
                else if(position==7){
                    Intent intent=new Intent(INS_available_courses.this,INS_types_of_membership.class);
                    startActivity(intent);
                }
                else if(position==8){
                    Intent intent=new Intent(INS_available_courses.this,INS_why_join_ins.class);
                    startActivity(intent);
                }
                else if(position==9){
                    Intent intent=new Intent(INS_available_courses.this,INS_types_of_membership.class);
                    startActivity(intent);
                }
                else if(position==10){
                    Intent intent=new Intent(INS_available_courses.this,INS_benifits_of_membership.class);
                    startActivity(intent);
                }
                else if(position==39){
                    // Position 39 names this same class, so it stacks a fresh copy of this screen
                    // on top of the current one.
                    Intent intent=new Intent(INS_available_courses.this,INS_available_courses.class);
                    startActivity(intent);
                }
                else if(position==40){
                    Intent intent=new Intent(INS_available_courses.this,INS_chapters.class);
                    startActivity(intent);
                }
                else if(position==41){
                    Intent intent=new Intent(INS_available_courses.this,INS_updates.class);
                    startActivity(intent);
                }
                else if(position==42){
                    Intent intent=new Intent(INS_available_courses.this,INS_contact_us.class);
                    startActivity(intent);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        ins_usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets whatever app handles the web link open it outside this app.
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.nursing-society.example/default.aspx"));
                startActivity(intent);
            }
        });

        forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(INS_available_courses.this,INS_home.class);
                startActivity(intent);
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch depends on the label set in onCreate. If the label were neither
                // "Login" nor "Logout", a click would do nothing.
                String login_status_text=login.getText().toString();
                if(login_status_text.equals("Login")) {
                    Intent intent = new Intent(INS_available_courses.this, INS_login.class);
                    startActivity(intent);
                }
                else if(login_status_text.equals("Logout")){

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_available_courses.this);
                    builder1.setMessage("Do you really want to Logout?");
                    builder1.setTitle("Logout");
                    // Being cancelable, the dialog can be dismissed with back or by tapping
                    // outside it, which leaves the user logged in.
                    builder1.setCancelable(true);
                    builder1.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // clear() removes every key in the "login data" file, not only
                                    // login_status. commit() writes synchronously before the next
                                    // screen starts.
                                    SharedPreferences settings = getSharedPreferences("login data", MODE_PRIVATE);
                                    settings.edit().clear().commit();

                                    // finish() removes this screen, so going back cannot return to
                                    // a page that still shows Logout.
                                    Intent i=new Intent(INS_available_courses.this,INS_contact_us.class);
                                    startActivity(i);
                                    finish();
                                }
                            });
                    builder1.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Declining only closes the dialog and leaves the stored login
                                    // data as it was.
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();



                }
            }
        });
        // The register label is visible only when logged out. It opens the membership types
        // screen.
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(INS_available_courses.this,INS_types_of_membership.class);
                startActivity(intent);
            }
        });
    }
}
