/*
 * Shows the annual and lifetime membership offers fetched from a REST endpoint, along with the
 * shared toolbar and heading spinner used to move between screens. onCreate reads the stored login
 * flag, starts MembershipTypesIns with the argument 1, then binds views and wires listeners. The
 * task's result reaches the eight text views in onPostExecute on the main thread, after onCreate
 * has returned, so the views are bound by then. The login flag decides once per creation whether
 * the toolbar offers Login or Logout, and logging out restarts this screen so that choice is made
 * again.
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
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import retrofit.RestAdapter;

public class INS_types_of_membership extends Activity {
Button annual_signup,lifetime_signup;
TextView anual_title,anual_desc,anual_price,anual_duration,life_title,life_desc,life_price,life_duration;
	TextView ins_usa,register,forum,login;
	View register_view;
	/**
	 * Copy of the "login_status" preference as a string; anything other than exactly "true",
	 * including the default "false" used when the key is absent, is treated as logged out.
	 */
	String login_status;	
	TextView types_membership_annual,types_membership_lifetime;
	Spinner spinner_headings;
	
	 SharedPreferences pref;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ins_types_of_membership);
		 // Both this read and the logout handler use the "login data" file, so clearing it there
		 // removes login_status and the next read here falls back to "false".
		 pref =getSharedPreferences("login data",Context.MODE_MULTI_PROCESS);
		    login_status=pref.getString("login_status","false");
		    // Started before the views below are looked up. This works because onPreExecute only
		    // needs the activity, and onPostExecute runs on the main thread after onCreate
		    // finishes.
		    new MembershipTypesIns().execute(1);
		    
		    ins_usa=(TextView)findViewById(R.id.home_toolbar_ins_usa);
			forum=(TextView)findViewById(R.id.home_toolbar_forum);
			login=(TextView)findViewById(R.id.home_toolbar_login);
			register=(TextView)findViewById(R.id.home_toolbar_register);
			register_view=findViewById(R.id.register_view);
			
			// The text set here doubles as state, because the login click listener compares these
			// exact strings; changing "Logout" or "Login" here must be matched there.
			if (login_status.equals("true")) {
				login.setText("Logout");
				register.setVisibility(View.GONE);
				register_view.setVisibility(View.GONE);
			}else{
				login.setText("Login");
				register.setVisibility(View.VISIBLE);
				register_view.setVisibility(View.VISIBLE);
			}
		    annual_signup=(Button)findViewById(R.id.membership_types_annual_signup_btn);
		    lifetime_signup=(Button)findViewById(R.id.membership_types_lifetime_signup_btn);
		    
		    anual_title=(TextView)findViewById(R.id.annual_title);
		    anual_desc=(TextView)findViewById(R.id.annual_desc);
		    anual_price=(TextView)findViewById(R.id.annual_price);
		    anual_duration=(TextView)findViewById(R.id.annual_duration);
		    
		    life_title=(TextView)findViewById(R.id.lifetime_title);
		    life_desc=(TextView)findViewById(R.id.lifetime_desc);
		    life_price=(TextView)findViewById(R.id.life_price);
		    life_duration=(TextView)findViewById(R.id.life_duration);
		    
		    spinner_headings=(Spinner)findViewById(R.id.home_heading_spinner);
			 // Items come from INS_main_menu_array.mainmenu, so the positions tested in
			 // onItemSelected depend on that array's order.
			 ArrayAdapter<CharSequence> adapter=new   ArrayAdapter<CharSequence>(
		                this,R.layout.spinner_item,INS_main_menu_array.mainmenu);
				adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
				spinner_headings.setAdapter(adapter);
				
				spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> adapterView,View view, int position, long id) {
							// A spinner reports its initial selection when first laid out, so
							// position 0 must do nothing or the screen would navigate away at
							// once. Positions 11 to 38 and any above 42 also fall through with no
							// action.
							if(position==0){}
						else if (position == 1) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_home.class);
							startActivity(intent);
						}else if (position == 2) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_about_us.class);
							startActivity(intent);
						}else if (position == 3) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_about_us.class);
							startActivity(intent);
						}else if (position == 4) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_mission_vision.class);
							startActivity(intent);
						}else if (position == 5) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_founder_members.class);
							startActivity(intent);
						}else if (position == 6) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_plainum_partners.class);
							startActivity(intent);
						}else if (position == 7) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_types_of_membership.class);
							startActivity(intent);
						}else if (position == 8) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_why_join_ins.class);
							startActivity(intent);
						}else if (position == 9) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_types_of_membership.class);
							startActivity(intent);
						}else if (position == 10) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_benifits_of_membership.class);
							startActivity(intent);
						}
						else if (position == 39) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_available_courses.class);
							startActivity(intent);
						}else if (position == 40) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_chapters.class);
							startActivity(intent);
						}else if (position == 41) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_updates.class);
							startActivity(intent);
						}else if (position == 42) {
							Intent intent = new Intent(INS_types_of_membership.this, INS_contact_us.class);
							startActivity(intent);
						}
					}

					

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {
						
					}
				});
		    // Each sign-up button opens its own subscription screen without passing the loaded
		    // title, price or duration.
		    annual_signup.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i=new Intent(INS_types_of_membership.this, INS_subscription_annual_membership.class);
					startActivity(i);
				}
			});
		    
		    
		    lifetime_signup.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i=new Intent(INS_types_of_membership.this, INS_subscription_lifetime_membership.class);
					startActivity(i);
				}
			});
		    
		  //*************Toolbar Actions************//
			ins_usa.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, 
								Uri.parse("http://www.society-portal.example/default.aspx"));
						startActivity(intent);
					}
				});
			
			forum.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(INS_types_of_membership.this, INS_home.class);
					startActivity(intent);
				}
			});
			
			login.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Branches on the toolbar text set in onCreate rather than rereading the
					// preference, so it reflects the login state at the time this screen was
					// created.
					String login_status_text=login.getText().toString();
					if (login_status_text.equals("Login")) {
						Intent intent = new Intent(INS_types_of_membership.this, INS_login.class);
						startActivity(intent);
					}
					else if (login_status_text.equals("Logout")) {
						AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_types_of_membership.this);
						builder1.setMessage("Do you really want to Logout?");
						builder1.setTitle("Logout");
						builder1.setCancelable(true);
						builder1.setPositiveButton("Yes",
						        new DialogInterface.OnClickListener() {
						    public void onClick(DialogInterface dialog, int id) {
						    	// MODE_PRIVATE here and MODE_MULTI_PROCESS at the read both name
						    	// the same file. clear().commit() writes synchronously, so the
						    	// restarted screen sees the emptied preferences.
						    	SharedPreferences settings =getSharedPreferences("login data",
						    			Context.MODE_PRIVATE);
						    					settings.edit().clear().commit();
						    
						      // Starting a fresh copy and finishing this one rebuilds the toolbar,
						      // which then shows Login and the register link.
						      Intent i=new Intent(INS_types_of_membership.this,INS_types_of_membership.class);
						    	startActivity(i);
						    	finish();
						    }
						        });

						builder1.setNegativeButton("No",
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
				public void onClick(View v) {
					// Register opens this same membership types screen.
					Intent intent = new Intent(INS_types_of_membership.this, INS_types_of_membership.class);
					startActivity(intent);
				}
			});
	}
	/**
	 * Fetches the membership offer text off the main thread. The Integer argument is passed
	 * through to the MembershipTypes call, and a null result stands for any failure.
	 */
	public class MembershipTypesIns extends AsyncTask<Integer, Void, Membership_type_response> {
		public ProgressDialog dialog;
		RestAdapter restAdapter;
		@Override
		protected void onPreExecute() {

			dialog = new ProgressDialog(INS_types_of_membership.this);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			 // Not cancelable, so the user stays on the spinner until onPostExecute dismisses it.
			 dialog.setCancelable(false); 
			dialog.show();
			// Built on the main thread each time the task runs; the FULL log level writes request
			// and response details to the log.
			restAdapter = new RestAdapter.Builder()
					.setLogLevel(RestAdapter.LogLevel.FULL).setEndpoint(
							"http://203.0.113.10:3002").build();
		
		}

		@Override
		protected Membership_type_response doInBackground(Integer... args) {
			
			Membership_type_response response =null;
			try {
				Retrofit_rest retrofitRest = restAdapter
						.create(Retrofit_rest.class);
				response = retrofitRest.MembershipTypes(args[0]);
				
			} catch (Exception e) {
			}
			// Null if creating the client or making the call threw, because the catch above
			// discards the exception; onPostExecute treats null as a failed load.
			return response;
		}

		@Override
		protected void onPostExecute(Membership_type_response response) {
			try {

				// Content is applied only while the dialog is still showing. If it was already
				// dismissed, the result is dropped with no toast.
				if (dialog.isShowing()) {
					dialog.dismiss();

					// A response that did arrive is still reported as a failure when CheckNetwork
					// finds no connection at this moment.
					if (CheckNetwork.isInternetAvailable(INS_types_of_membership.this) && response != null) {
						// Each field is an HTML string rendered with Html.fromHtml. A null nested
						// object or field throws here, and the outer catch swallows it. Views set
						// before that point keep their new text, and the rest keep their layout
						// text.
						anual_title.setText(Html.fromHtml(response.getTypeMembership().getAnnualMembershipTitle().toString()));
						anual_desc.setText(Html.fromHtml(response.getTypeMembership().getAnnualMembershipDesc().toString()));
						anual_price.setText(Html.fromHtml(response.getTypeMembership().getAnnualMembershipPrice().toString()));
						anual_duration.setText(Html.fromHtml(response.getTypeMembership().getAnnualMembershipDuration().toString()));
						
						life_title.setText(Html.fromHtml(response.getTypeMembership().getLifetimeMembershipTitle().toString()));
						life_desc.setText(Html.fromHtml(response.getTypeMembership().getLifetimeMembershipDesc().toString()));
						life_price.setText(Html.fromHtml(response.getTypeMembership().getLifetimeMembershipPrice().toString()));
						life_duration.setText(Html.fromHtml(response.getTypeMembership().getLifetimeMembershipDuration().toString()));
						
					} else {
						// The failure text comes from CheckNetwork.loadFailedMessage and is shown
						// for both a missing connection and a null response.
						Toast.makeText(
								INS_types_of_membership.this,
								CheckNetwork.loadFailedMessage(INS_types_of_membership.this), Toast.LENGTH_SHORT).show();
					}
				}
			} catch (Exception e) {
			}

		}
	}

}
