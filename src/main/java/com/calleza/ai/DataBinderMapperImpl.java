/*
 * Turns layout resources into data-binding objects and translates tag strings and variable ids for
 * the androidx data binding runtime. getDataBinder maps an R.layout id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * accepts and builds the matching binding class, or returns null for a layout it does not list.
 * getLayoutId goes from a tag string back to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric variable id into its name through InnerBrLookup. All three
 * tables are filled in static initializers, and no method here changes them afterwards.
 */
package com.calleza.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.databinding.ActivityAboutBindingImpl;
import com.calleza.ai.databinding.ActivityAiVideoBindingImpl;
import com.calleza.ai.databinding.ActivityAudioRecordingBindingImpl;
import com.calleza.ai.databinding.ActivityCdkBindingImpl;
import com.calleza.ai.databinding.ActivityChanAudioSelectBindingImpl;
import com.calleza.ai.databinding.ActivityChanAuthLookBindingImpl;
import com.calleza.ai.databinding.ActivityChanAuthVideoBindingImpl;
import com.calleza.ai.databinding.ActivityChanBindingImpl;
import com.calleza.ai.databinding.ActivityChanCoinRecordBindingImpl;
import com.calleza.ai.databinding.ActivityChanVideoLookBindingImpl;
import com.calleza.ai.databinding.ActivityChanVideoRecordBindingImpl;
import com.calleza.ai.databinding.ActivityChanVideoSelectBindingImpl;
import com.calleza.ai.databinding.ActivityCoinBuyBindingImpl;
import com.calleza.ai.databinding.ActivityCoinVipAnimeBindingImpl;
import com.calleza.ai.databinding.ActivityCoinVipVideoBindingImpl;
import com.calleza.ai.databinding.ActivityCreationDetailsBindingImpl;
import com.calleza.ai.databinding.ActivityCreationResultBindingImpl;
import com.calleza.ai.databinding.ActivityCreationWorksBindingImpl;
import com.calleza.ai.databinding.ActivityCreditHistoryBindingImpl;
import com.calleza.ai.databinding.ActivityDigitalChatBindingImpl;
import com.calleza.ai.databinding.ActivityDigitalHumanBindingImpl;
import com.calleza.ai.databinding.ActivityDigitalHumanTrialBindingImpl;
import com.calleza.ai.databinding.ActivityDigitalLoadingBindingImpl;
import com.calleza.ai.databinding.ActivityDrawDetailsBindingImpl;
import com.calleza.ai.databinding.ActivityDrawResultBindingImpl;
import com.calleza.ai.databinding.ActivityDrawWorksBindingImpl;
import com.calleza.ai.databinding.ActivityFeedbackBindingImpl;
import com.calleza.ai.databinding.ActivityGuideBindingImpl;
import com.calleza.ai.databinding.ActivityGuideProgressBindingImpl;
import com.calleza.ai.databinding.ActivityGuideSecondBindingImpl;
import com.calleza.ai.databinding.ActivityGuideStudyBindingImpl;
import com.calleza.ai.databinding.ActivityLoginBindingImpl;
import com.calleza.ai.databinding.ActivityMainBindingImpl;
import com.calleza.ai.databinding.ActivityMyInfoBindingImpl;
import com.calleza.ai.databinding.ActivitySampleDetailsBindingImpl;
import com.calleza.ai.databinding.ActivitySdDrawBindingImpl;
import com.calleza.ai.databinding.ActivitySearchBindingImpl;
import com.calleza.ai.databinding.ActivitySentenceCollectBindingImpl;
import com.calleza.ai.databinding.ActivityShootVideoBindingImpl;
import com.calleza.ai.databinding.ActivityTeacherBindingImpl;
import com.calleza.ai.databinding.ActivityTeacherChatBindingImpl;
import com.calleza.ai.databinding.ActivityTeacherTextChatBindingImpl;
import com.calleza.ai.databinding.ActivityTestBindingImpl;
import com.calleza.ai.databinding.ActivityVideoResultBindingImpl;
import com.calleza.ai.databinding.ActivityVideoTemplateDetailsBindingImpl;
import com.calleza.ai.databinding.ActivityVideoWorksBindingImpl;
import com.calleza.ai.databinding.ActivityVipAnimeBindingImpl;
import com.calleza.ai.databinding.ActivityVipBindingImpl;
import com.calleza.ai.databinding.ActivityVipVideoBindingImpl;
import com.calleza.ai.databinding.ActivityWebBindingImpl;
import com.calleza.ai.databinding.ConsultActivityBindingImpl;
import com.calleza.ai.databinding.DialogAiVideoBgmBindingImpl;
import com.calleza.ai.databinding.DialogAuthVideosBindingImpl;
import com.calleza.ai.databinding.DialogCdkBindingImpl;
import com.calleza.ai.databinding.DialogChanDubberBindingImpl;
import com.calleza.ai.databinding.DialogChanVideoChooseBindingImpl;
import com.calleza.ai.databinding.DialogChatMenuBindingImpl;
import com.calleza.ai.databinding.DialogChatSettingBindingImpl;
import com.calleza.ai.databinding.DialogCoinTipsBindingImpl;
import com.calleza.ai.databinding.DialogInputNameBindingImpl;
import com.calleza.ai.databinding.DialogPicToVideoBindingImpl;
import com.calleza.ai.databinding.DialogRecordingBindingImpl;
import com.calleza.ai.databinding.DialogServiceGuideBindingImpl;
import com.calleza.ai.databinding.DialogTopicBindingImpl;
import com.calleza.ai.databinding.DialogUploadLoadingBindingImpl;
import com.calleza.ai.databinding.DialogVideoMoreBindingImpl;
import com.calleza.ai.databinding.DialogVideoTitleBindingImpl;
import com.calleza.ai.databinding.DialogVipBindingImpl;
import com.calleza.ai.databinding.DialogVipBuyBindingImpl;
import com.calleza.ai.databinding.DialogVipGuideBindingImpl;
import com.calleza.ai.databinding.DialogWxBindingImpl;
import com.calleza.ai.databinding.FragmentChanDubberBindingImpl;
import com.calleza.ai.databinding.FragmentChatBindingImpl;
import com.calleza.ai.databinding.FragmentCreationBindingImpl;
import com.calleza.ai.databinding.FragmentCreationChildBindingImpl;
import com.calleza.ai.databinding.FragmentDigitalBindingImpl;
import com.calleza.ai.databinding.FragmentDigitalChildBindingImpl;
import com.calleza.ai.databinding.FragmentDrawBindingImpl;
import com.calleza.ai.databinding.FragmentDrawChildBindingImpl;
import com.calleza.ai.databinding.FragmentGuideBindingImpl;
import com.calleza.ai.databinding.FragmentHomeBindingImpl;
import com.calleza.ai.databinding.FragmentLgDrawBindingImpl;
import com.calleza.ai.databinding.FragmentMineBindingImpl;
import com.calleza.ai.databinding.FragmentPicToVideoBindingImpl;
import com.calleza.ai.databinding.FragmentSdDrawBindingImpl;
import com.calleza.ai.databinding.FragmentStudyBindingImpl;
import com.calleza.ai.databinding.FragmentStudyChildBindingImpl;
import com.calleza.ai.databinding.FragmentVideoBindingImpl;
import com.calleza.ai.databinding.FragmentVideoChanBindingImpl;
import com.calleza.ai.databinding.FragmentVideoJrlBindingImpl;
import com.calleza.ai.databinding.ItemAiVideoDubberBindingImpl;
import com.calleza.ai.databinding.ItemAiVideoStyleBindingImpl;
import com.calleza.ai.databinding.ItemAuthVideosBindingImpl;
import com.calleza.ai.databinding.ItemChanCoinRecordBindingImpl;
import com.calleza.ai.databinding.ItemChanLocalMusicBindingImpl;
import com.calleza.ai.databinding.ItemChanSampleBindingImpl;
import com.calleza.ai.databinding.ItemChanVideoRecordBindingImpl;
import com.calleza.ai.databinding.ItemChatAiBindingImpl;
import com.calleza.ai.databinding.ItemChatSpecialBindingImpl;
import com.calleza.ai.databinding.ItemChatStudyBindingImpl;
import com.calleza.ai.databinding.ItemChatStudyWhiteBindingImpl;
import com.calleza.ai.databinding.ItemChoosePicBindingImpl;
import com.calleza.ai.databinding.ItemCoinGoodsGridBindingImpl;
import com.calleza.ai.databinding.ItemCoinVipGoodsGridBindingImpl;
import com.calleza.ai.databinding.ItemConfigTagBindingImpl;
import com.calleza.ai.databinding.ItemCreationChildBindingImpl;
import com.calleza.ai.databinding.ItemCreationConfigBindingImpl;
import com.calleza.ai.databinding.ItemCreationWorksBindingImpl;
import com.calleza.ai.databinding.ItemCreditHistoryBindingImpl;
import com.calleza.ai.databinding.ItemDialogBgmBindingImpl;
import com.calleza.ai.databinding.ItemDigitalChildBindingImpl;
import com.calleza.ai.databinding.ItemDrawChildBindingImpl;
import com.calleza.ai.databinding.ItemDrawStylesGridBindingImpl;
import com.calleza.ai.databinding.ItemDrawStylesLinearBindingImpl;
import com.calleza.ai.databinding.ItemDrawWorksBindingImpl;
import com.calleza.ai.databinding.ItemDubberBindingImpl;
import com.calleza.ai.databinding.ItemGuideBindingImpl;
import com.calleza.ai.databinding.ItemGuideCheckBindingImpl;
import com.calleza.ai.databinding.ItemGuideLvBindingImpl;
import com.calleza.ai.databinding.ItemGuideStudyBindingImpl;
import com.calleza.ai.databinding.ItemMusicBindingImpl;
import com.calleza.ai.databinding.ItemSentenceBindingImpl;
import com.calleza.ai.databinding.ItemStudyChildBindingImpl;
import com.calleza.ai.databinding.ItemStudyImgBindingImpl;
import com.calleza.ai.databinding.ItemTopicBindingImpl;
import com.calleza.ai.databinding.ItemVideoTemplateBindingImpl;
import com.calleza.ai.databinding.ItemVideoWorksBindingImpl;
import com.calleza.ai.databinding.ItemVipAnimGoodsGridBindingImpl;
import com.calleza.ai.databinding.ItemVipCommentBindingImpl;
import com.calleza.ai.databinding.ItemVipGoodsBindingImpl;
import com.calleza.ai.databinding.ItemVipGoodsGridBindingImpl;
import com.calleza.ai.databinding.SettingActivityBindingImpl;
import com.calleza.ai.databinding.ShowCommonDialogBindingImpl;
import com.calleza.ai.databinding.ShowPrivacyDialogBindingImpl;
import com.calleza.ai.databinding.ShowPrivacyOutDialogBindingImpl;
import com.calleza.ai.databinding.ShowUpgradeDialogBindingImpl;
import com.calleza.ai.databinding.ShowVipAnimeDialogBindingImpl;
import com.calleza.ai.databinding.ShowVipGuideDialogBindingImpl;
import com.calleza.ai.databinding.SplashActivityBindingImpl;
import com.calleza.ai.databinding.TabCustomTxtBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one entry per data-binding layout, 140 in all, and keeps them in step across four places:
 * a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder switch and a put into InnerLayoutIdLookup. A layout missing from the lookup makes
 * getDataBinder return null, and one missing from the switch reaches the same null. One missing
 * from InnerLayoutIdLookup makes getLayoutId report 0 for its tag. The class has no instance
 * fields, so a single instance can serve any number of calls from any caller.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats any value not greater than 0 as an unknown layout. A constant of 0
   * would therefore make its layout look absent. getDataBinder would then return null for it
   * instead of building a binding, with no error to show why.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAIVIDEO = 2;

  private static final int LAYOUT_ACTIVITYAUDIORECORDING = 3;

  private static final int LAYOUT_ACTIVITYCDK = 4;

  /**
   * The numbers follow the alphabetical order of the layout file names, so activity_chan gets 5
   * and the longer activity_chan_audio_select follows with 6. Nothing relies on that order. The
   * only rules are that each value is unique, positive and has its own case in getDataBinder, so a
   * new layout can take 141 instead of forcing every later constant to be renumbered.
   */
  private static final int LAYOUT_ACTIVITYCHAN = 5;

  private static final int LAYOUT_ACTIVITYCHANAUDIOSELECT = 6;

  private static final int LAYOUT_ACTIVITYCHANAUTHLOOK = 7;

  private static final int LAYOUT_ACTIVITYCHANAUTHVIDEO = 8;

  private static final int LAYOUT_ACTIVITYCHANCOINRECORD = 9;

  private static final int LAYOUT_ACTIVITYCHANVIDEOLOOK = 10;

  private static final int LAYOUT_ACTIVITYCHANVIDEORECORD = 11;

  private static final int LAYOUT_ACTIVITYCHANVIDEOSELECT = 12;

  private static final int LAYOUT_ACTIVITYCOINBUY = 13;

  private static final int LAYOUT_ACTIVITYCOINVIPANIME = 14;

  private static final int LAYOUT_ACTIVITYCOINVIPVIDEO = 15;

  private static final int LAYOUT_ACTIVITYCREATIONDETAILS = 16;

  private static final int LAYOUT_ACTIVITYCREATIONRESULT = 17;

  private static final int LAYOUT_ACTIVITYCREATIONWORKS = 18;

  private static final int LAYOUT_ACTIVITYCREDITHISTORY = 19;

  private static final int LAYOUT_ACTIVITYDIGITALCHAT = 20;

  private static final int LAYOUT_ACTIVITYDIGITALHUMAN = 21;

  private static final int LAYOUT_ACTIVITYDIGITALHUMANTRIAL = 22;

  private static final int LAYOUT_ACTIVITYDIGITALLOADING = 23;

  private static final int LAYOUT_ACTIVITYDRAWDETAILS = 24;

  private static final int LAYOUT_ACTIVITYDRAWRESULT = 25;

  private static final int LAYOUT_ACTIVITYDRAWWORKS = 26;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 27;

  private static final int LAYOUT_ACTIVITYGUIDE = 28;

  private static final int LAYOUT_ACTIVITYGUIDEPROGRESS = 29;

  private static final int LAYOUT_ACTIVITYGUIDESECOND = 30;

  private static final int LAYOUT_ACTIVITYGUIDESTUDY = 31;

  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  private static final int LAYOUT_ACTIVITYMAIN = 33;

  private static final int LAYOUT_ACTIVITYMYINFO = 34;

  private static final int LAYOUT_ACTIVITYSAMPLEDETAILS = 35;

  private static final int LAYOUT_ACTIVITYSDDRAW = 36;

  private static final int LAYOUT_ACTIVITYSEARCH = 37;

  private static final int LAYOUT_ACTIVITYSENTENCECOLLECT = 38;

  private static final int LAYOUT_ACTIVITYSHOOTVIDEO = 39;

  private static final int LAYOUT_ACTIVITYTEACHER = 40;

  private static final int LAYOUT_ACTIVITYTEACHERCHAT = 41;

  private static final int LAYOUT_ACTIVITYTEACHERTEXTCHAT = 42;

  private static final int LAYOUT_ACTIVITYTEST = 43;

  private static final int LAYOUT_ACTIVITYVIDEORESULT = 44;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATEDETAILS = 45;

  private static final int LAYOUT_ACTIVITYVIDEOWORKS = 46;

  /**
   * activity_vip, activity_vip_anime and activity_vip_video take 47 to 49; the bare name comes
   * first because a name sorts before any longer name that extends it. The three are separate
   * layouts with separate binding classes and tags, not variants of one layout.
   */
  private static final int LAYOUT_ACTIVITYVIP = 47;

  private static final int LAYOUT_ACTIVITYVIPANIME = 48;

  private static final int LAYOUT_ACTIVITYVIPVIDEO = 49;

  /**
   * Values 1 through 50 cover the activity_ layouts. consult_activity comes next at 51 because the
   * ordering is by file name, not by whether the layout belongs to a screen, a dialog or a
   * fragment.
   */
  private static final int LAYOUT_ACTIVITYWEB = 50;

  private static final int LAYOUT_CONSULTACTIVITY = 51;

  /**
   * The dialog_ layouts run from 52 to 71. Two equal constants could not both label a case,
   * because Java rejects duplicate case labels at compile time, so a numbering collision shows up
   * as a build error rather than as a wrong binding at run time.
   */
  private static final int LAYOUT_DIALOGAIVIDEOBGM = 52;

  private static final int LAYOUT_DIALOGAUTHVIDEOS = 53;

  private static final int LAYOUT_DIALOGCDK = 54;

  private static final int LAYOUT_DIALOGCHANDUBBER = 55;

  private static final int LAYOUT_DIALOGCHANVIDEOCHOOSE = 56;

  private static final int LAYOUT_DIALOGCHATMENU = 57;

  private static final int LAYOUT_DIALOGCHATSETTING = 58;

  private static final int LAYOUT_DIALOGCOINTIPS = 59;

  private static final int LAYOUT_DIALOGINPUTNAME = 60;

  private static final int LAYOUT_DIALOGPICTOVIDEO = 61;

  private static final int LAYOUT_DIALOGRECORDING = 62;

  private static final int LAYOUT_DIALOGSERVICEGUIDE = 63;

  private static final int LAYOUT_DIALOGTOPIC = 64;

  private static final int LAYOUT_DIALOGUPLOADLOADING = 65;

  private static final int LAYOUT_DIALOGVIDEOMORE = 66;

  private static final int LAYOUT_DIALOGVIDEOTITLE = 67;

  private static final int LAYOUT_DIALOGVIP = 68;

  private static final int LAYOUT_DIALOGVIPBUY = 69;

  private static final int LAYOUT_DIALOGVIPGUIDE = 70;

  private static final int LAYOUT_DIALOGWX = 71;

  /**
   * fragment_ layouts take 72 to 90. The lookup and the switch use these numbers only as keys, so
   * their values carry no meaning beyond identifying one layout each.
   */
  private static final int LAYOUT_FRAGMENTCHANDUBBER = 72;

  private static final int LAYOUT_FRAGMENTCHAT = 73;

  private static final int LAYOUT_FRAGMENTCREATION = 74;

  private static final int LAYOUT_FRAGMENTCREATIONCHILD = 75;

  private static final int LAYOUT_FRAGMENTDIGITAL = 76;

  private static final int LAYOUT_FRAGMENTDIGITALCHILD = 77;

  private static final int LAYOUT_FRAGMENTDRAW = 78;

  private static final int LAYOUT_FRAGMENTDRAWCHILD = 79;

  private static final int LAYOUT_FRAGMENTGUIDE = 80;

  private static final int LAYOUT_FRAGMENTHOME = 81;

  private static final int LAYOUT_FRAGMENTLGDRAW = 82;

  private static final int LAYOUT_FRAGMENTMINE = 83;

  private static final int LAYOUT_FRAGMENTPICTOVIDEO = 84;

  private static final int LAYOUT_FRAGMENTSDDRAW = 85;

  private static final int LAYOUT_FRAGMENTSTUDY = 86;

  private static final int LAYOUT_FRAGMENTSTUDYCHILD = 87;

  private static final int LAYOUT_FRAGMENTVIDEO = 88;

  private static final int LAYOUT_FRAGMENTVIDEOCHAN = 89;

  private static final int LAYOUT_FRAGMENTVIDEOJRL = 90;

  /**
   * item_ layouts occupy 91 to 131, the largest group. Several of them differ by one word, such as
   * item_vip_goods at 130 and item_vip_goods_grid at 131, and each still needs its own constant
   * because the tag check compares whole strings.
   */
  private static final int LAYOUT_ITEMAIVIDEODUBBER = 91;

  private static final int LAYOUT_ITEMAIVIDEOSTYLE = 92;

  private static final int LAYOUT_ITEMAUTHVIDEOS = 93;

  private static final int LAYOUT_ITEMCHANCOINRECORD = 94;

  private static final int LAYOUT_ITEMCHANLOCALMUSIC = 95;

  private static final int LAYOUT_ITEMCHANSAMPLE = 96;

  private static final int LAYOUT_ITEMCHANVIDEORECORD = 97;

  private static final int LAYOUT_ITEMCHATAI = 98;

  private static final int LAYOUT_ITEMCHATSPECIAL = 99;

  private static final int LAYOUT_ITEMCHATSTUDY = 100;

  private static final int LAYOUT_ITEMCHATSTUDYWHITE = 101;

  private static final int LAYOUT_ITEMCHOOSEPIC = 102;

  private static final int LAYOUT_ITEMCOINGOODSGRID = 103;

  private static final int LAYOUT_ITEMCOINVIPGOODSGRID = 104;

  private static final int LAYOUT_ITEMCONFIGTAG = 105;

  private static final int LAYOUT_ITEMCREATIONCHILD = 106;

  private static final int LAYOUT_ITEMCREATIONCONFIG = 107;

  private static final int LAYOUT_ITEMCREATIONWORKS = 108;

  private static final int LAYOUT_ITEMCREDITHISTORY = 109;

  private static final int LAYOUT_ITEMDIALOGBGM = 110;

  private static final int LAYOUT_ITEMDIGITALCHILD = 111;

  private static final int LAYOUT_ITEMDRAWCHILD = 112;

  private static final int LAYOUT_ITEMDRAWSTYLESGRID = 113;

  private static final int LAYOUT_ITEMDRAWSTYLESLINEAR = 114;

  private static final int LAYOUT_ITEMDRAWWORKS = 115;

  private static final int LAYOUT_ITEMDUBBER = 116;

  private static final int LAYOUT_ITEMGUIDE = 117;

  private static final int LAYOUT_ITEMGUIDECHECK = 118;

  private static final int LAYOUT_ITEMGUIDELV = 119;

  private static final int LAYOUT_ITEMGUIDESTUDY = 120;

  private static final int LAYOUT_ITEMMUSIC = 121;

  private static final int LAYOUT_ITEMSENTENCE = 122;

  private static final int LAYOUT_ITEMSTUDYCHILD = 123;

  private static final int LAYOUT_ITEMSTUDYIMG = 124;

  private static final int LAYOUT_ITEMTOPIC = 125;

  private static final int LAYOUT_ITEMVIDEOTEMPLATE = 126;

  private static final int LAYOUT_ITEMVIDEOWORKS = 127;

  private static final int LAYOUT_ITEMVIPANIMGOODSGRID = 128;

  private static final int LAYOUT_ITEMVIPCOMMENT = 129;

  private static final int LAYOUT_ITEMVIPGOODS = 130;

  private static final int LAYOUT_ITEMVIPGOODSGRID = 131;

  /**
   * The remaining layouts, setting_activity through tab_custom_txt, take 132 to 140; their names
   * start with letters that sort after item_, which is why they sit at the end.
   */
  private static final int LAYOUT_SETTINGACTIVITY = 132;

  private static final int LAYOUT_SHOWCOMMONDIALOG = 133;

  private static final int LAYOUT_SHOWPRIVACYDIALOG = 134;

  private static final int LAYOUT_SHOWPRIVACYOUTDIALOG = 135;

  private static final int LAYOUT_SHOWUPGRADEDIALOG = 136;

  private static final int LAYOUT_SHOWVIPANIMEDIALOG = 137;

  private static final int LAYOUT_SHOWVIPGUIDEDIALOG = 138;

  private static final int LAYOUT_SPLASHACTIVITY = 139;

  /**
   * 140 is both the highest value and the number of layouts, matching the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. Those capacities are only sizing hints, so
   * adding a layout past 140 still works, but the containers may have to grow their storage when
   * it is put.
   */
  private static final int LAYOUT_TABCUSTOMTXT = 140;

  /**
   * Translates an R.layout id into the small positive constant that the switch in getDataBinder
   * branches on. SparseIntArray keeps its keys sorted and finds one by binary search, so a lookup
   * among 140 entries takes at most eight comparisons (2^8 = 256 is the first power of two above
   * 140). A missing key yields 0 rather than an exception.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Runs once, when the class is first initialized, before any getDataBinder call can read the
    // table. Insertion order is alphabetical by file name but does not matter, because
    // SparseIntArray places each key in sorted position as it arrives. A second put with the same
    // R.layout key would replace the earlier value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_video, LAYOUT_ACTIVITYAIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_recording, LAYOUT_ACTIVITYAUDIORECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdk, LAYOUT_ACTIVITYCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan, LAYOUT_ACTIVITYCHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_audio_select, LAYOUT_ACTIVITYCHANAUDIOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_auth_look, LAYOUT_ACTIVITYCHANAUTHLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_auth_video, LAYOUT_ACTIVITYCHANAUTHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_coin_record, LAYOUT_ACTIVITYCHANCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_video_look, LAYOUT_ACTIVITYCHANVIDEOLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_video_record, LAYOUT_ACTIVITYCHANVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_video_select, LAYOUT_ACTIVITYCHANVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_buy, LAYOUT_ACTIVITYCOINBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_vip_anime, LAYOUT_ACTIVITYCOINVIPANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_vip_video, LAYOUT_ACTIVITYCOINVIPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_details, LAYOUT_ACTIVITYCREATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_result, LAYOUT_ACTIVITYCREATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_works, LAYOUT_ACTIVITYCREATIONWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_history, LAYOUT_ACTIVITYCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_chat, LAYOUT_ACTIVITYDIGITALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_human, LAYOUT_ACTIVITYDIGITALHUMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_human_trial, LAYOUT_ACTIVITYDIGITALHUMANTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_loading, LAYOUT_ACTIVITYDIGITALLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_details, LAYOUT_ACTIVITYDRAWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_result, LAYOUT_ACTIVITYDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_works, LAYOUT_ACTIVITYDRAWWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_progress, LAYOUT_ACTIVITYGUIDEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_second, LAYOUT_ACTIVITYGUIDESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_study, LAYOUT_ACTIVITYGUIDESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example: R.layout.activity_main is stored with value 33, so getDataBinder called with that
    // id lands in the LAYOUT_ACTIVITYMAIN case, and only there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_details, LAYOUT_ACTIVITYSAMPLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sd_draw, LAYOUT_ACTIVITYSDDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_collect, LAYOUT_ACTIVITYSENTENCECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shoot_video, LAYOUT_ACTIVITYSHOOTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher, LAYOUT_ACTIVITYTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_chat, LAYOUT_ACTIVITYTEACHERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_text_chat, LAYOUT_ACTIVITYTEACHERTEXTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result, LAYOUT_ACTIVITYVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template_details, LAYOUT_ACTIVITYVIDEOTEMPLATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_works, LAYOUT_ACTIVITYVIDEOWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_anime, LAYOUT_ACTIVITYVIPANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_video, LAYOUT_ACTIVITYVIPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // consult_activity and setting_activity end in _activity rather than starting with it, but
    // they are mapped exactly like the other layouts; only the file name and its id matter to the
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_activity, LAYOUT_CONSULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_video_bgm, LAYOUT_DIALOGAIVIDEOBGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_videos, LAYOUT_DIALOGAUTHVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cdk, LAYOUT_DIALOGCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chan_dubber, LAYOUT_DIALOGCHANDUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chan_video_choose, LAYOUT_DIALOGCHANVIDEOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_menu, LAYOUT_DIALOGCHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_setting, LAYOUT_DIALOGCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin_tips, LAYOUT_DIALOGCOINTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_name, LAYOUT_DIALOGINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_to_video, LAYOUT_DIALOGPICTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recording, LAYOUT_DIALOGRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_guide, LAYOUT_DIALOGSERVICEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_topic, LAYOUT_DIALOGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_loading, LAYOUT_DIALOGUPLOADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_more, LAYOUT_DIALOGVIDEOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_title, LAYOUT_DIALOGVIDEOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_buy, LAYOUT_DIALOGVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_guide, LAYOUT_DIALOGVIPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx, LAYOUT_DIALOGWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chan_dubber, LAYOUT_FRAGMENTCHANDUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation, LAYOUT_FRAGMENTCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation_child, LAYOUT_FRAGMENTCREATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital, LAYOUT_FRAGMENTDIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_child, LAYOUT_FRAGMENTDIGITALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_child, LAYOUT_FRAGMENTDRAWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lg_draw, LAYOUT_FRAGMENTLGDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_to_video, LAYOUT_FRAGMENTPICTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sd_draw, LAYOUT_FRAGMENTSDDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_child, LAYOUT_FRAGMENTSTUDYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chan, LAYOUT_FRAGMENTVIDEOCHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_jrl, LAYOUT_FRAGMENTVIDEOJRL);
    // From here the item_ layouts are registered. Whether a layout is an activity, dialog,
    // fragment or item layout makes no difference to the lookup; each is bound through the
    // single-view getDataBinder from its root view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_video_dubber, LAYOUT_ITEMAIVIDEODUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_video_style, LAYOUT_ITEMAIVIDEOSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_videos, LAYOUT_ITEMAUTHVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_coin_record, LAYOUT_ITEMCHANCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_local_music, LAYOUT_ITEMCHANLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_sample, LAYOUT_ITEMCHANSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_video_record, LAYOUT_ITEMCHANVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ai, LAYOUT_ITEMCHATAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_special, LAYOUT_ITEMCHATSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_study, LAYOUT_ITEMCHATSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_study_white, LAYOUT_ITEMCHATSTUDYWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_pic, LAYOUT_ITEMCHOOSEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_goods_grid, LAYOUT_ITEMCOINGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_vip_goods_grid, LAYOUT_ITEMCOINVIPGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_tag, LAYOUT_ITEMCONFIGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creation_child, LAYOUT_ITEMCREATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creation_config, LAYOUT_ITEMCREATIONCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creation_works, LAYOUT_ITEMCREATIONWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_history, LAYOUT_ITEMCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_bgm, LAYOUT_ITEMDIALOGBGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_child, LAYOUT_ITEMDIGITALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_child, LAYOUT_ITEMDRAWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_styles_grid, LAYOUT_ITEMDRAWSTYLESGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_styles_linear, LAYOUT_ITEMDRAWSTYLESLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_works, LAYOUT_ITEMDRAWWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dubber, LAYOUT_ITEMDUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_check, LAYOUT_ITEMGUIDECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_lv, LAYOUT_ITEMGUIDELV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_study, LAYOUT_ITEMGUIDESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sentence, LAYOUT_ITEMSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_child, LAYOUT_ITEMSTUDYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_img, LAYOUT_ITEMSTUDYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_template, LAYOUT_ITEMVIDEOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_works, LAYOUT_ITEMVIDEOWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_anim_goods_grid, LAYOUT_ITEMVIPANIMGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_comment, LAYOUT_ITEMVIPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_goods, LAYOUT_ITEMVIPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_goods_grid, LAYOUT_ITEMVIPGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_common_dialog, LAYOUT_SHOWCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_dialog, LAYOUT_SHOWPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_out_dialog, LAYOUT_SHOWPRIVACYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_upgrade_dialog, LAYOUT_SHOWUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_vip_anime_dialog, LAYOUT_SHOWVIPANIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_vip_guide_dialog, LAYOUT_SHOWVIPGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    // Last of the 140 puts. A layout left out here is never bound by getDataBinder even if it has
    // a case in the switch, because the lookup would return 0 and the method would skip the switch
    // entirely.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_txt, LAYOUT_TABCUSTOMTXT);
  }

  /**
   * Builds the binding for one inflated root view. The layout id decides which binding class is
   * wanted, and the view's tag must then equal the exact string that layout is expected to carry.
   * A mismatch is reported instead of constructing a binding for the wrong view. Each successful
   * call constructs a new binding object, and nothing is cached in this class. For ids outside the
   * table the view is not inspected at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, including 0, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids pass this test, because every stored value lies between 1 and 140.
    // Everything else skips the tag check and reaches the final return null, so an unknown layout
    // paired with an untagged view raises no exception.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. The comparisons below call equals on the string
      // literal, so a tag of another type simply fails to match and ends in
      // IllegalArgumentException rather than a ClassCastException. A null view would throw
      // NullPointerException here, but only for a registered layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with RuntimeException before the switch, so the per-layout
        // IllegalArgumentException below only ever sees a non-null tag and can put it into its
        // message.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default label. Every case either returns a binding or throws, so the only way
      // out of the switch without a result would be a looked-up value that has no case, which then
      // falls to return null silently.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Exact, case-sensitive equality is required: the tag must be the layout name between
          // the prefix layout/ and the suffix _0. A tag that differs only in its suffix, such as
          // layout/activity_about_1, does not match and is rejected below.
          if ("layout/activity_about_0".equals(tag)) {
            // Built from the caller's component and the tagged root view. The layout id has
            // already been used to pick this case, so only component and view are passed on.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation. Example: a view tagged layout/activity_ai_video_0 passed with
          // R.layout.activity_about produces "The tag for activity_about is invalid. Received:
          // layout/activity_ai_video_0".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIVIDEO: {
          if ("layout/activity_ai_video_0".equals(tag)) {
            return new ActivityAiVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIORECORDING: {
          if ("layout/activity_audio_recording_0".equals(tag)) {
            return new ActivityAudioRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCDK: {
          if ("layout/activity_cdk_0".equals(tag)) {
            return new ActivityCdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cdk is invalid. Received: " + tag);
        }
        // activity_chan and activity_chan_audio_select share a prefix, but equals compares whole
        // strings. A view tagged layout/activity_chan_audio_select_0 that is passed with
        // R.layout.activity_chan is rejected here rather than taken as a partial match.
        case  LAYOUT_ACTIVITYCHAN: {
          if ("layout/activity_chan_0".equals(tag)) {
            return new ActivityChanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANAUDIOSELECT: {
          if ("layout/activity_chan_audio_select_0".equals(tag)) {
            return new ActivityChanAudioSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_audio_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANAUTHLOOK: {
          if ("layout/activity_chan_auth_look_0".equals(tag)) {
            return new ActivityChanAuthLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_auth_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANAUTHVIDEO: {
          if ("layout/activity_chan_auth_video_0".equals(tag)) {
            return new ActivityChanAuthVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_auth_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANCOINRECORD: {
          if ("layout/activity_chan_coin_record_0".equals(tag)) {
            return new ActivityChanCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_coin_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANVIDEOLOOK: {
          if ("layout/activity_chan_video_look_0".equals(tag)) {
            return new ActivityChanVideoLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_video_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANVIDEORECORD: {
          if ("layout/activity_chan_video_record_0".equals(tag)) {
            return new ActivityChanVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANVIDEOSELECT: {
          if ("layout/activity_chan_video_select_0".equals(tag)) {
            return new ActivityChanVideoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_video_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINBUY: {
          if ("layout/activity_coin_buy_0".equals(tag)) {
            return new ActivityCoinBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINVIPANIME: {
          if ("layout/activity_coin_vip_anime_0".equals(tag)) {
            return new ActivityCoinVipAnimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_vip_anime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINVIPVIDEO: {
          if ("layout/activity_coin_vip_video_0".equals(tag)) {
            return new ActivityCoinVipVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_vip_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIONDETAILS: {
          if ("layout/activity_creation_details_0".equals(tag)) {
            return new ActivityCreationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIONRESULT: {
          if ("layout/activity_creation_result_0".equals(tag)) {
            return new ActivityCreationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIONWORKS: {
          if ("layout/activity_creation_works_0".equals(tag)) {
            return new ActivityCreationWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITHISTORY: {
          if ("layout/activity_credit_history_0".equals(tag)) {
            return new ActivityCreditHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALCHAT: {
          if ("layout/activity_digital_chat_0".equals(tag)) {
            return new ActivityDigitalChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALHUMAN: {
          if ("layout/activity_digital_human_0".equals(tag)) {
            return new ActivityDigitalHumanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_human is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALHUMANTRIAL: {
          if ("layout/activity_digital_human_trial_0".equals(tag)) {
            return new ActivityDigitalHumanTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_human_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALLOADING: {
          if ("layout/activity_digital_loading_0".equals(tag)) {
            return new ActivityDigitalLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWDETAILS: {
          if ("layout/activity_draw_details_0".equals(tag)) {
            return new ActivityDrawDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWRESULT: {
          if ("layout/activity_draw_result_0".equals(tag)) {
            return new ActivityDrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWWORKS: {
          if ("layout/activity_draw_works_0".equals(tag)) {
            return new ActivityDrawWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEPROGRESS: {
          if ("layout/activity_guide_progress_0".equals(tag)) {
            return new ActivityGuideProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDESECOND: {
          if ("layout/activity_guide_second_0".equals(tag)) {
            return new ActivityGuideSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDESTUDY: {
          if ("layout/activity_guide_study_0".equals(tag)) {
            return new ActivityGuideStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(component, view, R.layout.activity_main) looks up 33, reads
        // a non-null tag and enters this case. With the tag layout/activity_main_0 it returns a
        // new ActivityMainBindingImpl; with any other tag it throws, and the caller receives no
        // binding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMPLEDETAILS: {
          if ("layout/activity_sample_details_0".equals(tag)) {
            return new ActivitySampleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sample_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDDRAW: {
          if ("layout/activity_sd_draw_0".equals(tag)) {
            return new ActivitySdDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sd_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENTENCECOLLECT: {
          if ("layout/activity_sentence_collect_0".equals(tag)) {
            return new ActivitySentenceCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentence_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOOTVIDEO: {
          if ("layout/activity_shoot_video_0".equals(tag)) {
            return new ActivityShootVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoot_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHER: {
          if ("layout/activity_teacher_0".equals(tag)) {
            return new ActivityTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERCHAT: {
          if ("layout/activity_teacher_chat_0".equals(tag)) {
            return new ActivityTeacherChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERTEXTCHAT: {
          if ("layout/activity_teacher_text_chat_0".equals(tag)) {
            return new ActivityTeacherTextChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_text_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORESULT: {
          if ("layout/activity_video_result_0".equals(tag)) {
            return new ActivityVideoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTEMPLATEDETAILS: {
          if ("layout/activity_video_template_details_0".equals(tag)) {
            return new ActivityVideoTemplateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_template_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOWORKS: {
          if ("layout/activity_video_works_0".equals(tag)) {
            return new ActivityVideoWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPANIME: {
          if ("layout/activity_vip_anime_0".equals(tag)) {
            return new ActivityVipAnimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_anime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPVIDEO: {
          if ("layout/activity_vip_video_0".equals(tag)) {
            return new ActivityVipVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // consult_activity is matched by the tag layout/consult_activity_0. As in every case, the
        // expected string is the resource name wrapped in the same prefix and suffix. Renaming the
        // layout file therefore means changing the constant name, both table entries, this literal
        // and the message together.
        case  LAYOUT_CONSULTACTIVITY: {
          if ("layout/consult_activity_0".equals(tag)) {
            return new ConsultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consult_activity is invalid. Received: " + tag);
        }
        // The dialog cases from here to dialog_wx follow the same test-and-construct pattern. The
        // binding class name is the layout name in camel case plus BindingImpl, as
        // dialog_ai_video_bgm pairs with DialogAiVideoBgmBindingImpl.
        case  LAYOUT_DIALOGAIVIDEOBGM: {
          if ("layout/dialog_ai_video_bgm_0".equals(tag)) {
            return new DialogAiVideoBgmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_video_bgm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHVIDEOS: {
          if ("layout/dialog_auth_videos_0".equals(tag)) {
            return new DialogAuthVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCDK: {
          if ("layout/dialog_cdk_0".equals(tag)) {
            return new DialogCdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANDUBBER: {
          if ("layout/dialog_chan_dubber_0".equals(tag)) {
            return new DialogChanDubberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chan_dubber is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANVIDEOCHOOSE: {
          if ("layout/dialog_chan_video_choose_0".equals(tag)) {
            return new DialogChanVideoChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chan_video_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATMENU: {
          if ("layout/dialog_chat_menu_0".equals(tag)) {
            return new DialogChatMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATSETTING: {
          if ("layout/dialog_chat_setting_0".equals(tag)) {
            return new DialogChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINTIPS: {
          if ("layout/dialog_coin_tips_0".equals(tag)) {
            return new DialogCoinTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTNAME: {
          if ("layout/dialog_input_name_0".equals(tag)) {
            return new DialogInputNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTOVIDEO: {
          if ("layout/dialog_pic_to_video_0".equals(tag)) {
            return new DialogPicToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pic_to_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDING: {
          if ("layout/dialog_recording_0".equals(tag)) {
            return new DialogRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEGUIDE: {
          if ("layout/dialog_service_guide_0".equals(tag)) {
            return new DialogServiceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOPIC: {
          if ("layout/dialog_topic_0".equals(tag)) {
            return new DialogTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADLOADING: {
          if ("layout/dialog_upload_loading_0".equals(tag)) {
            return new DialogUploadLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOMORE: {
          if ("layout/dialog_video_more_0".equals(tag)) {
            return new DialogVideoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOTITLE: {
          if ("layout/dialog_video_title_0".equals(tag)) {
            return new DialogVideoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBUY: {
          if ("layout/dialog_vip_buy_0".equals(tag)) {
            return new DialogVipBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPGUIDE: {
          if ("layout/dialog_vip_guide_0".equals(tag)) {
            return new DialogVipGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_guide is invalid. Received: " + tag);
        }
        // Last dialog_ case. If this layout's binding class were removed, the import and this case
        // would no longer compile. The constant and both table entries belong with them so that
        // getLayoutId does not keep reporting an id for a layout that can no longer be bound.
        case  LAYOUT_DIALOGWX: {
          if ("layout/dialog_wx_0".equals(tag)) {
            return new DialogWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx is invalid. Received: " + tag);
        }
        // The fragment_ cases start here. They are handled exactly like activity and dialog
        // layouts: the caller supplies the root view of the inflated layout and receives its
        // binding or an exception.
        case  LAYOUT_FRAGMENTCHANDUBBER: {
          if ("layout/fragment_chan_dubber_0".equals(tag)) {
            return new FragmentChanDubberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chan_dubber is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATION: {
          if ("layout/fragment_creation_0".equals(tag)) {
            return new FragmentCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIONCHILD: {
          if ("layout/fragment_creation_child_0".equals(tag)) {
            return new FragmentCreationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITAL: {
          if ("layout/fragment_digital_0".equals(tag)) {
            return new FragmentDigitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALCHILD: {
          if ("layout/fragment_digital_child_0".equals(tag)) {
            return new FragmentDigitalChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAW: {
          if ("layout/fragment_draw_0".equals(tag)) {
            return new FragmentDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWCHILD: {
          if ("layout/fragment_draw_child_0".equals(tag)) {
            return new FragmentDrawChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // Example: a root view tagged layout/fragment_home_0 passed with R.layout.fragment_home
        // (local id 81) yields a FragmentHomeBindingImpl. Passed with R.layout.fragment_mine (83),
        // the same view lands in the fragment_mine case and throws. The tag is checked against the
        // requested layout; it is never used to choose one.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLGDRAW: {
          if ("layout/fragment_lg_draw_0".equals(tag)) {
            return new FragmentLgDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lg_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTOVIDEO: {
          if ("layout/fragment_pic_to_video_0".equals(tag)) {
            return new FragmentPicToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_to_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDDRAW: {
          if ("layout/fragment_sd_draw_0".equals(tag)) {
            return new FragmentSdDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sd_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYCHILD: {
          if ("layout/fragment_study_child_0".equals(tag)) {
            return new FragmentStudyChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCHAN: {
          if ("layout/fragment_video_chan_0".equals(tag)) {
            return new FragmentVideoChanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_chan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOJRL: {
          if ("layout/fragment_video_jrl_0".equals(tag)) {
            return new FragmentVideoJrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_jrl is invalid. Received: " + tag);
        }
        // The item_ cases start here and fill 41 of the 140 cases, local ids 91 to 131. An item
        // view must carry its own layout's tag even when several item layouts look alike, because
        // each case accepts exactly one string.
        case  LAYOUT_ITEMAIVIDEODUBBER: {
          if ("layout/item_ai_video_dubber_0".equals(tag)) {
            return new ItemAiVideoDubberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_video_dubber is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIVIDEOSTYLE: {
          if ("layout/item_ai_video_style_0".equals(tag)) {
            return new ItemAiVideoStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_video_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHVIDEOS: {
          if ("layout/item_auth_videos_0".equals(tag)) {
            return new ItemAuthVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auth_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANCOINRECORD: {
          if ("layout/item_chan_coin_record_0".equals(tag)) {
            return new ItemChanCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chan_coin_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANLOCALMUSIC: {
          if ("layout/item_chan_local_music_0".equals(tag)) {
            return new ItemChanLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chan_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANSAMPLE: {
          if ("layout/item_chan_sample_0".equals(tag)) {
            return new ItemChanSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chan_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANVIDEORECORD: {
          if ("layout/item_chan_video_record_0".equals(tag)) {
            return new ItemChanVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chan_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATAI: {
          if ("layout/item_chat_ai_0".equals(tag)) {
            return new ItemChatAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSPECIAL: {
          if ("layout/item_chat_special_0".equals(tag)) {
            return new ItemChatSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSTUDY: {
          if ("layout/item_chat_study_0".equals(tag)) {
            return new ItemChatStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSTUDYWHITE: {
          if ("layout/item_chat_study_white_0".equals(tag)) {
            return new ItemChatStudyWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_study_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEPIC: {
          if ("layout/item_choose_pic_0".equals(tag)) {
            return new ItemChoosePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINGOODSGRID: {
          if ("layout/item_coin_goods_grid_0".equals(tag)) {
            return new ItemCoinGoodsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_goods_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINVIPGOODSGRID: {
          if ("layout/item_coin_vip_goods_grid_0".equals(tag)) {
            return new ItemCoinVipGoodsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_vip_goods_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIGTAG: {
          if ("layout/item_config_tag_0".equals(tag)) {
            return new ItemConfigTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATIONCHILD: {
          if ("layout/item_creation_child_0".equals(tag)) {
            return new ItemCreationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creation_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATIONCONFIG: {
          if ("layout/item_creation_config_0".equals(tag)) {
            return new ItemCreationConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creation_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATIONWORKS: {
          if ("layout/item_creation_works_0".equals(tag)) {
            return new ItemCreationWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creation_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITHISTORY: {
          if ("layout/item_credit_history_0".equals(tag)) {
            return new ItemCreditHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGBGM: {
          if ("layout/item_dialog_bgm_0".equals(tag)) {
            return new ItemDialogBgmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_bgm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALCHILD: {
          if ("layout/item_digital_child_0".equals(tag)) {
            return new ItemDigitalChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWCHILD: {
          if ("layout/item_draw_child_0".equals(tag)) {
            return new ItemDrawChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_child is invalid. Received: " + tag);
        }
        // item_draw_styles_grid and item_draw_styles_linear get separate binding classes and
        // separate tags, so a view inflated from one cannot be bound as the other.
        case  LAYOUT_ITEMDRAWSTYLESGRID: {
          if ("layout/item_draw_styles_grid_0".equals(tag)) {
            return new ItemDrawStylesGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_styles_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWSTYLESLINEAR: {
          if ("layout/item_draw_styles_linear_0".equals(tag)) {
            return new ItemDrawStylesLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_styles_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWWORKS: {
          if ("layout/item_draw_works_0".equals(tag)) {
            return new ItemDrawWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUBBER: {
          if ("layout/item_dubber_0".equals(tag)) {
            return new ItemDubberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dubber is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDECHECK: {
          if ("layout/item_guide_check_0".equals(tag)) {
            return new ItemGuideCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDELV: {
          if ("layout/item_guide_lv_0".equals(tag)) {
            return new ItemGuideLvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_lv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDESTUDY: {
          if ("layout/item_guide_study_0".equals(tag)) {
            return new ItemGuideStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENTENCE: {
          if ("layout/item_sentence_0".equals(tag)) {
            return new ItemSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sentence is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYCHILD: {
          if ("layout/item_study_child_0".equals(tag)) {
            return new ItemStudyChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYIMG: {
          if ("layout/item_study_img_0".equals(tag)) {
            return new ItemStudyImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTEMPLATE: {
          if ("layout/item_video_template_0".equals(tag)) {
            return new ItemVideoTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOWORKS: {
          if ("layout/item_video_works_0".equals(tag)) {
            return new ItemVideoWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPANIMGOODSGRID: {
          if ("layout/item_vip_anim_goods_grid_0".equals(tag)) {
            return new ItemVipAnimGoodsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_anim_goods_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCOMMENT: {
          if ("layout/item_vip_comment_0".equals(tag)) {
            return new ItemVipCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPGOODS: {
          if ("layout/item_vip_goods_0".equals(tag)) {
            return new ItemVipGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPGOODSGRID: {
          if ("layout/item_vip_goods_grid_0".equals(tag)) {
            return new ItemVipGoodsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_goods_grid is invalid. Received: " + tag);
        }
        // setting_activity, like consult_activity, is matched by its full file name. The literal
        // is layout/setting_activity_0, not a form that puts the word activity first.
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWCOMMONDIALOG: {
          if ("layout/show_common_dialog_0".equals(tag)) {
            return new ShowCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPRIVACYDIALOG: {
          if ("layout/show_privacy_dialog_0".equals(tag)) {
            return new ShowPrivacyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_privacy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPRIVACYOUTDIALOG: {
          if ("layout/show_privacy_out_dialog_0".equals(tag)) {
            return new ShowPrivacyOutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_privacy_out_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWUPGRADEDIALOG: {
          if ("layout/show_upgrade_dialog_0".equals(tag)) {
            return new ShowUpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_upgrade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWVIPANIMEDIALOG: {
          if ("layout/show_vip_anime_dialog_0".equals(tag)) {
            return new ShowVipAnimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_vip_anime_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWVIPGUIDEDIALOG: {
          if ("layout/show_vip_guide_dialog_0".equals(tag)) {
            return new ShowVipGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_vip_guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        // Last case. A layout added after tab_custom_txt needs a new case here as well as its
        // constant and lookup entry. Without the case, its looked-up value would match no label
        // and the method would return null with no error.
        case  LAYOUT_TABCUSTOMTXT: {
          if ("layout/tab_custom_txt_0".equals(tag)) {
            return new TabCustomTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_custom_txt is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. A null result means this
    // mapper has no binding for the layout; it is not treated as an error here, so the caller
    // decides whether to try another mapper or give up.
    return null;
  }

  /**
   * Overload for a layout whose binding would span an array of root views. Every path ends in
   * return null or an exception, so callers never receive a binding from it. Its only effect is
   * rejecting a registered layout whose first view lacks a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views; only the first view's tag is validated.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      // Thrown only when views holds at least one element, the layout is registered here and
      // views[0] has no tag. A null first element would fail with NullPointerException on getTag
      // instead. Because && stops at the first false test, a null or empty array never reaches
      // views[0].
      throw new RuntimeException("view must have a tag");
    }
    // Returned for unregistered layouts, for null or empty arrays, and also for registered layouts
    // whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 both for a null
   * tag and for a string not in InnerLayoutIdLookup, so callers cannot tell those two cases apart
   * from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // HashMap.get would accept a null key and find nothing for it, so the result would be 0
      // either way; the early return just skips the map.
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys for the first time triggers that nested class's static
    // initializer. The 140 tag strings are put into the map on the first call that reaches this
    // line, not merely because DataBinderMapperImpl itself has been initialized.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null Integer; unboxing a null directly would throw
    // NullPointerException. Example: layout/item_topic_0 returns R.layout.item_topic, while
    // item_topic without the prefix and suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name, or returns null when the id is not one of 0
   * to 85. Unlike getLayoutId there is no fallback value, so a caller must handle null itself.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 gives _all, 46 gives loginVM, 85 gives wxDialogVM, and 86 or -1 gives null
    // because SparseArray.get returns null for missing keys. As with getLayoutId, the first call
    // here is what fills InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers from other packages, which cover layouts this one does not. Each call creates
   * new instances of both, so a caller that wants to reuse them must keep the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list never has to grow while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper comes first and the com.norbevex.basal mapper second. Callers that walk
    // the list in order see them in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norbevex.basal.DataBinderMapperImpl());
    // The list is a plain ArrayList owned by the caller, which may add to it or remove from it
    // without affecting later calls, since each call builds a fresh one.
    return result;
  }

  /**
   * Table from variable id to name, read only by convertBrIdToString. Its keys run from 0 to 85
   * without gaps. The names are listed in case-sensitive character order, uppercase before
   * lowercase, which is why cWorksVM comes before cdkVM.
   */
  public static class InnerBrLookup {
    /**
     * 86 is the number of entries below, so the backing arrays are sized once. SparseArray keeps
     * keys sorted, and because they are put in rising order, each new key lands at the end instead
     * of shifting earlier entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(86);

    static {
      // Id 0 is _all, so convertBrIdToString(0) returns that name rather than null; 0 cannot be
      // used to signal "no variable" through that method.
      sKeys.put(0, "_all");
      sKeys.put(1, "aiVideoVM");
      sKeys.put(2, "audioSelectVM");
      sKeys.put(3, "bgmAdapter");
      sKeys.put(4, "bindClick");
      sKeys.put(5, "cDetailsVM");
      sKeys.put(6, "cHistoryVM");
      sKeys.put(7, "cResultVM");
      sKeys.put(8, "cWorksAdapter");
      sKeys.put(9, "cWorksVM");
      sKeys.put(10, "cdkVM");
      sKeys.put(11, "chanRecordVM");
      sKeys.put(12, "chatAdapter");
      sKeys.put(13, "chatVM");
      // Names ending in VM, Adapter or Listener sit side by side here. The table stores them as
      // plain strings and checks nothing about the objects later bound under those names.
      sKeys.put(14, "codeEditListener");
      sKeys.put(15, "coinBuyVM");
      sKeys.put(16, "coinRecordVM");
      sKeys.put(17, "commentAdapter");
      sKeys.put(18, "configAdapter");
      sKeys.put(19, "creationChildAdapter");
      sKeys.put(20, "creationChildVM");
      sKeys.put(21, "creationMagicData");
      sKeys.put(22, "creditAdapter");
      sKeys.put(23, "dChatVM");
      sKeys.put(24, "dDetailsVM");
      sKeys.put(25, "dResultVM");
      sKeys.put(26, "dWorksAdapter");
      sKeys.put(27, "dWorksVM");
      sKeys.put(28, "dialogBgmAdapter");
      sKeys.put(29, "dialogBgmVM");
      sKeys.put(30, "dialogVideosVM");
      sKeys.put(31, "digitalChildAdapter");
      sKeys.put(32, "digitalChildVM");
      sKeys.put(33, "digitalMagicData");
      sKeys.put(34, "drawChildAdapter");
      sKeys.put(35, "drawChildVM");
      sKeys.put(36, "dubberAdapter");
      sKeys.put(37, "dubberAddVM");
      sKeys.put(38, "guideFVM");
      sKeys.put(39, "guideSVM");
      sKeys.put(40, "helpVM");
      sKeys.put(41, "isAd");
      // Short names such as isAd, mType and str are stored exactly as written. convertBrIdToString
      // returns them unchanged, so anything matching on the result must use the same spelling and
      // case.
      sKeys.put(42, "itemPlay");
      sKeys.put(43, "itemSel");
      sKeys.put(44, "languageAdapter");
      sKeys.put(45, "listBean");
      sKeys.put(46, "loginVM");
      sKeys.put(47, "mType");
      sKeys.put(48, "mineVM");
      sKeys.put(49, "musicAdapter");
      sKeys.put(50, "phoneEditListener");
      sKeys.put(51, "picBindClick");
      sKeys.put(52, "picChooseAdapter");
      sKeys.put(53, "playItem");
      sKeys.put(54, "privacyTexts");
      sKeys.put(55, "ptvVM");
      sKeys.put(56, "refreshLoadListener");
      sKeys.put(57, "sampleAdapter");
      sKeys.put(58, "searchVM");
      sKeys.put(59, "selItem");
      sKeys.put(60, "selectShow");
      sKeys.put(61, "sentenceAdapter");
      sKeys.put(62, "sentenceVM");
      sKeys.put(63, "shootVM");
      sKeys.put(64, "showAudio");
      sKeys.put(65, "str");
      sKeys.put(66, "studyChildAdapter");
      sKeys.put(67, "studyChildVM");
      sKeys.put(68, "styleAdapter");
      sKeys.put(69, "stylesAdapter");
      sKeys.put(70, "tcVM");
      sKeys.put(71, "teacherVM");
      sKeys.put(72, "txtToVideo");
      sKeys.put(73, "vAnimeVM");
      sKeys.put(74, "vResultVM");
      sKeys.put(75, "vWorksAdapter");
      sKeys.put(76, "vWorksVM");
      sKeys.put(77, "versionStr");
      sKeys.put(78, "videoChanVM");
      sKeys.put(79, "videosAdapter");
      sKeys.put(80, "vipVM");
      sKeys.put(81, "vtAdapter");
      sKeys.put(82, "vtdVM");
      sKeys.put(83, "vvideoVM");
      sKeys.put(84, "webVM");
      // Last entry, id 85. A new variable needs an id no other entry uses, because SparseArray.put
      // on an existing key replaces the stored name without warning and would hide the earlier
      // variable.
      sKeys.put(85, "wxDialogVM");
    }
  }

  /**
   * Table from tag string to R.layout id, read by getLayoutId. It lists the same 140 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP but is keyed by the tag text that getDataBinder compares against.
   * Each literal here must equal the one in the matching switch case, or a tag accepted by one
   * method would be unknown to the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 140 up to a 256-bucket table whose resize threshold,
     * at the default 0.75 load factor, is 192. The 140 entries therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Example: the tag layout/activity_about_0 maps to R.layout.activity_about, the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1, so getLayoutId and getDataBinder agree on
      // that layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_ai_video_0", R.layout.activity_ai_video);
      sKeys.put("layout/activity_audio_recording_0", R.layout.activity_audio_recording);
      sKeys.put("layout/activity_cdk_0", R.layout.activity_cdk);
      sKeys.put("layout/activity_chan_0", R.layout.activity_chan);
      sKeys.put("layout/activity_chan_audio_select_0", R.layout.activity_chan_audio_select);
      sKeys.put("layout/activity_chan_auth_look_0", R.layout.activity_chan_auth_look);
      sKeys.put("layout/activity_chan_auth_video_0", R.layout.activity_chan_auth_video);
      sKeys.put("layout/activity_chan_coin_record_0", R.layout.activity_chan_coin_record);
      sKeys.put("layout/activity_chan_video_look_0", R.layout.activity_chan_video_look);
      sKeys.put("layout/activity_chan_video_record_0", R.layout.activity_chan_video_record);
      sKeys.put("layout/activity_chan_video_select_0", R.layout.activity_chan_video_select);
      sKeys.put("layout/activity_coin_buy_0", R.layout.activity_coin_buy);
      sKeys.put("layout/activity_coin_vip_anime_0", R.layout.activity_coin_vip_anime);
      sKeys.put("layout/activity_coin_vip_video_0", R.layout.activity_coin_vip_video);
      sKeys.put("layout/activity_creation_details_0", R.layout.activity_creation_details);
      sKeys.put("layout/activity_creation_result_0", R.layout.activity_creation_result);
      sKeys.put("layout/activity_creation_works_0", R.layout.activity_creation_works);
      sKeys.put("layout/activity_credit_history_0", R.layout.activity_credit_history);
      sKeys.put("layout/activity_digital_chat_0", R.layout.activity_digital_chat);
      sKeys.put("layout/activity_digital_human_0", R.layout.activity_digital_human);
      sKeys.put("layout/activity_digital_human_trial_0", R.layout.activity_digital_human_trial);
      sKeys.put("layout/activity_digital_loading_0", R.layout.activity_digital_loading);
      sKeys.put("layout/activity_draw_details_0", R.layout.activity_draw_details);
      sKeys.put("layout/activity_draw_result_0", R.layout.activity_draw_result);
      sKeys.put("layout/activity_draw_works_0", R.layout.activity_draw_works);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_guide_progress_0", R.layout.activity_guide_progress);
      sKeys.put("layout/activity_guide_second_0", R.layout.activity_guide_second);
      sKeys.put("layout/activity_guide_study_0", R.layout.activity_guide_study);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Round trip: layout/activity_main_0 maps back to R.layout.activity_main. Feeding that id
      // into getDataBinder, together with a view carrying the same tag, reaches the
      // LAYOUT_ACTIVITYMAIN case and builds ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
      sKeys.put("layout/activity_sample_details_0", R.layout.activity_sample_details);
      sKeys.put("layout/activity_sd_draw_0", R.layout.activity_sd_draw);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_sentence_collect_0", R.layout.activity_sentence_collect);
      sKeys.put("layout/activity_shoot_video_0", R.layout.activity_shoot_video);
      sKeys.put("layout/activity_teacher_0", R.layout.activity_teacher);
      sKeys.put("layout/activity_teacher_chat_0", R.layout.activity_teacher_chat);
      sKeys.put("layout/activity_teacher_text_chat_0", R.layout.activity_teacher_text_chat);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_video_result_0", R.layout.activity_video_result);
      sKeys.put("layout/activity_video_template_details_0", R.layout.activity_video_template_details);
      sKeys.put("layout/activity_video_works_0", R.layout.activity_video_works);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_anime_0", R.layout.activity_vip_anime);
      sKeys.put("layout/activity_vip_video_0", R.layout.activity_vip_video);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/consult_activity_0", R.layout.consult_activity);
      sKeys.put("layout/dialog_ai_video_bgm_0", R.layout.dialog_ai_video_bgm);
      sKeys.put("layout/dialog_auth_videos_0", R.layout.dialog_auth_videos);
      sKeys.put("layout/dialog_cdk_0", R.layout.dialog_cdk);
      sKeys.put("layout/dialog_chan_dubber_0", R.layout.dialog_chan_dubber);
      sKeys.put("layout/dialog_chan_video_choose_0", R.layout.dialog_chan_video_choose);
      sKeys.put("layout/dialog_chat_menu_0", R.layout.dialog_chat_menu);
      sKeys.put("layout/dialog_chat_setting_0", R.layout.dialog_chat_setting);
      sKeys.put("layout/dialog_coin_tips_0", R.layout.dialog_coin_tips);
      sKeys.put("layout/dialog_input_name_0", R.layout.dialog_input_name);
      sKeys.put("layout/dialog_pic_to_video_0", R.layout.dialog_pic_to_video);
      sKeys.put("layout/dialog_recording_0", R.layout.dialog_recording);
      sKeys.put("layout/dialog_service_guide_0", R.layout.dialog_service_guide);
      sKeys.put("layout/dialog_topic_0", R.layout.dialog_topic);
      sKeys.put("layout/dialog_upload_loading_0", R.layout.dialog_upload_loading);
      sKeys.put("layout/dialog_video_more_0", R.layout.dialog_video_more);
      sKeys.put("layout/dialog_video_title_0", R.layout.dialog_video_title);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_vip_buy_0", R.layout.dialog_vip_buy);
      sKeys.put("layout/dialog_vip_guide_0", R.layout.dialog_vip_guide);
      sKeys.put("layout/dialog_wx_0", R.layout.dialog_wx);
      sKeys.put("layout/fragment_chan_dubber_0", R.layout.fragment_chan_dubber);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_creation_0", R.layout.fragment_creation);
      sKeys.put("layout/fragment_creation_child_0", R.layout.fragment_creation_child);
      sKeys.put("layout/fragment_digital_0", R.layout.fragment_digital);
      sKeys.put("layout/fragment_digital_child_0", R.layout.fragment_digital_child);
      sKeys.put("layout/fragment_draw_0", R.layout.fragment_draw);
      sKeys.put("layout/fragment_draw_child_0", R.layout.fragment_draw_child);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lg_draw_0", R.layout.fragment_lg_draw);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_pic_to_video_0", R.layout.fragment_pic_to_video);
      sKeys.put("layout/fragment_sd_draw_0", R.layout.fragment_sd_draw);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_study_child_0", R.layout.fragment_study_child);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_chan_0", R.layout.fragment_video_chan);
      sKeys.put("layout/fragment_video_jrl_0", R.layout.fragment_video_jrl);
      sKeys.put("layout/item_ai_video_dubber_0", R.layout.item_ai_video_dubber);
      sKeys.put("layout/item_ai_video_style_0", R.layout.item_ai_video_style);
      sKeys.put("layout/item_auth_videos_0", R.layout.item_auth_videos);
      sKeys.put("layout/item_chan_coin_record_0", R.layout.item_chan_coin_record);
      sKeys.put("layout/item_chan_local_music_0", R.layout.item_chan_local_music);
      sKeys.put("layout/item_chan_sample_0", R.layout.item_chan_sample);
      sKeys.put("layout/item_chan_video_record_0", R.layout.item_chan_video_record);
      sKeys.put("layout/item_chat_ai_0", R.layout.item_chat_ai);
      sKeys.put("layout/item_chat_special_0", R.layout.item_chat_special);
      sKeys.put("layout/item_chat_study_0", R.layout.item_chat_study);
      sKeys.put("layout/item_chat_study_white_0", R.layout.item_chat_study_white);
      sKeys.put("layout/item_choose_pic_0", R.layout.item_choose_pic);
      sKeys.put("layout/item_coin_goods_grid_0", R.layout.item_coin_goods_grid);
      sKeys.put("layout/item_coin_vip_goods_grid_0", R.layout.item_coin_vip_goods_grid);
      sKeys.put("layout/item_config_tag_0", R.layout.item_config_tag);
      sKeys.put("layout/item_creation_child_0", R.layout.item_creation_child);
      sKeys.put("layout/item_creation_config_0", R.layout.item_creation_config);
      sKeys.put("layout/item_creation_works_0", R.layout.item_creation_works);
      sKeys.put("layout/item_credit_history_0", R.layout.item_credit_history);
      sKeys.put("layout/item_dialog_bgm_0", R.layout.item_dialog_bgm);
      sKeys.put("layout/item_digital_child_0", R.layout.item_digital_child);
      sKeys.put("layout/item_draw_child_0", R.layout.item_draw_child);
      sKeys.put("layout/item_draw_styles_grid_0", R.layout.item_draw_styles_grid);
      sKeys.put("layout/item_draw_styles_linear_0", R.layout.item_draw_styles_linear);
      sKeys.put("layout/item_draw_works_0", R.layout.item_draw_works);
      sKeys.put("layout/item_dubber_0", R.layout.item_dubber);
      sKeys.put("layout/item_guide_0", R.layout.item_guide);
      sKeys.put("layout/item_guide_check_0", R.layout.item_guide_check);
      sKeys.put("layout/item_guide_lv_0", R.layout.item_guide_lv);
      sKeys.put("layout/item_guide_study_0", R.layout.item_guide_study);
      sKeys.put("layout/item_music_0", R.layout.item_music);
      sKeys.put("layout/item_sentence_0", R.layout.item_sentence);
      sKeys.put("layout/item_study_child_0", R.layout.item_study_child);
      sKeys.put("layout/item_study_img_0", R.layout.item_study_img);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_video_template_0", R.layout.item_video_template);
      sKeys.put("layout/item_video_works_0", R.layout.item_video_works);
      sKeys.put("layout/item_vip_anim_goods_grid_0", R.layout.item_vip_anim_goods_grid);
      sKeys.put("layout/item_vip_comment_0", R.layout.item_vip_comment);
      sKeys.put("layout/item_vip_goods_0", R.layout.item_vip_goods);
      sKeys.put("layout/item_vip_goods_grid_0", R.layout.item_vip_goods_grid);
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/show_common_dialog_0", R.layout.show_common_dialog);
      sKeys.put("layout/show_privacy_dialog_0", R.layout.show_privacy_dialog);
      sKeys.put("layout/show_privacy_out_dialog_0", R.layout.show_privacy_out_dialog);
      sKeys.put("layout/show_upgrade_dialog_0", R.layout.show_upgrade_dialog);
      sKeys.put("layout/show_vip_anime_dialog_0", R.layout.show_vip_anime_dialog);
      sKeys.put("layout/show_vip_guide_dialog_0", R.layout.show_vip_guide_dialog);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      // Last entry. A HashMap holds one value per key, so if two layouts ever shared a tag string,
      // the later put would overwrite the earlier one, and getLayoutId would report only that
      // layout's id.
      sKeys.put("layout/tab_custom_txt_0", R.layout.tab_custom_txt);
    }
  }
}
