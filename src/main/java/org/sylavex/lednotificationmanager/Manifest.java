/*
 * Holds the app's custom permission name as a string constant.
 */
package org.sylavex.lednotificationmanager;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "org.sylavex.lednotificationmanager.permission.C2D_MESSAGE";
    }
}
