/*
 * Holds the entries for the navigation spinner on each screen's toolbar. The activities bind this
 * static array to an ArrayAdapter and map selected positions to screens by raw index. Entries with
 * leading dashes read as nested sub-items of the entry above them.
 */
package ins.india.insindia;

import android.app.Activity;

public class INS_main_menu_array extends Activity {

       /**
        * Index order is what the listeners depend on: index 0 is the placeholder heading, 4 is "-
        * Mission & Vision", 6 is "- Platinum Partners" and 39 to 42 are the last four entries, so
        * inserting an entry shifts every later destination.
        */
       public static String mainmenu[] = {
               "-- Main Menu --",
               "Home",
               "About INS",
               "- About INS Home",
               "- Mission & Vision" ," - Founder Members", "- Platinum Partners",
               "Membership",
               "- Why join INS?", "- Types of Membership", "- Benifits of Membership", "- Members Directory", "- Membership Form",

               //Meetings & Events
               " Meetings & Events", "- 3rd Conference", "-- photos",
               "- 2nd Conference", "-- National Coference", "-- National Coference Regestration Form",
               "- 1st Coference", "-- Photos", "--- Registration", "--- Award Ceremony", "--- Awar Affiliaton", "--- Cultural Events",
               "--- GC Members", "--- Celebrating 25 Years of Tegaderm", "--- Platinum Pertners",
                "--- Releasing iv Cannulation Booklet", "--- Releasing Souvenir", "- 4th Conference",
               //INS Knowledge Center
               "INS Knowledge Center",  "- Standards & Guidlines", "- i-news",  "- First Annual Conference",
               "- Research Publications", "- Discussion Forum",
               "- Member Profile", "- Feedback",  "- Available Courses",
               //Chapters
               "Chapters",
               "Updates", "Contact us"};

}
