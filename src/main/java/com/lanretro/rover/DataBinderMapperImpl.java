package com.lanretro.rover;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

/**
 * Binds the app's layouts to data-binding classes through the DataBinderMapper base class. Each
 * layout the mapper knows gets one private int constant below, and INTERNAL_LAYOUT_ID_LOOKUP is an
 * int-to-int table sized for exactly that many entries. Adding or removing a layout means changing
 * the constants, the table capacity and every lookup that uses them together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is a private index, and the values run from 1 to 247 with no gaps or
   * repeats. Starting at 1 keeps 0 free: SparseIntArray.get returns 0 for a key it does not hold,
   * so a miss can never be mistaken for a real layout. A new constant must take an unused non-zero
   * value. Reusing a value would make two layouts indistinguishable wherever the index is
   * compared.
   */
  private static final int LAYOUT_ABOUTITEMFIRMWARELAYOUT = 1;

  private static final int LAYOUT_ABOUTITEMLAYOUT = 2;

  private static final int LAYOUT_ACCOUNTRENEWED = 3;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 4;

  private static final int LAYOUT_ACTIVITYLOG = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNETWORKBANDWIDTH = 7;

  private static final int LAYOUT_ACTIVITYNETWORKPRIORITY = 8;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 9;

  private static final int LAYOUT_ACTIVITYONBOARDING = 10;

  private static final int LAYOUT_ACTIVITYPEOPLE = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_ADDANOTHERCORE = 13;

  private static final int LAYOUT_BANDWIDTHLISTITEM = 14;

  private static final int LAYOUT_COMPONENTLOADINGINDICATOR = 15;

  private static final int LAYOUT_COMPONENTONBOARDINGCORE = 16;

  private static final int LAYOUT_COMPONENTTIMEREMAINING = 17;

  private static final int LAYOUT_DEVICEEDITBOX = 18;

  private static final int LAYOUT_DEVICEEDITLIST = 19;

  private static final int LAYOUT_DEVICELISTHEADER = 20;

  private static final int LAYOUT_DEVICELISTITEMDEVICE = 21;

  private static final int LAYOUT_DIALOGDATEPICKER = 22;

  private static final int LAYOUT_DIALOGHELP = 23;

  private static final int LAYOUT_DIALOGHELPEX = 24;

  private static final int LAYOUT_DIALOGHELPSIGNALS = 25;

  private static final int LAYOUT_DIALOGQUARANTINE = 26;

  private static final int LAYOUT_DIALOGROVERPROGRESS = 27;

  /**
   * CONGRATS and CONGRATULATIONS below are two separate entries with the values 64 and 65, despite
   * the similar names. Merging or renaming one would shift which index each name resolves to.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 28;

  private static final int LAYOUT_FRAGMENTACCOUNTMULTIPLE = 29;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 30;

  private static final int LAYOUT_FRAGMENTBANDWIDTHCONSUMPTION = 31;

  private static final int LAYOUT_FRAGMENTBANDWIDTHSUB = 32;

  private static final int LAYOUT_FRAGMENTBRIGHTNESS = 33;

  private static final int LAYOUT_FRAGMENTCOPPA = 34;

  private static final int LAYOUT_FRAGMENTCOREWIFI = 35;

  private static final int LAYOUT_FRAGMENTCOREWIFIENTRY = 36;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILEDITFIELD = 37;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILEDITINFO = 38;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILS = 39;

  private static final int LAYOUT_FRAGMENTDEVICES = 40;

  private static final int LAYOUT_FRAGMENTDIALOGTWOBUTTONS = 41;

  private static final int LAYOUT_FRAGMENTDNS = 42;

  private static final int LAYOUT_FRAGMENTEULA = 43;

  private static final int LAYOUT_FRAGMENTGENERALLOADING = 44;

  private static final int LAYOUT_FRAGMENTGUESTNETWORK = 45;

  private static final int LAYOUT_FRAGMENTGUESTNETWORKEDITNAMEPASSWORD = 46;

  private static final int LAYOUT_FRAGMENTGUESTNETWORKEDITTIME = 47;

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTINSPECTION = 49;

  private static final int LAYOUT_FRAGMENTLOGFILECONTENT = 50;

  private static final int LAYOUT_FRAGMENTLOGFILELIST = 51;

  private static final int LAYOUT_FRAGMENTMALICIOUS = 52;

  private static final int LAYOUT_FRAGMENTMALICIOUSREASON = 53;

  private static final int LAYOUT_FRAGMENTMALICIOUSTAB = 54;

  private static final int LAYOUT_FRAGMENTMANAGEEXPIRED = 55;

  private static final int LAYOUT_FRAGMENTMSGDELETEERASECORE = 56;

  private static final int LAYOUT_FRAGMENTMSGREMOVEMINI = 57;

  private static final int LAYOUT_FRAGMENTNETWORK = 58;

  private static final int LAYOUT_FRAGMENTNETWORKINSPECTIONEXPIRED = 59;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONMOBILEAPPEXPIRED = 60;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 61;

  private static final int LAYOUT_FRAGMENTONBOARDINGBLUETOOTHNEEDED = 62;

  private static final int LAYOUT_FRAGMENTONBOARDINGCHECKGREENLIGHT = 63;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONGRATS = 64;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONGRATULATIONS = 65;

  private static final int LAYOUT_FRAGMENTONBOARDINGCREATENETWORK = 66;

  private static final int LAYOUT_FRAGMENTONBOARDINGENABLEBLUETOOTH = 67;

  private static final int LAYOUT_FRAGMENTONBOARDINGERRORBASE = 68;

  private static final int LAYOUT_FRAGMENTONBOARDINGEULA = 69;

  private static final int LAYOUT_FRAGMENTONBOARDINGPERMISSIONS = 70;

  private static final int LAYOUT_FRAGMENTONBOARDINGRESTOREHISTORY = 71;

  private static final int LAYOUT_FRAGMENTONBOARDINGSECUREINTERNET = 72;

  private static final int LAYOUT_FRAGMENTONBOARDINGSELECTDEVICE = 73;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTATICIPSETTINGS = 74;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTATICIPSUMMARY = 75;

  private static final int LAYOUT_FRAGMENTONBOARDINGTIPS = 76;

  private static final int LAYOUT_FRAGMENTONBOARDINGTIPSLOADING = 77;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALCLEANUP = 78;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALLETSBEGIN = 79;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSELECTCURRENT = 80;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSETUPINSTRUCTIONBASE = 81;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALWHATTOEXPECT = 82;

  private static final int LAYOUT_FRAGMENTONBOARDINGUNABLETOCONTINUE = 83;

  private static final int LAYOUT_FRAGMENTONBOARDINGUNLOCK = 84;

  private static final int LAYOUT_FRAGMENTONBOARDINGWELCOME = 85;

  private static final int LAYOUT_FRAGMENTPAGEMALICIOUS = 86;

  private static final int LAYOUT_FRAGMENTPAGESECURITYACTIVITIES = 87;

  private static final int LAYOUT_FRAGMENTPAGESECURITYCONTRIBUTORS = 88;

  private static final int LAYOUT_FRAGMENTPAGESECURITYNORTON = 89;

  private static final int LAYOUT_FRAGMENTPEOPLEDEVICES = 90;

  private static final int LAYOUT_FRAGMENTPEOPLEEXPIRED = 91;

  /**
   * The values are not assigned in plain alphabetical order of these names. VULNERABILITIES gets
   * 191 and DETAILSINFO gets 192, although DETAILSINFO would sort first. Re-sorting the block and
   * renumbering it would change the index of existing layouts, so leave the current pairs as they
   * are.
   */
  private static final int LAYOUT_FRAGMENTPEOPLEPROFILE = 92;

  private static final int LAYOUT_FRAGMENTPIN = 93;

  private static final int LAYOUT_FRAGMENTPORTFORWARDINGEDIT = 94;

  private static final int LAYOUT_FRAGMENTPORTFORWARDINGRULES = 95;

  private static final int LAYOUT_FRAGMENTPPPOE = 96;

  private static final int LAYOUT_FRAGMENTPRIORITYDEVICE = 97;

  private static final int LAYOUT_FRAGMENTREMOVECOREOPTIONS = 98;

  private static final int LAYOUT_FRAGMENTRESERVATIONEDIT = 99;

  private static final int LAYOUT_FRAGMENTRESERVATIONRULES = 100;

  private static final int LAYOUT_FRAGMENTROUTERDETAILS = 101;

  private static final int LAYOUT_FRAGMENTROUTERINFO = 102;

  private static final int LAYOUT_FRAGMENTSECURITY = 103;

  private static final int LAYOUT_FRAGMENTSELECTDURATION = 104;

  private static final int LAYOUT_FRAGMENTSETTINGSCATEGORY = 105;

  private static final int LAYOUT_FRAGMENTSETTINGSCATEGORYLIST = 106;

  private static final int LAYOUT_FRAGMENTSETTINGSSECURITYIOTINSIGHT = 107;

  private static final int LAYOUT_FRAGMENTTHREATSANDTRAFFIC = 108;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKED = 109;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDDETAILEDINFO = 110;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDDEVICELIST = 111;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDEXPIRED = 112;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDPERCATEGORYLIST = 113;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDPERDEVICELIST = 114;

  private static final int LAYOUT_FRAGMENTTIMEZONE = 115;

  private static final int LAYOUT_FRAGMENTTRAFFICSCANNED = 116;

  private static final int LAYOUT_FRAGMENTUPNP = 117;

  private static final int LAYOUT_FRAGMENTUPNPDEVICEDETAIL = 118;

  private static final int LAYOUT_FRAGMENTWEBSITEEDITURL = 119;

  private static final int LAYOUT_FRAGMENTWEBSITELIST = 120;

  private static final int LAYOUT_FRAGMENTWEBSITES = 121;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 122;

  private static final int LAYOUT_FRAGMENTWIRELESS = 123;

  private static final int LAYOUT_HOMESUBSCRIPTIONHEADER = 124;

  private static final int LAYOUT_IOTFRAGMENTDEVICEDETAILS = 125;

  private static final int LAYOUT_IOTFRAGMENTSHOWDEVICEHEADER = 126;

  private static final int LAYOUT_IOTFRAGMENTSHOWLEVEL = 127;

  /**
   * The doubled LAYOUT_LAYOUT prefix here and on the next three constants is part of the names.
   * These are distinct entries, 128 to 131.
   */
  private static final int LAYOUT_LAYOUTIPINPUT = 128;

  private static final int LAYOUT_LAYOUTNETWORKEDIT = 129;

  private static final int LAYOUT_LAYOUTNETWORKPREVIEW = 130;

  private static final int LAYOUT_LAYOUTSIMPLESWITCH = 131;

  private static final int LAYOUT_NAVHEADERMAIN = 132;

  private static final int LAYOUT_NAVHEADERSUBSCRIPTION = 133;

  private static final int LAYOUT_NETWORKFILTERSPINNERITEM = 134;

  private static final int LAYOUT_NETWORKSETTINGITEM = 135;

  private static final int LAYOUT_NOINTERNETVIEW = 136;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENTTAB = 137;

  private static final int LAYOUT_ONBOARDINGTOOLBAR = 138;

  private static final int LAYOUT_ONBOARDINGTOOLBARDARK = 139;

  private static final int LAYOUT_PEOPLEBEDTIMEITEMSWITCH = 140;

  private static final int LAYOUT_PEOPLECOMMONITEMDEVICE = 141;

  private static final int LAYOUT_PEOPLECOMMONITEMFILTERLEVEL = 142;

  private static final int LAYOUT_PEOPLECOMMONITEMHEADERSECTION = 143;

  private static final int LAYOUT_PEOPLECOMMONITEMTIME = 144;

  private static final int LAYOUT_PEOPLECOMMONITEMWEBSITES = 145;

  private static final int LAYOUT_PEOPLEDAILYTIMELIMITSITEMHEADER = 146;

  private static final int LAYOUT_PEOPLEDAILYTIMELIMITSITEMSWITCH = 147;

  private static final int LAYOUT_PEOPLEDAILYTIMELIMITSITEMTIME = 148;

  private static final int LAYOUT_PEOPLEDEVICESITEMHEADER = 149;

  private static final int LAYOUT_PEOPLEDEVICESITEMHEADERSECTION = 150;

  private static final int LAYOUT_PEOPLEDEVICESITEMPROGRESSSECTION = 151;

  private static final int LAYOUT_PEOPLEFILTERLEVELITEMENTRY = 152;

  private static final int LAYOUT_PEOPLEFILTERLEVELITEMHEADER = 153;

  private static final int LAYOUT_PEOPLELISTADDLICENSERENEW = 154;

  private static final int LAYOUT_PEOPLELISTITEMGROUP = 155;

  private static final int LAYOUT_PEOPLELISTITEMHEADER = 156;

  private static final int LAYOUT_PEOPLELISTITEMHEADEREMPTY = 157;

  private static final int LAYOUT_PEOPLELISTITEMPERSON = 158;

  private static final int LAYOUT_PEOPLELISTITEMPERSONAVATARLAYOUT = 159;

  private static final int LAYOUT_PEOPLEPARENTALCONTROLSSWITCH = 160;

  private static final int LAYOUT_PEOPLEPERSONITEMHEADER = 161;

  private static final int LAYOUT_PEOPLESAVEITEMHEADER = 162;

  private static final int LAYOUT_PORTFORWARDINGRULESITEMLAYOUT = 163;

  private static final int LAYOUT_RENEWNOW = 164;

  private static final int LAYOUT_REPORTACTIVITY = 165;

  private static final int LAYOUT_RESERVATIONRULESITEMLAYOUT = 166;

  private static final int LAYOUT_RESETTINGFRAGMENTPROGRESS = 167;

  private static final int LAYOUT_ROWCONTRIBUTOR = 168;

  private static final int LAYOUT_ROWDEVICE = 169;

  private static final int LAYOUT_ROWTIMEZONE = 170;

  private static final int LAYOUT_SECURITYDEVICE = 171;

  private static final int LAYOUT_SECURITYSCORE = 172;

  private static final int LAYOUT_SECURITYTABLAYOUT = 173;

  private static final int LAYOUT_SPINNERDROPDOWNVIEW = 174;

  private static final int LAYOUT_SUBSCRIPTIONBENEFITSLAYOUT = 175;

  private static final int LAYOUT_SUBSCRIPTIONBENEFITSLEGAL = 176;

  private static final int LAYOUT_SUBSCRIPTIONBENEFITSWHATHAPPENS = 177;

  private static final int LAYOUT_SUBSCRIPTIONTOOLBAR = 178;

  private static final int LAYOUT_TOOLBAR = 179;

  private static final int LAYOUT_TRAFFICSCANNEDDIALOGDATEPICKER = 180;

  private static final int LAYOUT_TRAFFICSCANNEDLISTITEM = 181;

  private static final int LAYOUT_VIEWHOLDERABOUTSINGLECLICKABLE = 182;

  private static final int LAYOUT_VIEWHOLDERBLOCKEDTYPEFILTER = 183;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILCONNECTEDTO = 184;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILGAMING = 185;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILHEADER = 186;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILINSTALL = 187;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILMANAGED = 188;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILQUARANTINED = 189;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILSELECTIONROW = 190;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILVULNERABILITIES = 191;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILSINFO = 192;

  private static final int LAYOUT_VIEWHOLDERDEVICEIOTINSIGHT = 193;

  private static final int LAYOUT_VIEWHOLDERDEVICETHREATSCOUNT = 194;

  private static final int LAYOUT_VIEWHOLDERDEVICETHREATSOLDCOUNT = 195;

  private static final int LAYOUT_VIEWHOLDERERRORBULLETPOINT = 196;

  private static final int LAYOUT_VIEWHOLDERERRORHEADER = 197;

  private static final int LAYOUT_VIEWHOLDERERRORSTEPIMAGE = 198;

  private static final int LAYOUT_VIEWHOLDERERRORSTEPINDEX = 199;

  private static final int LAYOUT_VIEWHOLDERFILENAME = 200;

  private static final int LAYOUT_VIEWHOLDERGUESTNETWORKALLOWJOIN = 201;

  private static final int LAYOUT_VIEWHOLDERGUESTNETWORKENABLE = 202;

  private static final int LAYOUT_VIEWHOLDERHOMECONNECTIONSTATUS = 203;

  private static final int LAYOUT_VIEWHOLDERHOMECOREGRID = 204;

  private static final int LAYOUT_VIEWHOLDERHOMENETWORKGRID = 205;

  private static final int LAYOUT_VIEWHOLDERHOMEPEOPLEEXPIRED = 206;

  private static final int LAYOUT_VIEWHOLDERHOMEPEOPLEGRID = 207;

  private static final int LAYOUT_VIEWHOLDERHOMESECURITYSCORE = 208;

  private static final int LAYOUT_VIEWHOLDERHOMEWIFIWARNING = 209;

  private static final int LAYOUT_VIEWHOLDERINSPECTION = 210;

  private static final int LAYOUT_VIEWHOLDERNETWORKNAME = 211;

  private static final int LAYOUT_VIEWHOLDERNETWORKSPEEDRESULT = 212;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONITEM = 213;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGEXPLAIN = 214;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGINFO = 215;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGSUBSWITCH = 216;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGSWITCH = 217;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGTITLE = 218;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGDEVICE = 219;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGERRORBUTTON = 220;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGERRORSTEPINDEX = 221;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGERRORTITLE = 222;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGTIP = 223;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGTITLE = 224;

  private static final int LAYOUT_VIEWHOLDERPICKER = 225;

  private static final int LAYOUT_VIEWHOLDERROUTERTITLE = 226;

  private static final int LAYOUT_VIEWHOLDERSECTIONTITLE = 227;

  private static final int LAYOUT_VIEWHOLDERSECTIONWARNINGGUEST = 228;

  private static final int LAYOUT_VIEWHOLDERSELECTIONITEM = 229;

  private static final int LAYOUT_VIEWHOLDERSELECTIONREMOVEITEM = 230;

  private static final int LAYOUT_VIEWHOLDERTHREATCOUNTANNUAL = 231;

  private static final int LAYOUT_VIEWHOLDERTHREATCOUNTITEM = 232;

  private static final int LAYOUT_VIEWHOLDERTHREATCOUNTTYPE = 233;

  private static final int LAYOUT_VIEWHOLDERTHREATSBLOCKEDDETAILEDDATE = 234;

  private static final int LAYOUT_VIEWHOLDERTHREATSBLOCKEDPERCATEGORYLISTITEM = 235;

  private static final int LAYOUT_VIEWHOLDERTHREATSPERDEVICECATEGORY = 236;

  private static final int LAYOUT_VIEWHOLDERTOGGLER = 237;

  private static final int LAYOUT_VIEWHOLDERTRAFFICSCANNEDTOTAL = 238;

  private static final int LAYOUT_VIEWHOLDERTWOLINESELECTIONITEM = 239;

  private static final int LAYOUT_VIEWHOLDERUPNPDEVICEDETAILHEADER = 240;

  private static final int LAYOUT_VIEWHOLDERUPNPDEVICEDETAILPORTINFO = 241;

  private static final int LAYOUT_VIEWHOLDERUPNPMAIN = 242;

  private static final int LAYOUT_VIEWHOLDERWEBSITEADDBUTTON = 243;

  private static final int LAYOUT_VIEWHOLDERWEBSITELISTEMPTY = 244;

  private static final int LAYOUT_VIEWHOLDERWEBSITEURL = 245;

  private static final int LAYOUT_VIEWHOLDERWHATTODO = 246;

  private static final int LAYOUT_VIEWONBOARDINGBLEMESSAGE = 247;

  /**
   * The capacity of 247 equals both the number of LAYOUT_ constants and the highest value. It is
   * only an initial size, because SparseIntArray grows when more keys are put. A mismatch after
   * adding layouts costs a reallocation, not wrong results. Keeping it equal to the count avoids
   * that growth once the table is filled. SparseIntArray holds keys sorted and finds them by
   * binary search, so a lookup is O(log n), about 8 comparisons for 247 entries. Unlike a
   * HashMap<Integer, Integer>, it stores primitive ints without boxing. The field is static and
   * final, so one table is shared by every instance of this mapper. final fixes only the
   * reference: the entries themselves can still be changed by put calls.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

}
