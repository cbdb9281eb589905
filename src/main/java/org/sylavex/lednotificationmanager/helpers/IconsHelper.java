/*
 * Supplies two fixed tables over the same 28 names, each pairing a name with a notification
 * drawable. iconsMap answers lookups by name, which the notification service uses to pick a
 * repost's small icon from a stored category key. modelList keeps the names in a set order and
 * adds a string resource to each one. The two are filled separately, so adding, renaming or
 * re-iconing a category means editing both, or a name found in one may be missing from the other.
 */
package org.sylavex.lednotificationmanager.helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sylavex.lednotificationmanager.R;
import org.sylavex.lednotificationmanager.db.IconModel;

public class IconsHelper{

    /**
     * Filled by the instance initializer of an anonymous HashMap subclass when the class loads;
     * being public and non-final, it can have entries added or replaced at run time. Keys match
     * exactly, case and spaces included: "Food and drinks" finds ic_noti_food, while "food and
     * drinks" gets null.
     */
    public static HashMap<String, Integer> iconsMap = new HashMap<String, Integer>(){{
        put("Facebook",R.drawable.ic_not_facebook);
        put("Messenger", R.drawable.ic_noti_messenger);
        put("Instagram", R.drawable.ic_noti_instagram);
        put("Twitter", R.drawable.ic_noti_twitter);
        put("YouTube", R.drawable.ic_noti_youtube);
        put("Snapchat", R.drawable.ic_noti_snapchat);
        put("For companies", R.drawable.ic_noti_company);
        put("Finances", R.drawable.ic_noti_cash);
        put("Home", R.drawable.ic_noti_home);
        put("Video", R.drawable.ic_noti_video);
        put("Books", R.drawable.ic_noti_book);
        put("Photography", R.drawable.ic_noti_camera);
        put("Food and drinks", R.drawable.ic_noti_food);
        put("Maps", R.drawable.ic_noti_maps);
        put("Music", R.drawable.ic_noti_music);
        put("Medicine", R.drawable.ic_noti_medical);
        put("Motorization", R.drawable.ic_noti_moto);
        put("Health", R.drawable.ic_noti_health);
        put("News", R.drawable.ic_noti_news);
        put("Shopping", R.drawable.ic_noti_shopping);
        put("Sport", R.drawable.ic_noti_sport);
        put("Travel", R.drawable.ic_noti_travel);
        put("Weather", R.drawable.ic_noti_weather);
        put("Message", R.drawable.ic_noti_message);
        put("Skype", R.drawable.ic_noti_skype);
        put("Google", R.drawable.ic_noti_google);
        put("Google Play", R.drawable.ic_noti_google_play);
        put("Google Plus", R.drawable.ic_noti_google_plus);
    }};

    /**
     * A HashMap does not keep insertion order, so this list is what gives the names a fixed order:
     * brand names first, from Facebook to Skype, then the general categories. Its names and
     * drawables repeat those in iconsMap, and the third argument is a string resource id.
     */
    public static List<IconModel> modelList = new ArrayList<IconModel>(){{
            add(new IconModel("Facebook",R.drawable.ic_not_facebook, R.string.category_facebook));
            add(new IconModel("Instagram", R.drawable.ic_noti_instagram, R.string.category_instagram));
            add(new IconModel("Google", R.drawable.ic_noti_google, R.string.category_google));
            add(new IconModel("Google Play", R.drawable.ic_noti_google_play, R.string.category_google_play));
            add(new IconModel("Google Plus", R.drawable.ic_noti_google_plus, R.string.category_google_plus));
            add(new IconModel("Messenger", R.drawable.ic_noti_messenger, R.string.category_messenger));
            add(new IconModel("Twitter", R.drawable.ic_noti_twitter, R.string.category_twitter));
            add(new IconModel("YouTube", R.drawable.ic_noti_youtube, R.string.category_youtube));
            add(new IconModel("Snapchat", R.drawable.ic_noti_snapchat, R.string.category_snapchat));
            add(new IconModel("Skype", R.drawable.ic_noti_skype, R.string.category_skype));
            add(new IconModel("For companies", R.drawable.ic_noti_company, R.string.category_companies));
            add(new IconModel("Finances", R.drawable.ic_noti_cash, R.string.category_finances));
            add(new IconModel("Home", R.drawable.ic_noti_home, R.string.category_home));
            add(new IconModel("Video", R.drawable.ic_noti_video, R.string.category_video));
            add(new IconModel("Books", R.drawable.ic_noti_book, R.string.category_books));
            add(new IconModel("Photography", R.drawable.ic_noti_camera, R.string.category_photography));
            add(new IconModel("Food and drinks", R.drawable.ic_noti_food, R.string.category_food));
            add(new IconModel("Maps", R.drawable.ic_noti_maps, R.string.category_maps));
            add(new IconModel("Music", R.drawable.ic_noti_music, R.string.category_music));
            add(new IconModel("Medicine", R.drawable.ic_noti_medical, R.string.category_medicine));
            add(new IconModel("Message", R.drawable.ic_noti_message, R.string.category_message));
            add(new IconModel("Motorization", R.drawable.ic_noti_moto, R.string.category_motorization));
            add(new IconModel("Health", R.drawable.ic_noti_health, R.string.category_health));
            add(new IconModel("News", R.drawable.ic_noti_news, R.string.category_news));
            add(new IconModel("Shopping", R.drawable.ic_noti_shopping, R.string.category_shopping));
            add(new IconModel("Sport", R.drawable.ic_noti_sport, R.string.category_sport));
            add(new IconModel("Travel", R.drawable.ic_noti_travel, R.string.category_travel));
            add(new IconModel("Weather", R.drawable.ic_noti_weather, R.string.category_weather));
    }};

}
