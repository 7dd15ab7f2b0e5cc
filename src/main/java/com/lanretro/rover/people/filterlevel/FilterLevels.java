/*
 * Holds two static lookup tables for the parental-control screens. The first ties each
 * ParentalControl.ContentFilterLevel to the string resource of its display name. The second ties
 * each numeric content-category code, kept as a String, to a pair of string resources. Both maps
 * are filled once, when the class is loaded, by instance initializer blocks of anonymous map
 * subclasses, and callers read them directly. The level map keeps insertion order for iteration,
 * while the category map, a HashMap, has no defined order and serves lookups by code.
 */
package com.lanretro.rover.people.filterlevel;

import android.support.annotation.VisibleForTesting;
import android.support.v4.util.Pair;

import com.lanretro.rover.R;
import com.lanretro.roverrouter.ParentalControl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All members are static, so the tables are reached through the class name rather than an
 * instance.
 */
public class FilterLevels {

    /**
     * A LinkedHashMap, so walking keySet or entrySet yields the levels in the order of the puts
     * below; a plain HashMap would lose that order. Values are R.string ids autoboxed to Integer
     * and must be resolved through a Context to get text. The map is public and mutable, so a put
     * or remove made anywhere is seen by every reader.
     */
    public static final Map<ParentalControl.ContentFilterLevel, Integer> CONTENT_FILTER_LEVEL_MAPPING = new LinkedHashMap<ParentalControl.ContentFilterLevel, Integer>() {{
        // The order of these puts is the iteration order, so AGE_UNDER_8 comes first; a level with
        // no put here gets null from get.
        put(ParentalControl.ContentFilterLevel.AGE_UNDER_8, R.string.filter_level_name_under_8);
        put(ParentalControl.ContentFilterLevel.AGE_8_TO_11, R.string.filter_level_name_8_to_11);
        put(ParentalControl.ContentFilterLevel.AGE_12_TO_14, R.string.filter_level_name_12_to_14);
        put(ParentalControl.ContentFilterLevel.AGE_15_PLUS, R.string.filter_level_name_15_plus);
        // NONE is put last, so an ordered walk ends with it; the map holds five entries, one for
        // each put.
        put(ParentalControl.ContentFilterLevel.NONE, R.string.filter_level_name_none);
    }};

    /**
     * Package-private so tests in this package can reference it; the other codes are private and
     * are reached only through FILTER_CATEGORY_MAPPING.
     */
    @VisibleForTesting
    static final String FILTER_CATEGORY_ABORTION = "60201";
    @VisibleForTesting
    private static final String FILTER_CATEGORY_ADVERTISING = "60202";
    /**
     * Codes are decimal strings, not ints, so a lookup must pass a String: get(60203) would box to
     * Integer and never equal the key "60203".
     */
    private static final String FILTER_CATEGORY_ALCOHOL = "60203";
    private static final String FILTER_CATEGORY_ART = "60204";
    private static final String FILTER_CATEGORY_AUTOMOTIVE = "60205";
    private static final String FILTER_CATEGORY_BUSINESS = "60206";
    private static final String FILTER_CATEGORY_COMPUTER_HACKING = "60207";
    private static final String FILTER_CATEGORY_CRIME = "60208";
    private static final String FILTER_CATEGORY_CULT = "60209";
    private static final String FILTER_CATEGORY_SOCIAL_NETWORKING = "60210";
    private static final String FILTER_CATEGORY_DRUGS = "60211";
    private static final String FILTER_CATEGORY_ENTERTAINMENT_AND_MUSIC = "60212";
    private static final String FILTER_CATEGORY_FILE_SHARING = "60213";
    private static final String FILTER_CATEGORY_GAMBLING = "60214";
    private static final String FILTER_CATEGORY_GAMING = "60215";
    private static final String FILTER_CATEGORY_GENERAL = "60216";
    private static final String FILTER_CATEGORY_GOVERNMENT = "60217";
    private static final String FILTER_CATEGORY_HATE = "60218";
    private static final String FILTER_CATEGORY_HEALTH = "60219";
    private static final String FILTER_CATEGORY_JOB_SEARCH = "60220";
    private static final String FILTER_CATEGORY_KIDS = "60221";
    private static final String FILTER_CATEGORY_LEGAL = "60222";
    private static final String FILTER_CATEGORY_LINGERIE = "60223";
    private static final String FILTER_CATEGORY_MATURE_CONTENT = "60224";
    private static final String FILTER_CATEGORY_MILITARY = "60225";
    private static final String FILTER_CATEGORY_NEWS = "60226";
    private static final String FILTER_CATEGORY_ONLINE_CHAT = "60227";
    private static final String FILTER_CATEGORY_PERSONALS = "60228";
    private static final String FILTER_CATEGORY_POLITICS = "60229";
    private static final String FILTER_CATEGORY_PORNOGRAPHY = "60230";
    private static final String FILTER_CATEGORY_REFERENCE_EDUCATIONAL = "60231";
    private static final String FILTER_CATEGORY_RELIGION = "60232";
    /**
     * The codes jump from 60232 to 60234 here and from 60235 to 60237 below, so 60233 and 60236
     * have no constant and no map entry, and a lookup with either returns null.
     */
    private static final String FILTER_CATEGORY_SEARCH = "60234";
    private static final String FILTER_CATEGORY_SEX_EDUCATION = "60235";
    private static final String FILTER_CATEGORY_SHOPPING = "60237";
    private static final String FILTER_CATEGORY_SPORTS = "60238";
    private static final String FILTER_CATEGORY_SUICIDE = "60239";
    private static final String FILTER_CATEGORY_TECHNOLOGY = "60240";
    private static final String FILTER_CATEGORY_TOBACCO = "60241";
    private static final String FILTER_CATEGORY_TRAVEL = "60242";
    private static final String FILTER_CATEGORY_VIOLENCE = "60243";
    private static final String FILTER_CATEGORY_WEAPONS = "60244";
    private static final String FILTER_CATEGORY_WEB_PROXIES = "60245";
    private static final String FILTER_CATEGORY_WEBMAIL = "60246";
    private static final String FILTER_CATEGORY_UNCATEGORIZED = "60247";
    private static final String FILTER_CATEGORY_DISCUSSION_AND_ONLINE_INTERACTION = "60248";
    private static final String FILTER_CATEGORY_PLAGIARISM = "60249";
    private static final String FILTER_CATEGORY_CYBER_BULLYING = "60250";

    /**
     * Maps each category code to a Pair whose first element is an icomoon_ string id and whose
     * second is a site_content_filter_ string id, read as pair.first and pair.second. It has no
     * access modifier, so only this package can reach it. An unknown code yields null rather than
     * a default pair, so callers need a null check. Keys are unique, so a second put with an
     * existing code would silently replace the earlier pair.
     */
    static final Map<String, Pair<Integer, Integer>> FILTER_CATEGORY_MAPPING = new HashMap<String, Pair<Integer, Integer>>() {{
        put(FILTER_CATEGORY_ABORTION, Pair.create(R.string.icomoon_abortion, R.string.site_content_filter_abortion));
        put(FILTER_CATEGORY_ADVERTISING, Pair.create(R.string.icomoon_advertising, R.string.site_content_filter_advertising));
        put(FILTER_CATEGORY_ALCOHOL, Pair.create(R.string.icomoon_alcohol, R.string.site_content_filter_alcohol));
        put(FILTER_CATEGORY_ART, Pair.create(R.string.icomoon_art, R.string.site_content_filter_art));
        put(FILTER_CATEGORY_AUTOMOTIVE, Pair.create(R.string.icomoon_automotive, R.string.site_content_filter_automotive));
        put(FILTER_CATEGORY_BUSINESS, Pair.create(R.string.icomoon_business, R.string.site_content_filter_business));
        // The icomoon_ id does not always share the category's name: hacking here, and likewise
        // mature_audience, educational and smoking below. When editing an entry, search by the
        // constant rather than by the resource name.
        put(FILTER_CATEGORY_COMPUTER_HACKING, Pair.create(R.string.icomoon_hacking, R.string.site_content_filter_computer_hacking));
        put(FILTER_CATEGORY_CRIME, Pair.create(R.string.icomoon_crime, R.string.site_content_filter_crime));
        put(FILTER_CATEGORY_CULT, Pair.create(R.string.icomoon_cult, R.string.site_content_filter_cult));
        put(FILTER_CATEGORY_SOCIAL_NETWORKING, Pair.create(R.string.icomoon_social_networking, R.string.site_content_filter_social_networking));
        put(FILTER_CATEGORY_DRUGS, Pair.create(R.string.icomoon_drugs, R.string.site_content_filter_drugs));
        put(FILTER_CATEGORY_ENTERTAINMENT_AND_MUSIC, Pair.create(R.string.icomoon_entertainment_and_music, R.string.site_content_filter_entertainment_and_music));
        put(FILTER_CATEGORY_FILE_SHARING, Pair.create(R.string.icomoon_file_sharing, R.string.site_content_filter_file_sharing));
        put(FILTER_CATEGORY_GAMBLING, Pair.create(R.string.icomoon_gambling, R.string.site_content_filter_gambling));
        put(FILTER_CATEGORY_GAMING, Pair.create(R.string.icomoon_gaming, R.string.site_content_filter_gaming));
        put(FILTER_CATEGORY_GENERAL, Pair.create(R.string.icomoon_general, R.string.site_content_filter_general));
        put(FILTER_CATEGORY_GOVERNMENT, Pair.create(R.string.icomoon_government, R.string.site_content_filter_government));
        put(FILTER_CATEGORY_HATE, Pair.create(R.string.icomoon_hate, R.string.site_content_filter_hate));
        put(FILTER_CATEGORY_HEALTH, Pair.create(R.string.icomoon_health, R.string.site_content_filter_health));
        put(FILTER_CATEGORY_JOB_SEARCH, Pair.create(R.string.icomoon_job_search, R.string.site_content_filter_job_search));
        put(FILTER_CATEGORY_KIDS, Pair.create(R.string.icomoon_kids, R.string.site_content_filter_kids));
        put(FILTER_CATEGORY_LEGAL, Pair.create(R.string.icomoon_legal, R.string.site_content_filter_legal));
        put(FILTER_CATEGORY_LINGERIE, Pair.create(R.string.icomoon_lingerie, R.string.site_content_filter_lingerie));
        put(FILTER_CATEGORY_MATURE_CONTENT, Pair.create(R.string.icomoon_mature_audience, R.string.site_content_filter_mature_content));
        put(FILTER_CATEGORY_MILITARY, Pair.create(R.string.icomoon_military, R.string.site_content_filter_military));
        put(FILTER_CATEGORY_NEWS, Pair.create(R.string.icomoon_news, R.string.site_content_filter_news));
        put(FILTER_CATEGORY_ONLINE_CHAT, Pair.create(R.string.icomoon_online_chat, R.string.site_content_filter_online_chat));
        put(FILTER_CATEGORY_PERSONALS, Pair.create(R.string.icomoon_personals, R.string.site_content_filter_personals));
        put(FILTER_CATEGORY_POLITICS, Pair.create(R.string.icomoon_politics, R.string.site_content_filter_politics));
        put(FILTER_CATEGORY_PORNOGRAPHY, Pair.create(R.string.icomoon_pornography, R.string.site_content_filter_pornography));
        put(FILTER_CATEGORY_REFERENCE_EDUCATIONAL, Pair.create(R.string.icomoon_educational, R.string.site_content_filter_reference_educational));
        put(FILTER_CATEGORY_RELIGION, Pair.create(R.string.icomoon_religion, R.string.site_content_filter_religion));
        put(FILTER_CATEGORY_SEARCH, Pair.create(R.string.icomoon_search, R.string.site_content_filter_search));
        put(FILTER_CATEGORY_SEX_EDUCATION, Pair.create(R.string.icomoon_sex_education, R.string.site_content_filter_sex_education));
        put(FILTER_CATEGORY_SHOPPING, Pair.create(R.string.icomoon_shopping, R.string.site_content_filter_shopping));
        put(FILTER_CATEGORY_SPORTS, Pair.create(R.string.icomoon_sports, R.string.site_content_filter_sports));
        put(FILTER_CATEGORY_SUICIDE, Pair.create(R.string.icomoon_suicide, R.string.site_content_filter_suicide));
        put(FILTER_CATEGORY_TECHNOLOGY, Pair.create(R.string.icomoon_technology, R.string.site_content_filter_technology));
        put(FILTER_CATEGORY_TOBACCO, Pair.create(R.string.icomoon_smoking, R.string.site_content_filter_tobacco));
        put(FILTER_CATEGORY_TRAVEL, Pair.create(R.string.icomoon_travel, R.string.site_content_filter_travel));
        put(FILTER_CATEGORY_VIOLENCE, Pair.create(R.string.icomoon_violence, R.string.site_content_filter_violence));
        put(FILTER_CATEGORY_WEAPONS, Pair.create(R.string.icomoon_weapons, R.string.site_content_filter_weapons));
        put(FILTER_CATEGORY_WEB_PROXIES, Pair.create(R.string.icomoon_web_proxies, R.string.site_content_filter_web_proxies));
        put(FILTER_CATEGORY_WEBMAIL, Pair.create(R.string.icomoon_webmail, R.string.site_content_filter_webmail));
        put(FILTER_CATEGORY_UNCATEGORIZED, Pair.create(R.string.icomoon_uncategorized, R.string.site_content_filter_uncategorized));
        put(FILTER_CATEGORY_DISCUSSION_AND_ONLINE_INTERACTION, Pair.create(R.string.icomoon_discussion_and_online_interaction, R.string.site_content_filter_discussion_and_online_interaction));
        put(FILTER_CATEGORY_PLAGIARISM, Pair.create(R.string.icomoon_plagiarism, R.string.site_content_filter_plagiarism));
        // Each of the 48 code constants above has exactly one put, in the same order; a new code
        // needs both a constant and a put here, or lookups for it return null.
        put(FILTER_CATEGORY_CYBER_BULLYING, Pair.create(R.string.icomoon_cyber_bullying, R.string.site_content_filter_cyber_bullying));
    }};
}
