package ins.india.insindia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class CheckNetwork {

    public static boolean isInternetAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** What a screen says when its content did not come: the server failed, or there is no connection. */
    public static String loadFailedMessage(Context context) {
        return isInternetAvailable(context) ? "Could not load, please try again" : "No Internet Connection";
    }
}
