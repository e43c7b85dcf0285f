/*
 * Builds the home screen. It reads a stored login flag to choose between Login and Logout, wires a
 * heading spinner and many tap targets to other screens or web pages, and starts a background
 * fetch of the home content. A non-null fetch result, with the device online, fills the banner
 * slides, side images, titles, HTML bodies and three link fields. Otherwise bundled drawables and
 * fixed strings fill the same views, and the link fields stay null. The link buttons test those
 * fields, so they open a browser only after a successful fetch and show a toast otherwise. A
 * one-time welcome dialog and a press-twice-to-exit back handler complete the screen.
 */
package ins.india.insindia;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import retrofit.RestAdapter;

/**
 * The activity is its own slider-click and page-change listener, so the slides built in
 * onPostExecute report back here. The callbacks near the end of the class have empty bodies, so
 * tapping or paging a slide changes nothing.
 */
public class INS_home extends AppCompatActivity implements
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener{
    ImageView  download_inews_image,home_why_join_ins_img, home_greeting_card,
     home_standards_and_guidlines_img, home_platinum_partner_bd_img,
     home_platinum_partner_three_m_img,update_img;
    ViewPager viewPager;
    TextView why_join_ins_content_txt, standard_guidline_txt, opinion_poll_txt,
            news_events_txt,home_update_txtview, download_txt, why_join_txt, ins_usa,
            forum, login,register,news_one,news_two;
    Button why_join, platinum_partners, download_i_news,base_1b_btn, home_standards_and_guidlines_btn;
    Spinner spinner_headings;
    /**
     * login_status is read once in onCreate. bannerPdfLink, downloadPdfLink and
     * hyper_standard_guide start as null and are set only by the online branch of onPostExecute.
     * Their click handlers check for null before building an intent.
     */
    String login_status,bannerPdfLink,hyper_standard_guide,downloadPdfLink;
    SharedPreferences pref;
    /**
     * Slides are added only inside onPostExecute, on either branch, so the slider is empty until
     * the fetch returns.
     */
    private SliderLayout mDemoSlider;
    View view1,view2,view3,view4,view5,register_view;
    private List<View> viewList;
    Timer swipeTimer;
    protected int currentPage = 0;
    /**
     * Window in milliseconds for the second back press. Example: a first press at clock 10000
     * stores 10000. A second press at 11500 passes because 10000 + 2000 > 11500, but a second
     * press at 12500 only shows the toast again.
     */
    private static final int TIME_INTERVAL = 2000;
    TextView home_standard_guidline_content_txt,sliding_text, base_1b_context_txt,greeting_img_txt;
    ImageView chapter_img;
    /**
     * Copy of the stored flag that checkFirstRun reads; true means the welcome dialog has not been
     * shown yet.
     */
    boolean isFirstRun;
    /**
     * Relative paths of the five banner images from the response. Each one is appended to the site
     * base to form a slide URL.
     */
    String banner1,banner2,banner3,banner4,banner5;
    /**
     * Starts at 0, so on the first back press 0 + 2000 is far below the current clock and the exit
     * branch is skipped.
     */
    private long mBackPressed;




    /**
     * Views are looked up before the login branch changes login, register and register_view, and
     * before any listener is attached. Reordering these steps would touch null references.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_home_pager);
        // The "login data" preferences hold login_status as a string. A missing key reads as
        // "false", meaning logged out, which is also the state right after logout clears the file.
        pref = getSharedPreferences("login data", MODE_MULTI_PROCESS);
        login_status = pref.getString("login_status", "false");

        why_join = (Button) findViewById(R.id.home_join_ins_read_more_btn);
        platinum_partners = (Button) findViewById(R.id.home_platinum_partner_read_btn);
        download_i_news = (Button) findViewById(R.id.home_download_news);
        spinner_headings = (Spinner) findViewById(R.id.home_heading_spinner);

        download_inews_image = (ImageView) findViewById(R.id.home_download_inews_image);
        home_why_join_ins_img = (ImageView) findViewById(R.id.home_why_join_ins_img);
        home_greeting_card = (ImageView) findViewById(R.id.home_greeting_card);
        home_standards_and_guidlines_img = (ImageView) findViewById(R.id.home_standards_and_guidlines_img);

        why_join_ins_content_txt = (TextView) findViewById(R.id.home_why_join_ins_content_txt);
        home_standard_guidline_content_txt = (TextView) findViewById(R.id.home_standard_guidline_content_txt);
        base_1b_context_txt = (TextView) findViewById(R.id.base1_b_txt);

        base_1b_btn=(Button)findViewById(R.id.base_1b_btn);

        home_platinum_partner_bd_img = (ImageView) findViewById(R.id.home_platinum_partner_bd_img);
        home_platinum_partner_three_m_img = (ImageView) findViewById(R.id.home_platinum_partner_three_m_img);
        ins_usa = (TextView) findViewById(R.id.home_toolbar_ins_usa);
        forum = (TextView) findViewById(R.id.home_toolbar_forum);
        login = (TextView) findViewById(R.id.home_toolbar_login);
        register=(TextView)findViewById(R.id.home_toolbar_register);
        register_view=findViewById(R.id.register_view);


        download_txt = (TextView)findViewById(R.id.home_downlaod_news_txtvw);
        why_join_txt = (TextView)findViewById(R.id.home_why_join_ins_txtvw);
        standard_guidline_txt = (TextView)findViewById(R.id.home_standard_guidlines_txtview);
        opinion_poll_txt = (TextView)findViewById(R.id.home_opinion_poll_txtview);
        news_events_txt = (TextView)findViewById(R.id.home_news_events_txtview);
        home_update_txtview = (TextView)findViewById(R.id.home_update_txtview);
        update_img = (ImageView)findViewById(R.id.update_image);
        sliding_text = (TextView)findViewById(R.id.sliding_text);

        // Marks the ticker as selected; Android animates a marquee TextView only while it is
        // selected or focused.
        sliding_text.setSelected(true);




        home_standards_and_guidlines_btn = (Button) findViewById(R.id.home_standards_and_guidlines_btn);
        chapter_img = (ImageView) findViewById(R.id.chapter_image);
        greeting_img_txt=(TextView)findViewById(R.id.greeting_image_text);
        news_one=(TextView)findViewById(R.id.news_events_one);
        news_two=(TextView)findViewById(R.id.news_events_two);


        // These exact labels matter, because the login click handler branches on the text shown,
        // "Login" or "Logout", not on login_status.
        if (login_status.equals("true")) {
            login.setText("Logout");
            register.setVisibility(View.GONE);
            register_view.setVisibility(View.GONE);



        } else {
            login.setText("Login");
            register.setVisibility(View.VISIBLE);
            register_view.setVisibility(View.VISIBLE);

        }
        // Passes 1 as params[0] to HomeImages. onPostExecute runs on the UI thread only after
        // onCreate returns, so mDemoSlider and every listener below are in place before the result
        // is applied.
        new HomeImagesList().execute(1);

        mDemoSlider = (SliderLayout) findViewById(R.id.slider);

        // Spinner Drop down elements
        /*To Insert New Method into Spinner Array Drop Down,add the method in INS_main_menu_array
         * and change the value of the respective index */

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,R.layout.spinner_item,INS_main_menu_array.mainmenu);
         // The closed spinner uses spinner_item, while open rows use the platform single-choice
         // layout.
         adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_headings.setAdapter(adapter);
        // Maps fixed spinner indexes to screens. Indexes with no branch, such as 0, 11 to 38, and
        // above 42, do nothing. Attaching the adapter triggers a selection of index 0, which lands
        // in no branch, so opening the screen does not navigate anywhere.
        spinner_headings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position==1){
                    // position 1 needs no navigation
                }
                else if (position==2) {
                    Intent intent = new Intent(INS_home.this, INS_about_us.class);
                    startActivity(intent);

                }
                else if (position==3) {
                    Intent intent = new Intent(INS_home.this, INS_about_us.class);
                    startActivity(intent);

                }
                else if (position==4) {
                    Intent intent = new Intent(INS_home.this, INS_mission_vision.class);
                    startActivity(intent);

                }
                else if (position==5) {
                    Intent intent = new Intent(INS_home.this, INS_founder_members.class);
                    startActivity(intent);

                }

                else if (position==6) {
                    Intent intent = new Intent(INS_home.this, INS_plainum_partners.class);
                    startActivity(intent);

                }

                else if (position==7) {
                    Intent intent = new Intent(INS_home.this, INS_types_of_membership.class);
                    startActivity(intent);

                }
                else if (position==8) {
                    Intent intent = new Intent(INS_home.this, INS_why_join_ins.class);
                    startActivity(intent);

                }
                else if (position==9) {
                    Intent intent = new Intent(INS_home.this, INS_types_of_membership.class);
                    startActivity(intent);

                }
                else if (position==10) {
                    Intent intent = new Intent(INS_home.this, INS_benifits_of_membership.class);
                    startActivity(intent);

                }
                else if (position==39) {
                    Intent intent = new Intent(INS_home.this, INS_available_courses.class);
                    startActivity(intent);

                }
                else if (position==40) {
                    Intent intent = new Intent(INS_home.this, INS_chapters.class);
                    startActivity(intent);
                }
                else if (position==41) {
                    Intent intent = new Intent(INS_home.this, INS_updates.class);
                    startActivity(intent);
                }
                else if (position==42) {
                    Intent intent = new Intent(INS_home.this, INS_contact_us.class);
                    startActivity(intent);
                }

             }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // button click lisleners
        // Why join?
        why_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(INS_home.this, INS_why_join_ins.class);
                startActivity(intent);
            }
        });
        //platinum partners
        platinum_partners.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(INS_home.this, INS_plainum_partners.class);
                startActivity(intent);
            }
        });
        //download I news
        download_i_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // downloadPdfLink is null until a successful fetch and stays null after the
                // fallback branch, so in those cases a toast appears instead of the browser.
                if (downloadPdfLink != null) {
                    // The relative path from the response is appended to the site base.
                    // ACTION_VIEW hands the URL to whatever app handles web links.
                    Intent intent1=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.nurse-portal.example/"+downloadPdfLink));
                    startActivity(intent1);
                }
                else {
                    Toast.makeText(INS_home.this, CheckNetwork.loadFailedMessage(INS_home.this), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // URL link for INS USA
        ins_usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.parent-society.example/default.aspx"));
                startActivity(intent1);
            }
        });
        //forum activity
        forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts another instance of this home activity on top of the current one.
                Intent intent=new Intent(INS_home.this,INS_home.class);
                startActivity(intent);

            }
        });
        // login Acitvity
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the label set in onCreate. Any other text falls through both tests
                // and does nothing.
                String login_status_text = login.getText().toString();
                if ((login_status_text.equals("Login"))) {
                    Intent intent = new Intent(INS_home.this, INS_login.class);
                    startActivity(intent);



                } else if (login_status_text.equals("Logout")) {
                    //AlertDailog
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(INS_home.this);
                    builder1.setMessage("Do you really want to Logout?");
                    builder1.setTitle("Logout");
                    builder1.setCancelable(true);

                    builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Clearing every key in "login data" makes login_status read as
                            // "false" next time. commit writes synchronously, so the data is
                            // cleared before a new home activity starts. The restart plus finish()
                            // makes onCreate run again and show Login and the register link.
                            SharedPreferences settings = getSharedPreferences("login data", MODE_PRIVATE);
                            settings.edit().clear().commit();
                            Intent i = new Intent(INS_home.this, INS_home.class);
                            startActivity(i);
                            finish();
                        }
                    });

                    builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Closes the dialog and leaves the stored login state unchanged.
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }

            }
        });

        //Register Activity
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(INS_home.this,INS_types_of_membership.class);
                startActivity(intent);
            }
        });

        // Greeting Card start
        home_greeting_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Needs both a live connection and a banner link from a successful fetch. If either is
            // missing, the load-failed message is shown.
            if (CheckNetwork.isInternetAvailable(INS_home.this) && bannerPdfLink != null) {
                Intent intent1=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.nurse-portal.example/"+bannerPdfLink));
                startActivity(intent1);
            }
     else {
                Toast.makeText(INS_home.this, CheckNetwork.loadFailedMessage(INS_home.this), Toast.LENGTH_SHORT).show();
            }
            }
        });
        // base 1b button opens the chapter images
        base_1b_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs only connectivity, not fetched data; the chapter images screen loads its
                // own content.
                if (CheckNetwork.isInternetAvailable(INS_home.this)) {
                    Intent i=new Intent(INS_home.this,INS_chapter_images.class);
                    startActivity(i);
                }
                else {
                    Toast.makeText(INS_home.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //Standards & Guide lines For More Information
        home_standards_and_guidlines_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hyper_standard_guide is used as a full URL, unlike the other links, which are
                // prefixed with the site base.
                if (CheckNetwork.isInternetAvailable(INS_home.this) && hyper_standard_guide != null) {
                    Intent intent1=new Intent(Intent.ACTION_VIEW, Uri.parse(hyper_standard_guide));
                    startActivity(intent1);
                }

                else {
                    Toast.makeText(INS_home.this, CheckNetwork.loadFailedMessage(INS_home.this), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // news & events
        news_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixed document link, gated only on connectivity.
                if (CheckNetwork.isInternetAvailable(INS_home.this)){
                    Intent intent1=new Intent(Intent.ACTION_VIEW,Uri.parse("http://nurse-portal.example/images/1/Trade%20Brochure_2016.pdf"));
                    startActivity(intent1);

                }
             else {
                    Toast.makeText(INS_home.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }



            }
        });
        news_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second fixed document link, gated the same way.
                if (CheckNetwork.isInternetAvailable(INS_home.this)) {
                    Intent intent1=new Intent(Intent.ACTION_VIEW,Uri.parse("http://nurse-portal.example/images/1/INS%20Conference-%20abstract%20Submission.pdf"));
                    startActivity(intent1);
                }
                else {
                    Toast.makeText(INS_home.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }

            }
        });
        //Updates Activity
        update_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the updates screen only when online; otherwise shows a fixed offline
                // message.
                if (CheckNetwork.isInternetAvailable(INS_home.this)) {
                    Intent intent1 = new Intent(INS_home.this, INS_updates.class);
                    startActivity(intent1);
                }
                else {

                    Toast.makeText(INS_home.this,"No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * onPreExecute runs on the UI thread: it shows a blocking spinner dialog and builds the REST
     * adapter. doInBackground runs the blocking call off the UI thread. onPostExecute dismisses
     * the dialog and fills every home view from either the response or bundled fallbacks. The
     * Integer argument is passed straight to HomeImages.
     */
    public class HomeImagesList extends AsyncTask<Integer,Void,Home_response> {
        public ProgressDialog dialog;
        RestAdapter restAdapter;
        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(INS_home.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            dialog.setCancelable(false);
            dialog.show();
            // FULL log level makes the Retrofit adapter log requests and responses, including
            // headers and bodies.
            restAdapter = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint("http://203.0.113.10:3002")
                    .build();
        }

        @Override
        protected Home_response doInBackground( Integer... params) {
            Home_response response = null;
            // Any exception from the call leaves response null, which sends onPostExecute to the
            // fallback branch.
            try {

                Retrofit_rest retrofitRest = restAdapter.create(Retrofit_rest.class);
                // A Retrofit 1 interface method with a plain return type runs synchronously, which
                // is why it is called here and not on the UI thread.
                response = retrofitRest.HomeImages(params[0]);

            } catch (Exception e) {
            }
            return response;
        }

        protected void onPostExecute(final Home_response response) {
            try {

                // The dialog is dismissed before any other work, so it closes whichever branch
                // runs, even if a later step throws.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
               // Connectivity is checked again here, so a response that arrives after the device
               // went offline still takes the fallback branch.
               if(CheckNetwork.isInternetAvailable(INS_home.this) && response != null) {
                   // The welcome dialog can appear only on this online path. Offline launches
                   // leave the first-run flag untouched.
                   checkFirstRun();
                   // If a getter here returns null, the exception goes to the outer catch and
                   // every later step in this branch is skipped, leaving those views unset.
                   bannerPdfLink=response.getImageHash().getBannerPdf().toString().trim();
                   downloadPdfLink=response.getImageHash().getDownloadPdf().toString().trim();
                   banner1=response.getImageHash().getbanner0().toString();
                   banner2=response.getImageHash().getBanner1().toString();
                   banner3=response.getImageHash().getBanner2().toString();
                   banner4=response.getImageHash().getBanner3().toString();
                   banner5=response.getImageHash().getBanner4().toString();
                  // The keys are one to five spaces, so all five stay distinct but show as blank
                  // captions. HashMap iteration order is not defined, so slides need not appear in
                  // banner1 to banner5 order.
                  HashMap<String, String> url_maps = new HashMap<String, String>();
                   url_maps.put(" ", "http://nurse-portal.example/"+banner1);
                   url_maps.put("  ", "http://nurse-portal.example/"+banner2);
                   url_maps.put("   ", "http://nurse-portal.example/"+banner3);
                   url_maps.put("    ", "http://nurse-portal.example/"+banner4);
                   url_maps.put("     ", "http://nurse-portal.example/"+banner5);

                // Each slide gets its blank caption, the image URL, fit scaling and this activity
                // as click listener. The caption key is also stored under "extra" in the slide's
                // bundle.
                for(String name : url_maps.keySet()){
                    TextSliderView textSliderView = new TextSliderView(INS_home.this);
                    // configure the slide
                    textSliderView
                            .description(name)
                            .image(url_maps.get(name))
                            .setScaleType(BaseSliderView.ScaleType.Fit)
                            .setOnSliderClickListener(INS_home.this);

                    //add your extra information
                    textSliderView.bundle(new Bundle());
                    textSliderView.getBundle()
                            .putString("extra",name);

                    mDemoSlider.addSlider(textSliderView);

                }

                // Fade transitions, a centred bottom indicator, a caption animation and 4000 ms
                // per slide. The same setup is repeated in the fallback branch.
                mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Fade);
                mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                mDemoSlider.setDuration(4000);
                mDemoSlider.addOnPageChangeListener(INS_home.this);



                   // Connectivity was true at the branch test, so this normally picks NO_CACHE,
                   // which skips the disk cache and fetches over the network. OFFLINE would read
                   // only from the cache.
                   Picasso.with(getApplicationContext())
                           .load("http://nurse-portal.example/"+response.getImageHash().getSidecola())
                           .networkPolicy(CheckNetwork.isInternetAvailable(INS_home.this) ? NetworkPolicy.NO_CACHE : NetworkPolicy.OFFLINE)
                           .into(download_inews_image);

                   Picasso.with(getApplicationContext())
                           .load("http://nurse-portal.example/"+ response.getImageHash().getSidecolb())
                           .into(home_why_join_ins_img);

                   Picasso.with(getApplicationContext())
                           .load("http://nurse-portal.example/" + response.getImageHash().getBase1a().replace("&","&"))
                           .into(home_standards_and_guidlines_img);

                   Picasso.with(getApplicationContext())
                           .load("http://nurse-portal.example/" +response.getImageHash().getContenttopa())
                           .into(home_greeting_card);

                   Picasso.with(getApplicationContext())
                           .load("http://nurse-portal.example/" +response.getImageHash().getBase1d())
                           .into(update_img);

                   Picasso.with(getApplicationContext())
                           .load("http://nurse-portal.example/"+ response.getImageHash().getsidecolb_1())
                           .into(home_platinum_partner_bd_img);

                   Picasso.with(getApplicationContext())
                           .load("http://nurse-portal.example/"+ response.getImageHash().getsidecolb_2())
                           .into(home_platinum_partner_three_m_img) ;

                   // Titles come from the same slot names as the images (sidecola, sidecolb,
                   // base1a and so on), so each card's picture and heading share a key.
                   download_txt.setText(response.getTitleHash().getSidecola());
                   why_join_txt.setText(response.getTitleHash().getSidecolb());
                   standard_guidline_txt.setText(response.getTitleHash().getBase1a());
                   opinion_poll_txt.setText(response.getTitleHash().getBase1b());
                   home_update_txtview.setText(response.getTitleHash().getBase1d());
                   sliding_text.setText(response.getMarqtext().toString());
                   news_events_txt.setText(response.getTitleHash().getBase1c());

                   // Html.fromHtml turns the server's HTML markup into styled text for the
                   // TextView.
                   home_standard_guidline_content_txt.setText(Html.fromHtml(response.getContentHash().getBase1a()));
                   why_join_ins_content_txt.setText(Html.fromHtml(response.getContentHash().getSidecolb()));
                   home_standard_guidline_content_txt.setText(Html.fromHtml(response.getContentHash().getBase1a()));
                   base_1b_context_txt.setText(Html.fromHtml(response.getContentHash().getBase1b().toString()));
                   // Stored for the standards button, which opens it without any prefix.
                   hyper_standard_guide=response.getHyperlink().getBase1a().toString().trim();
                   greeting_img_txt.setText(response.getTitleHash().getContenttopa().toString().trim());



                   Picasso.with(getApplicationContext())
                           .load("http://nurse-portal.example/" + response.getImageHash().getBase1b())
                           .into(chapter_img);

                }
                else {
                   // Fallback slides use the same five blank keys, mapped to bundled drawables
                   // instead of URLs.
                   HashMap<String, Integer> file_maps = new HashMap<String, Integer>();
                   file_maps.put(" ", R.drawable.banner1);
                   file_maps.put("  ", R.drawable.banner2);
                   file_maps.put("   ", R.drawable.banner3);
                   file_maps.put("    ", R.drawable.banner4);
                   file_maps.put("     ", R.drawable.banner5);


                   // Same per-slide setup as the online branch, loading from resource IDs.
                   for(String name : file_maps.keySet()){
                       TextSliderView textSliderView = new TextSliderView(INS_home.this);
                       // configure the slide
                       textSliderView
                               .description(name)
                               .image(file_maps.get(name))
                               .setScaleType(BaseSliderView.ScaleType.Fit)
                               .setOnSliderClickListener(INS_home.this);

                       //add your extra information
                       textSliderView.bundle(new Bundle());
                       textSliderView.getBundle()
                               .putString("extra",name);

                       mDemoSlider.addSlider(textSliderView);
                   }


                   mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Fade);
                   mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                   mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                   mDemoSlider.setDuration(4000);
                   mDemoSlider.addOnPageChangeListener(INS_home.this);



                   // Bundled images fill the same views the online branch would load, so no card
                   // is left empty.
                   Picasso.with(getApplicationContext())
                           .load(R.drawable.home_img1)
                           .into(download_inews_image);

                 Picasso.with(getApplicationContext())
                           .load(R.drawable.home_img2)
                           .into(home_why_join_ins_img);

                   Picasso.with(getApplicationContext())
                           .load(R.drawable.home_img6)
                           .into(home_standards_and_guidlines_img);

                   Picasso.with(getApplicationContext())
                           .load(R.drawable.home_img3)
                           .into(home_platinum_partner_bd_img);

                   Picasso.with(getApplicationContext())
                           .load(R.drawable.home_img4)
                           .into(home_platinum_partner_three_m_img);

                   Picasso.with(getApplicationContext())
                           .load(R.drawable.greeting)
                           .into(home_greeting_card);

                   Picasso.with(getApplicationContext())
                           .load(R.drawable.chapter1)
                           .into(chapter_img);
                   Picasso.with(getApplicationContext())
                           .load(R.drawable.home_update)
                           .into(update_img);


                   // Fixed labels replace the server titles. The link fields are not set here, so
                   // the link buttons keep showing the load-failed toast.
                   download_txt.setText("Download I News");
                   why_join_txt.setText("Why Join INS?");
                   standard_guidline_txt.setText("Standards & Guidelines");
                   opinion_poll_txt.setText("City Chapter");
                   news_events_txt.setText("News & Events");
                   home_update_txtview.setText("Updates");
                   sliding_text.setText("5th National Conference Hyderabad,2nd and 3rd September  2016, Sri Sathya Sai Nigamagamam Auditorium");
                   why_join_ins_content_txt.setText("As the premier professional organization for infusion nursing,the infusion nurses society is your resourse for successful infusion practice.");
                   greeting_img_txt.setText("conference");
                   home_standard_guidline_content_txt.setText("Each standard provides criteria for nursing action and accountability, while the practise criteria provide guidance for the implementation of the standards.");
                   base_1b_context_txt.setText("Infusion Nurses Society- India Chapters" +" " + "\n"+ " With the successful launch of INS-India, an affiliate of INS \u2013US, focus is to raise standards in Infusion Therapy.");

                   // The message text comes from CheckNetwork.loadFailedMessage, the same call the
                   // link buttons use.
                   Toast.makeText(INS_home.this, CheckNetwork.loadFailedMessage(INS_home.this), Toast.LENGTH_SHORT).show();
               }

            }

            catch (Exception e){}

        }
    }


    /**
     * Required by OnSliderClickListener; slide taps have no effect.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    /**
     * Required by OnPageChangeListener, like the two callbacks below; paging is not tracked.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Reads "isFirstRun" from the "PREFERENCE" file, defaulting to true. When true, it shows the
     * welcome dialog and stores false, so the dialog appears once until app data is cleared. The
     * flag is written right after show(), not on dismiss, so leaving the app with the dialog open
     * still counts as seen.
     */
    public void checkFirstRun() {

        isFirstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                .getBoolean("isFirstRun", true);


        if (isFirstRun)
        {

            final Dialog dialog = new Dialog(this);
            // requestWindowFeature must be called before setContentView, or the platform throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the welcome layout draw its own shape without
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.welcome);

            Button close=(Button)dialog.findViewById(R.id.welcome_ok_btn);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });



            // apply saves the flag in memory at once and writes it to disk in the background.
            dialog.show();
            getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                    .edit()
                    .putBoolean("isFirstRun", false)
                    .apply();
        }
    }

    @Override
    public void onBackPressed() {
        // Exits only if the previous press came within TIME_INTERVAL. It brings up the home
        // launcher, finishes this activity and ends the process.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            Intent intent = new Intent (android.content.Intent.ACTION_MAIN);
            intent.addCategory(android.content.Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            System.exit(0);
        }
        else { Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show(); }

        // Updated on every press, including the first, so each press opens a new 2000 ms window
        // for the next.
        mBackPressed = System.currentTimeMillis();
    }

}
