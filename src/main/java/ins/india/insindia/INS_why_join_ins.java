/*
 * Shows the "why join" text fetched from the server, with a shared toolbar and a heading spinner
 * that open other screens. onCreate reads the saved login flag and starts the WhyJoinINS task. It
 * then finds the views and sets the toolbar for the logged-in or logged-out state. The task shows
 * a spinner dialog and calls the Retrofit interface off the main thread. Back on the main thread,
 * it either renders the returned HTML into the text view or shows a load-failed toast. Logging out
 * wipes the "login data" preferences and restarts this screen so the toolbar is rebuilt.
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

public class INS_why_join_ins extends Activity{
	TextView why_join_ins_txt;
	TextView login,register,ins_usa,forum;
	Spinner spinner_headings;
	SharedPreferences pref;
	/**
	 * Holds "true" only when the stored flag is exactly that string. A missing key falls back to
	 * "false", so a first launch shows the Login and Register controls.
	 */
	String login_status;
	View register_view;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ins_why_join_ins);
		pref=getSharedPreferences("login data", MODE_MULTI_PROCESS);
		login_status=pref.getString("login_status", "false");
		// Starting the task before the text view is looked up still works. onPreExecute runs here
		// synchronously, but onPostExecute is posted to the main thread and runs only after
		// onCreate returns, by which time why_join_ins_txt is set. The argument 1 becomes the
		// published query value.
		new WhyJoinINS().execute(1);
		why_join_ins_txt=(TextView)findViewById(R.id.why_join_ins_txt);
		spinner_headings=(Spinner)findViewById(R.id.home_heading_spinner);
		ins_usa=(TextView)findViewById(R.id.home_toolbar_ins_usa);
		forum=(TextView)findViewById(R.id.home_toolbar_forum);
		login=(TextView)findViewById(R.id.home_toolbar_login);
		register=(TextView)findViewById(R.id.home_toolbar_register);
		register_view=findViewById(R.id.register_view);
		// The label set here is what the login click handler later compares, so these two strings
		// must match the ones checked there.
		if(login_status.equals("true"))
		{
			login.setText("Logout");
			register.setVisibility(View.GONE);
			register_view.setVisibility(View.GONE);	
		}
		else
		{
			login.setText("Login");
			register.setVisibility(View.VISIBLE);
			register_view.setVisibility(View.VISIBLE);		
		}
	
		
		// Spinner entries come from the shared menu array, and the position checks in the listener
		// below depend on that array's order.
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,R.layout.spinner_item, INS_main_menu_array.mainmenu);
		adapter.setDropDownViewResource
		(android.R.layout.simple_list_item_single_choice);
		spinner_headings.setAdapter(adapter);
		spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {



				// A Spinner reports its initial selection, position 0, once it is laid out.
				// Position 0 must therefore do nothing, or the screen would navigate away as soon
				// as it opens. Positions with no branch start nothing.
				if(position==0)
				{

				}
				else if(position==1)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_home.class);
					startActivity(intent);

				}

				else if(position==2)
				{
					Intent intent=new Intent(INS_why_join_ins.this,INS_about_us.class);
					startActivity(intent);
				}
				else if(position==3)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_about_us.class);
					startActivity(intent);
				}
				else if(position==4)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_mission_vision.class);
					startActivity(intent);
				}
				else if(position==5)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_founder_members.class);
					startActivity(intent);
				}
				else if(position==6)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_plainum_partners.class);
					startActivity(intent);
				}
				else if(position==7)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_types_of_membership.class);
					startActivity(intent);
				}
				else if(position==8)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_why_join_ins.class);
					startActivity(intent);
				}
				else if(position==9)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_types_of_membership.class);
					startActivity(intent);
				}
				else if(position==10)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_benifits_of_membership.class);
					startActivity(intent);
				}



				else if(position==39)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_available_courses.class);
					startActivity(intent);
				}
				else if(position==40)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_chapters.class);
					startActivity(intent);
				}

				else if(position==41)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_updates.class);
					startActivity(intent);
				}				

				else if(position==42)
				{

					Intent intent=new Intent(INS_why_join_ins.this,INS_contact_us.class);
					startActivity(intent);
				}				

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		ins_usa.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://www.nursing-society.example/default.aspx"));
				startActivity(intent);
			}
		});
		forum.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(INS_why_join_ins.this,INS_home.class);
				startActivity(intent);

			}
		});
		login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The branch is chosen from the button's current label rather than by re-reading
				// preferences, so it reflects the state read in onCreate.
				String login_status_text=login.getText().toString();
				if(login_status_text.equals("Login"))
				{
					Intent intent=new Intent(INS_why_join_ins.this,INS_login.class);
					startActivity(intent);
				}
				else if(login_status_text.equals("Logout"))
				{
					final AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_why_join_ins.this);
					builder1.setMessage("Do you really want to Logout?");
					builder1.setTitle("Logout");
					builder1.setCancelable(true);
					builder1.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
						@Override
						public void onClick(
								DialogInterface dialog,
								int id) {
							// Clears every key in the "login data" file, including login_status,
							// so the next read defaults to "false".
							SharedPreferences settings =getSharedPreferences("login data", MODE_PRIVATE);
							settings.edit().clear().commit();
							// Starting this activity again and finishing the old one reruns
							// onCreate, which now shows Login and Register.
							Intent i = new Intent(INS_why_join_ins.this,INS_why_join_ins.class);
							startActivity(i);
							finish();
						}
					});
					builder1.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
						}
					});
					final AlertDialog alert11 = builder1.create();
					alert11.show();
				}
			}
		});
		register.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(INS_why_join_ins.this,INS_types_of_membership.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Takes an Integer published value, reports no progress, and returns the parsed response, or
	 * null when the call failed.
	 */
	public class WhyJoinINS extends AsyncTask<Integer, Void, Why_join_ins_response>
	{
		RestAdapter restAdapter; 
		public ProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(INS_why_join_ins.this);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
			restAdapter=new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.FULL)
					.setEndpoint("http://203.0.113.10:3002").build();

		}
		@Override
		protected Why_join_ins_response doInBackground(Integer... params) {
			// Starts null, so any exception from the network call or JSON conversion leaves a null
			// result, which onPostExecute treats as a failed load.
			Why_join_ins_response why_join_ins_response=null;
			try
			{
				Retrofit_rest retrofitRest = restAdapter.create(Retrofit_rest.class);
				why_join_ins_response = retrofitRest.WhyJoinIns(params[0]);

			}
			catch(Exception e)
			{

			}
			return why_join_ins_response;

		}
		@Override
		protected void onPostExecute(Why_join_ins_response result) {
			try{
				if (dialog.isShowing())
				{
					dialog.dismiss();

					// Rendering needs both a network check and a non-null result. For example, a
					// timeout leaves result null, so the toast appears even when the network is
					// up.
					if (CheckNetwork.isInternetAvailable(INS_why_join_ins.this) && result != null) 
					{	

						// Html.fromHtml turns the server's HTML description into styled text. A
						// null inner object throws here and is caught below, leaving the text view
						// as it was.
						why_join_ins_txt.setText((Html.fromHtml(result.getWhyJoinINS().getWhyJoinDesc())));

					}
					else
					{
						Toast.makeText(INS_why_join_ins.this, CheckNetwork.loadFailedMessage(INS_why_join_ins.this), Toast.LENGTH_SHORT).show();
					}

				}}
			catch(Exception e){

			}
		}

	}
}
