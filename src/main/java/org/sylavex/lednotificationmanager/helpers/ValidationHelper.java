package org.sylavex.lednotificationmanager.helpers;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class ValidationHelper {

    /** Method which checks (by comparing already existing names) if application name inserted by user is correct
     * @param packageInfos list of packages
     * @param insertedByUser String, the name inserted by user
     * @param c app context
     * @return false if application inserted by user doesn't exist/true if it does
     */

    public static boolean isApplicationExisting(List<PackageInfo> packageInfos, String insertedByUser, Context c){
            // Compares the visible app label, not the package name, using exact, case-sensitive
            // equals. An empty list or a null name gives false. Every label is loaded, so the cost
            // grows with the number of packages passed in.
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.applicationInfo.loadLabel(c.getPackageManager()).toString().equals(insertedByUser))
                    return true;
            }
        return false;
    }

}
