/*
 * Maps the numeric category codes that come from the cloud to a nested Category enum with
 * localized titles, and builds the text shown for blocked or risky sites. Lookups go through the
 * public categories map, which is filled from the enum on first use by getCategory or the Integer
 * getNameFor. Notification change contexts hold the category and risk level either as Doubles or
 * as Strings; the format flag chooses which, with true meaning Double. A missing or unknown
 * category falls back to the suspicious title, and reason and detail texts fall back to the
 * generic malicious text, so callers always get a resource to show.
 */
package com.lanretro.rover.notification;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.lanretro.rover.R;
import com.lanretro.rover.threats.subview.blocked.details.ThreatDetailsPerUrl;

import java.util.HashMap;
import java.util.Map;

public class WebPulse {

    /**
     * Separate from the notification Category enum; each constant pairs a cloud code with a title
     * resource. The codes are not contiguous (there is no 2, 8 or 10), so lookups must go through
     * the map, not by index.
     */
    public enum Category {
        AdultMatureContent(1, R.string.webpulse_adult),
        Pornography(3, R.string.webpulse_pornography),
        SexEducation(4, R.string.webpulse_sex_education),
        IntimateApparelSwimsuit(5, R.string.webpulse_intimate_apparel_swimsuit),
        Nudity(6, R.string.webpulse_nudity),
        Extreme(7, R.string.webpulse_extreme),
        ScamQuestionableIllegal(9, R.string.webpulse_scam),
        Gambling(11, R.string.webpulse_gambling),
        ViolenceHateRacism(14, R.string.webpulse_violence),
        Weapons(15, R.string.webpulse_weapons),
        Abortion(16, R.string.webpulse_abortion),
        Hacking(17, R.string.webpulse_hacking),
        Phishing(18, R.string.webpulse_phishing),
        Entertainment(20, R.string.webpulse_entertainment),
        BusinessEconomy(21, R.string.webpulse_business),
        AlternativeSpiritualBelief(22, R.string.webpulse_alternative_spirituality_belief),
        Alcohol(23, R.string.webpulse_alcohol),
        Tobacco(24, R.string.webpulse_tobacco),
        ControlledSubstances(25, R.string.webpulse_controlled_substances),
        ChildPornography(26, R.string.webpulse_child_pornographu),
        Education(27, R.string.webpulse_education),
        CharitableOrganizations(29, R.string.webpulse_charitable_organizations),
        ArtCulture(30, R.string.webpulse_art_culture),
        FinancialServices(31, R.string.webpulse_financial),
        BrokerageTrading(32, R.string.webpulse_brokerage),
        Games(33, R.string.webpulse_games),
        GovernmentLegal(34, R.string.webpulse_govt),
        Military(35, R.string.webpulse_military),
        PoliticalSocialAdvocacy(36, R.string.webpulse_political),
        Health(37, R.string.webpulse_health),
        TechnologyInternet(38, R.string.webpulse_technology),
        SearchEnginesPortals(40, R.string.webpulse_search),
        MaliciousSourcesMalnets(43, R.string.webpulse_malnets),
        MaliciousOutboundDataBotnets(44, R.string.webpulse_botnets),
        JobSearchCareers(45, R.string.webpulse_job),
        NewsMedia(46, R.string.webpulse_news),
        PersonalsDating(47, R.string.webpulse_personal_sites),
        Reference(49, R.string.webpulse_reference),
        MixedContentPotentiallyAdult(50, R.string.webpulse_mixed),
        ChatImSms(51, R.string.webpulse_chat),
        Email(52, R.string.webpulse_email),
        NewsgroupsForums(53, R.string.webpulse_newsgroups),
        Religion(54, R.string.webpulse_religion),
        SocialNetworking(55, R.string.webpulse_social_networking),
        FileStorageSharing(56, R.string.webpulse_file_storage),
        RemoteAccessTools(57, R.string.webpulse_remote_access),
        Shopping(58, R.string.webpulse_shopping),
        Auctions(59, R.string.webpulse_auctions),
        RealEstate(60, R.string.webpulse_real_estate),
        SocietyDailyLiving(61, R.string.webpulse_society),
        PersonalSites(63, R.string.webpulse_personal_sites),
        RestaurantsDiningFood(64, R.string.webpulse_restaurants),
        SportsRecreation(65, R.string.webpulse_sports),
        Travel(66, R.string.webpulse_travel),
        Vehicles(67, R.string.webpulse_vehicles),
        HumorJokes(68, R.string.webpulse_humor),
        SoftwareDownloads(71, R.string.webpulse_software_downloads),
        PeerToPeer(83, R.string.webpulse_peer_to_peer),
        AudioVideoClips(84, R.string.webpulse_audio_video),
        OfficeBusinessApplications(85, R.string.webpulse_office),
        ProxyAvoidance(86, R.string.webpulse_proxy),
        ForKids(87, R.string.webpulse_for_kids),
        WebAdsAnalytics(88, R.string.webpulse_web_ads),
        WebHosting(89, R.string.webpulse_web_hosting),
        Uncategorized(90, R.string.webpulse_uncategorized),
        Suspicious(92, R.string.webpulse_suspicious),
        SexualExpression(93, R.string.webpulse_sexual_expression),
        Translation(95, R.string.webpulse_translation),
        NonViewableInfrastructure(96, R.string.webpulse_non_viewable),
        ContentServers(97, R.string.webpulse_content_servers),
        Placeholders(98, R.string.webpulse_placeholders),
        Spam(101, R.string.webpulse_spam),
        PotentiallyUnwantedSoftware(102, R.string.webpulse_potentially_unwanted),
        DynamicDnsHost(103, R.string.webpulse_dynamic_dns),
        EcardInvitations(106, R.string.webpulse_ecard),
        Informational(107, R.string.webpulse_information),
        ComputerInfoSec(108, R.string.webpulse_infosec),
        InternetConnectedDevices(109, R.string.webpulse_internet_connected_devices),
        InternetTelephony(110, R.string.webpulse_internet_telephony),
        OnlineMeetings(111, R.string.webpulse_online_meetings),
        MediaSharing(112, R.string.webpulse_media_sharing),
        RadioAudioStreams(113, R.string.webpulse_radio),
        TvVideoStreams(114, R.string.webpulse_tv),
        PiracyCopyrightConcerns(118, R.string.webpulse_piracy),
        Marijuana(121, R.string.webpulse_marijuana);

        private final int cloudValue;
        @StringRes
        private final int titleStringRes;

        /**
         * Cached copy of values() used to fill the lookup map.
         */
        private static final Category[] values = values();

        Category(int cloudValue, @StringRes int titleStringRes) {
            this.cloudValue = cloudValue;
            this.titleStringRes = titleStringRes;
        }

        public int getCloudValue() {
            return cloudValue;
        }

        @StringRes
        public int getTitleStringRes() {
            return titleStringRes;
        }

    }

    /**
     * Keyed by cloud value; it starts empty and is filled only when a lookup finds it empty.
     */
    public static Map<Integer, Category> categories = new HashMap<>();

    /**
     * Integer.parseInt throws NumberFormatException, a subclass of IllegalArgumentException, for
     * non-numeric text and for null, so both return null; a number with no entry also returns
     * null. Example: "18" gives Phishing, "2" gives null.
     */
    private static Category getCategory(String cloudValue) {
        if (categories.isEmpty()) {
            initializeCategories();
        }
        try {
            int value = Integer.parseInt(cloudValue);
            return categories.get(value);
        } catch (IllegalArgumentException error) {
            return null;
        }
    }

    /**
     * A null or unknown code finds no map entry, and the Category overload then falls back to the
     * suspicious title.
     */
    private static Integer getNameFor(Integer cloudValue) {
        if (categories.isEmpty()) {
            initializeCategories();
        }
        return getNameFor(categories.get(cloudValue));
    }

    /**
     * A null category gives the suspicious title.
     */
    private static Integer getNameFor(Category category) {
        if (category == null) {
            return R.string.webpulse_suspicious;
        }
        return category.getTitleStringRes();
    }

    /**
     * Four categories get their own explanatory text; every other known category, an unknown code
     * or unparsable text gets malicious_other. Example: "44" resolves to
     * MaliciousOutboundDataBotnets and so to malicious_botnet.
     */
    public static Integer getDetailedText(String cloudValue) {
        Category category = getCategory(cloudValue);

        Integer resourceToReturn = R.string.malicious_other;
        if (category != null) {
            // There is no default branch, so categories outside the four cases keep
            // malicious_other.
            switch (category) {
                case ChildPornography:
                    resourceToReturn = R.string.malicious_pedobear;
                    break;
                case MaliciousOutboundDataBotnets:
                    resourceToReturn = R.string.malicious_botnet;
                    break;
                case MaliciousSourcesMalnets:
                    resourceToReturn = R.string.malicious_malnet;
                    break;
                case Phishing:
                    resourceToReturn = R.string.malicious_phishing;
                    break;
            }
        }
        return resourceToReturn;
    }

    /**
     * With format true the value is cast to Double and truncated, e.g. 43.0 gives 43; with false
     * it is parsed from a String. A missing or null entry gives null, while a value of the wrong
     * type throws and is not caught here.
     */
    private static Integer changeContextCategory(Map<String, Object> changeContext, boolean format) {
        if (!changeContext.containsKey("category")) {
            return null;
        }

        Object obj = changeContext.get("category");
        if (obj == null) {
            return null;
        }

        if (format) {
            return ((Double) obj).intValue();
        } else {
            return Integer.parseInt((String) obj);
        }
    }

    /**
     * Same conversion as changeContextCategory, but for any key, so it can read both "riskLevel"
     * and "category".
     */
    private static Integer fromStringOrDouble(Map<String, Object> changeContext, String key, boolean format) {
        if (!changeContext.containsKey(key)) {
            return null;
        }

        Object obj = changeContext.get(key);
        if (obj == null) {
            return null;
        }
        if (format) {
            return ((Double) obj).intValue();
        } else {
            return Integer.parseInt((String) obj);
        }
    }

    /**
     * Without a risk level only the category name is formatted in; with one, the risk value and
     * then the name fill the two-argument string.
     */
    private static String getCodeFor(Context context, Integer nameRes, Integer riskLevel) {

        String nameStr = context.getString(nameRes);
        if (riskLevel == null) {
            return context.getString(R.string.webpulse_code_category, nameStr);
        } else {
            return context.getString(R.string.webpulse_code_risk_category, riskLevel, nameStr);
        }
    }

    /**
     * Builds the risk and category text for one URL's threat details from its type code.
     */
    public static String getServiceRiskCategory(Context context, ThreatDetailsPerUrl webPulseThreatDetailsPerUrl) {
        Category category = getCategory(webPulseThreatDetailsPerUrl.getType());

        String code;

        //known category: localized name with risk level, otherwise capitalized service name and raw type
        if (category != null) {

            // getRiskLevel returns an int, so once the type is a known category the
            // risk-and-category format is always used.
            int riskLevel = webPulseThreatDetailsPerUrl.getRiskLevel();

            code = getCodeFor(context, getNameFor(category), riskLevel);

        } else {
            // For an unknown type the text becomes the service name with its first letter
            // upper-cased, then a comma and the raw type, e.g. service "filter" and type "abc"
            // give "Filter, abc"; a null service appears as "null" through string concatenation.
            String service = webPulseThreatDetailsPerUrl.getService();

            if (!TextUtils.isEmpty(service)) {
                // TextUtils.isEmpty guards charAt(0) against null and empty names; toUpperCase
                // uses the default locale.
                service = String.valueOf(service.charAt(0)).toUpperCase() + service.substring(1);
            }

            code = service + ", " + webPulseThreatDetailsPerUrl.getType();
        }

        return code;
    }

    /**
     * Reads the category code from the change context and returns malicious_malnet if it is one of
     * the four listed categories, otherwise malicious_other; a missing category also gives
     * malicious_other. Example: category 26.0 with format true gives malicious_malnet.
     */
    public static Integer getReasonFor(Map<String, Object> changeContext, Boolean format) {
        Integer cloudValue = changeContextCategory(changeContext, format);
        int resourceToReturn = R.string.malicious_other;

        if (cloudValue == null) {
            return resourceToReturn;
        }

        Category[] cloudValues = new Category[]{Category.ChildPornography, Category.MaliciousOutboundDataBotnets, Category.MaliciousSourcesMalnets, Category.Phishing};

        for (Category value : cloudValues) {
            // getCloudValue returns an int, so == unboxes cloudValue and compares the numbers, not
            // the Integer objects.
            if (value.getCloudValue() == cloudValue) {
                resourceToReturn = R.string.malicious_malnet;
            }
        }

        return resourceToReturn;
    }

    /**
     * A missing risk level gives the category-only text, and a missing or unknown category gives
     * the suspicious title, so the result is built even when both entries are absent.
     */
    public static String getCodeFor(Context context, Map<String, Object> changeContext, boolean format) {
        Integer riskLevel = fromStringOrDouble(changeContext, "riskLevel", format);
        Integer categoryName = getNameFor(fromStringOrDouble(changeContext, "category", format));

        return getCodeFor(context, categoryName, riskLevel);
    }

    /**
     * Cloud values are all distinct, so each constant adds its own entry and none overwrites
     * another.
     */
    private static void initializeCategories() {
        for (Category value : Category.values) {
            categories.put(value.getCloudValue(), value);
        }
    }

}
