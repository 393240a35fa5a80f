/*
 * Turns a tagged root view into its binding object in two steps. The static layoutIdMap converts
 * the int passed as layoutId into a LAYOUT_ value from 1 to 130. getDataBinder then divides that
 * value into blocks of 50 to choose bindFirstGroup, bindSecondGroup or bindThirdGroup, and the
 * chosen switch compares the view's tag with one expected string before constructing a binding.
 * getLayoutId runs the other way, from a tag string back to its R.layout value, through
 * LayoutIdMap. The constants, both maps and the three switches must stay in step: a layout missing
 * from a map or a switch yields null or 0 instead of a binding or an id.
 */
package com.bradezo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.bradezo.app.databinding.ActivityActionListHomeBindingImpl;
import com.bradezo.app.databinding.ActivityBindPhoneBinding;
import com.bradezo.app.databinding.ActivityHomeWorkBindingImpl;
import com.bradezo.app.databinding.ActivityLearnTimeBinding;
import com.bradezo.app.databinding.ActivityPhoneDetailBindingImpl;
import com.bradezo.app.databinding.ActivityVerifyPhoneBindingImpl;
import com.bradezo.app.databinding.ArticleBindingImpl;
import com.bradezo.app.databinding.BannerCardBinding;
import com.bradezo.app.databinding.CardItemBinding;
import com.bradezo.app.databinding.CardNodeContentBindingImpl;
import com.bradezo.app.databinding.CompleteInfoActivityBinding;
import com.bradezo.app.databinding.ChoosePayWayBindingImpl;
import com.bradezo.app.databinding.ConfirmButtonBinding2;
import com.bradezo.app.databinding.ConversionCodeBinding;
import com.bradezo.app.databinding.CropActivityBinding2;
import com.bradezo.app.databinding.DialogBindingImpl;
import com.bradezo.app.databinding.DialogBinding3;
import com.bradezo.app.databinding.DialogShareContentBinding;
import com.bradezo.app.databinding.DialogViewBinding;
import com.bradezo.app.databinding.EditActivityBinding;
import com.bradezo.app.databinding.EditCompanyActivityBindingImpl;
import com.bradezo.app.databinding.EditNameActivityBinding2;
import com.bradezo.app.databinding.EditPositionBinding;
import com.bradezo.app.databinding.EditTextBindingImpl;
import com.bradezo.app.databinding.EditTextItemBinding;
import com.bradezo.app.databinding.EmailLoginBinding2;
import com.bradezo.app.databinding.FragmentMineItemBindingImpl;
import com.bradezo.app.databinding.GeneralBigImageBindingImpl;
import com.bradezo.app.databinding.GeneralHeaderBinding2;
import com.bradezo.app.databinding.GeneralItemBindingImpl;
import com.bradezo.app.databinding.GeneralItemBindingImpl2;
import com.bradezo.app.databinding.HeaderWebViewBinding;
import com.bradezo.app.databinding.HomeActivityBinding;
import com.bradezo.app.databinding.HomeItemBinding3;
import com.bradezo.app.databinding.HomeItemBinding6;
import com.bradezo.app.databinding.HomeItemBinding8;
import com.bradezo.app.databinding.HomeItemBinding11;
import com.bradezo.app.databinding.HomeItemBinding12;
import com.bradezo.app.databinding.HomeItemBinding14;
import com.bradezo.app.databinding.HomeItemBindingImpl;
import com.bradezo.app.databinding.HomeItemBindingImpl2;
import com.bradezo.app.databinding.HomeItemCardBinding;
import com.bradezo.app.databinding.HomePageBinding;
import com.bradezo.app.databinding.HomePageBinding2;
import com.bradezo.app.databinding.HomeTextItemBindingImpl;
import com.bradezo.app.databinding.IconTextBindingImpl;
import com.bradezo.app.databinding.ImageItemBinding2Impl;
import com.bradezo.app.databinding.MineImageItemBindingImpl;
import com.bradezo.app.databinding.ItemBinding;
import com.bradezo.app.databinding.ItemConstraintBinding;
import com.bradezo.app.databinding.ItemFeedbackImgBinding;
import com.bradezo.app.databinding.ItemHomeBindingImpl;
import com.bradezo.app.databinding.ItemHomeRecentKeenContentBinding;
import com.bradezo.app.databinding.ItemHomeSwitchBindingImpl;
import com.bradezo.app.databinding.ItemIconBinding;
import com.bradezo.app.databinding.ItemInpuitEmailBinding;
import com.bradezo.app.databinding.ItemLearnTextBinding;
import com.bradezo.app.databinding.ItemLearnWorkSceneNodeBinding;
import com.bradezo.app.databinding.ItemMineActionBinding;
import com.bradezo.app.databinding.ItemMineAvatarBindingImpl;
import com.bradezo.app.databinding.ItemMineInfoBindingImpl;
import com.bradezo.app.databinding.ItemMineMenuBindingImpl;
import com.bradezo.app.databinding.ItemMineThreeBinding;
import com.bradezo.app.databinding.ItemPosterHeaderBinding;
import com.bradezo.app.databinding.ItemRootBindingImpl;
import com.bradezo.app.databinding.ItemSearchHeaderBindingImpl;
import com.bradezo.app.databinding.ItemTextBindingImpl;
import com.bradezo.app.databinding.ItemWorkBindingImpl;
import com.bradezo.app.databinding.LearnCardBinding;
import com.bradezo.app.databinding.LearnItemBinding;
import com.bradezo.app.databinding.LearnItemBinding6;
import com.bradezo.app.databinding.LearnItemBinding8;
import com.bradezo.app.databinding.LearnItemBinding11;
import com.bradezo.app.databinding.LearnItemBinding13;
import com.bradezo.app.databinding.LearnItemBindingImpl;
import com.bradezo.app.databinding.LearnItemBindingImpl2;
import com.bradezo.app.databinding.LearnItemBindingImpl3;
import com.bradezo.app.databinding.LearnItemBindingImpl4;
import com.bradezo.app.databinding.LearnItemCardBinding;
import com.bradezo.app.databinding.LearnSearchBinding;
import com.bradezo.app.databinding.LinearBindingImpl;
import com.bradezo.app.databinding.MenuItemBinding;
import com.bradezo.app.databinding.MineActivityBinding2;
import com.bradezo.app.databinding.MineActivityBinding4;
import com.bradezo.app.databinding.MineActivityBindingImpl;
import com.bradezo.app.databinding.MineAvatarBindingImpl;
import com.bradezo.app.databinding.MineEntryBinding2;
import com.bradezo.app.databinding.MineHeaderBinding;
import com.bradezo.app.databinding.MineItemActionBinding;
import com.bradezo.app.databinding.MineItemBinding;
import com.bradezo.app.databinding.MineItemBinding4;
import com.bradezo.app.databinding.MineItemBinding5;
import com.bradezo.app.databinding.MineItemBinding7;
import com.bradezo.app.databinding.MineItemBinding9;
import com.bradezo.app.databinding.MineItemBinding13;
import com.bradezo.app.databinding.MineItemBinding14;
import com.bradezo.app.databinding.MineItemBinding15;
import com.bradezo.app.databinding.MineItemBindingImpl;
import com.bradezo.app.databinding.MineItemBindingImpl2;
import com.bradezo.app.databinding.MineItemBindingImpl3;
import com.bradezo.app.databinding.MineItemBindingImpl4;
import com.bradezo.app.databinding.MineItemNestedBinding;
import com.bradezo.app.databinding.MineMenuBinding;
import com.bradezo.app.databinding.MineMenuBinding2;
import com.bradezo.app.databinding.MineOrderItemBinding;
import com.bradezo.app.databinding.MinePagerBinding;
import com.bradezo.app.databinding.MineSettingItemBinding2;
import com.bradezo.app.databinding.MineStatBinding;
import com.bradezo.app.databinding.MineSwitchItemBinding;
import com.bradezo.app.databinding.MineTextBinding;
import com.bradezo.app.databinding.MineTextItemBinding;
import com.bradezo.app.databinding.MineToggleBinding;
import com.bradezo.app.databinding.PasswordFormBinding;
import com.bradezo.app.databinding.PersonalInfoBinding;
import com.bradezo.app.databinding.PlayerControlBindingImpl;
import com.bradezo.app.databinding.PosterLineBindingImpl;
import com.bradezo.app.databinding.RecyclerContainerBindingImpl;
import com.bradezo.app.databinding.SearchResultItemBinding2;
import com.bradezo.app.databinding.SelfTestHomeBinding;
import com.bradezo.app.databinding.SettingActivityBinding2;
import com.bradezo.app.databinding.SimpleItemBinding;
import com.bradezo.app.databinding.SimpleItemBinding2;
import com.bradezo.app.databinding.SimpleItemBindingImpl;
import com.bradezo.app.databinding.SimpleItemBindingImpl2;
import com.bradezo.app.databinding.TabBindingImpl;
import com.bradezo.app.databinding.TextItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides both forms of getDataBinder, getLayoutId, convertBrIdToString and collectDependencies
 * from the androidx DataBinderMapper. All lookup state is static and filled in static
 * initializers, so an instance carries no fields of its own and every instance answers
 * identically. The numbered constants below are the only link between the R.layout values in
 * layoutIdMap and the case labels in the three bind methods.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Values start at 1, not 0, because getDataBinder treats the 0 that SparseIntArray.get returns
   * for an absent key as meaning the layout is unknown; a layout given 0 could never be bound.
   * These must stay compile-time constants because Java accepts only constant expressions as case
   * labels.
   */
  final static int LAYOUT_ACTIVITYACTIONLISTHOME = 1;

  final static int LAYOUT_ACTIVITYARTICLE = 2;

  final static int LAYOUT_ACTIVITYBINDPHONE = 3;

  final static int LAYOUT_ACTIVITYCOMPLETEINFO = 4;

  final static int LAYOUT_ACTIVITYCONVERSIONCODE = 5;

  final static int LAYOUT_ACTIVITYCROP = 6;

  final static int LAYOUT_ACTIVITYEDITCOMPANY = 7;

  final static int LAYOUT_ACTIVITYEDITNAME = 8;

  final static int LAYOUT_ACTIVITYEDITPOSITION = 9;

  final static int LAYOUT_ACTIVITYEMAILLOGIN = 10;

  final static int LAYOUT_ACTIVITYFORGETPASSWORD = 11;

  final static int LAYOUT_ACTIVITYGENERALBIGIMAGE = 12;

  final static int LAYOUT_ACTIVITYHOME = 13;

  final static int LAYOUT_ACTIVITYHOMEWORK = 14;

  final static int LAYOUT_ACTIVITYLEARNCARD = 15;

  final static int LAYOUT_ACTIVITYLEARNSEARCH = 16;

  final static int LAYOUT_ACTIVITYLEARNTIME = 17;

  final static int LAYOUT_ACTIVITYMINE = 18;

  final static int LAYOUT_ACTIVITYPERSONALINFO = 19;

  final static int LAYOUT_ACTIVITYPHONEDETAIL = 20;

  final static int LAYOUT_ACTIVITYPHONELOGIN = 21;

  final static int LAYOUT_ACTIVITYREGISTER = 22;

  final static int LAYOUT_ACTIVITYRESETPASSWORD = 23;

  final static int LAYOUT_ACTIVITYSELFTESTHOME = 24;

  final static int LAYOUT_ACTIVITYSETPASSWORD = 25;

  final static int LAYOUT_ACTIVITYSETTING = 26;

  final static int LAYOUT_ACTIVITYSTART = 27;

  /**
   * Routing example from the first block: (28 - 1) / 50 = 0, so a view passed with
   * R.layout.activity_verify_phone is checked in bindFirstGroup.
   */
  final static int LAYOUT_ACTIVITYVERIFYPHONE = 28;

  final static int LAYOUT_ACTIVITYWEBVIEW = 29;

  final static int LAYOUT_CHOOSEPAYWAY = 30;

  final static int LAYOUT_DIALOGCONFIRM = 31;

  final static int LAYOUT_DIALOGEDITAVATAR = 32;

  final static int LAYOUT_DIALOGGENERALHINT = 33;

  final static int LAYOUT_DIALOGHOMELEARNFOLLOWNOTIFY = 34;

  final static int LAYOUT_DIALOGPAYACCOUNT = 35;

  final static int LAYOUT_DIALOGPAYNOTIFICATION = 36;

  final static int LAYOUT_DIALOGPROTOCOLREMIND = 37;

  final static int LAYOUT_DIALOGSHARECONTENT = 38;

  final static int LAYOUT_ITEMACTIONLIST = 39;

  final static int LAYOUT_ITEMACTIONLISTCHARACTERBANNER = 40;

  final static int LAYOUT_ITEMACTIONLISTTHEMESELECTTHEMETITLE = 41;

  final static int LAYOUT_ITEMBLUECONFIRMBUTTON = 42;

  final static int LAYOUT_ITEMCARDNODECONTENT = 43;

  final static int LAYOUT_ITEMCARDTEACHERINFO = 44;

  final static int LAYOUT_ITEMCARDTITLEROLE = 45;

  final static int LAYOUT_ITEMCHOOSEPHOTO = 46;

  final static int LAYOUT_ITEMCLASSIFYCOMBO = 47;

  final static int LAYOUT_ITEMCONTINUEPAYTITLE = 48;

  final static int LAYOUT_ITEMCONVERTDURATION = 49;

  /**
   * Largest value in the first block: (50 - 1) / 50 = 0 sends it to bindFirstGroup, where its case
   * is the last one. Changing it to 51 would route it to bindSecondGroup, which has no case for
   * it, and getDataBinder would return null for that layout.
   */
  final static int LAYOUT_ITEMFAV = 50;

  /**
   * Smallest value in the second block: (51 - 1) / 50 = 1 selects bindSecondGroup. Each value from
   * 51 through 100 must have its case in that method and not in bindFirstGroup.
   */
  final static int LAYOUT_ITEMFEEDBACKIMG = 51;

  final static int LAYOUT_ITEMFEEDBACKINFO = 52;

  final static int LAYOUT_ITEMFEEDBACKRECORD = 53;

  final static int LAYOUT_ITEMFEEDBACKRECORDIMG = 54;

  final static int LAYOUT_ITEMGENERALHEADER = 55;

  final static int LAYOUT_ITEMGENERALHEADERSEARCH = 56;

  final static int LAYOUT_ITEMGENERALHOME = 57;

  final static int LAYOUT_ITEMHOMEBANNER = 58;

  final static int LAYOUT_ITEMHOMEBANNERCONTENT = 59;

  final static int LAYOUT_ITEMHOMECLOCKCONTENT = 60;

  final static int LAYOUT_ITEMHOMECLOCKTITLE = 61;

  final static int LAYOUT_ITEMHOMEHEADER = 62;

  final static int LAYOUT_ITEMHOMELEARNRECOMMENDCONTENT = 63;

  final static int LAYOUT_ITEMHOMERECENTKEENCONTENT = 64;

  final static int LAYOUT_ITEMHOMERECOMMENTCONTENT = 65;

  final static int LAYOUT_ITEMHOMEREMINDER = 66;

  final static int LAYOUT_ITEMHOMESEARCH = 67;

  final static int LAYOUT_ITEMHOMESPECIALCONTENT = 68;

  final static int LAYOUT_ITEMHOMETAB = 69;

  final static int LAYOUT_ITEMHOMETITLE = 70;

  final static int LAYOUT_ITEMHOMEWORKCHARACTER = 71;

  final static int LAYOUT_ITEMHOMEWORKCHARACTERBANNER = 72;

  final static int LAYOUT_ITEMHOMEWORKCHARACTERSELECTCHARACTERTITLE = 73;

  final static int LAYOUT_ITEMHOMEWORKTHEME = 74;

  final static int LAYOUT_ITEMHOMEWORKTHEMEBANNER = 75;

  final static int LAYOUT_ITEMHOMEWORKTHEMESELECTTHEMETITLE = 76;

  final static int LAYOUT_ITEMINPUITEMAIL = 77;

  final static int LAYOUT_ITEMINVITEHEADER = 78;

  final static int LAYOUT_ITEMINVITEINFO = 79;

  final static int LAYOUT_ITEMINVITERECORD = 80;

  /**
   * (81 - 1) / 50 = 1 routes this value to bindSecondGroup, where the item_learn tag yields
   * LearnItemCardBinding.
   */
  final static int LAYOUT_ITEMLEARN = 81;

  final static int LAYOUT_ITEMLEARNHEADER = 82;

  final static int LAYOUT_ITEMLEARNPATH = 83;

  final static int LAYOUT_ITEMLEARNPATHDETAIL = 84;

  final static int LAYOUT_ITEMLEARNPATHHEADER = 85;

  final static int LAYOUT_ITEMLEARNPLANRECOMMEND = 86;

  final static int LAYOUT_ITEMLEARNRECOMMENDCONTENT = 87;

  final static int LAYOUT_ITEMLEARNSEARCHCLASSIFY = 88;

  final static int LAYOUT_ITEMLEARNTITLE = 89;

  final static int LAYOUT_ITEMLEARNWORKSCENENODE = 90;

  final static int LAYOUT_ITEMLEARNWORKSCENEPROFESSOR = 91;

  final static int LAYOUT_ITEMLEARNINGHISTORY = 92;

  final static int LAYOUT_ITEMMESSAGEHEADER = 93;

  final static int LAYOUT_ITEMMINEMESSAGE = 94;

  final static int LAYOUT_ITEMMINEOPTION = 95;

  final static int LAYOUT_ITEMPAGERCARD = 96;

  final static int LAYOUT_ITEMPAYFAILED = 97;

  final static int LAYOUT_ITEMPAYSUCCESS = 98;

  final static int LAYOUT_ITEMPHONEVIEW = 99;

  /**
   * (100 - 1) / 50 = 1 still falls in the second block, so this is the last value bindSecondGroup
   * handles. The third block starts at 101.
   */
  final static int LAYOUT_ITEMPOSITION = 100;

  /**
   * (101 - 1) / 50 = 2 selects bindThirdGroup, which handles every value from here up to the
   * highest constant.
   */
  final static int LAYOUT_ITEMPOSTERHEADER = 101;

  final static int LAYOUT_ITEMPOSTERLINE = 102;

  final static int LAYOUT_ITEMQUESTIONANSWER = 103;

  final static int LAYOUT_ITEMQUESTIONCOMPLETEBUTTON = 104;

  final static int LAYOUT_ITEMQUESTIONDESCRIPTIONITEM = 105;

  final static int LAYOUT_ITEMQUESTIONINPUT = 106;

  final static int LAYOUT_ITEMQUESTIONOPTIONMULTISELECT = 107;

  final static int LAYOUT_ITEMQUESTIONOPTIONSINGLESELECT = 108;

  final static int LAYOUT_ITEMQUESTIONTAG = 109;

  final static int LAYOUT_ITEMQUESTIONTITLE = 110;

  final static int LAYOUT_ITEMSEARCHRESULT = 111;

  final static int LAYOUT_ITEMSEARCHTABLAYOUT = 112;

  final static int LAYOUT_ITEMSELECTCOMBOTEXT = 113;

  final static int LAYOUT_ITEMSELFTESTCHARACTERBANNER = 114;

  final static int LAYOUT_ITEMSHADERLIST = 115;

  final static int LAYOUT_ITEMSTUDYCARD = 116;

  final static int LAYOUT_ITEMVIEWPAGER = 117;

  final static int LAYOUT_ITEMWORKCONDITIONS = 118;

  final static int LAYOUT_PAGECONVERTRECORD = 119;

  final static int LAYOUT_PAGEGENERAL = 120;

  final static int LAYOUT_PAGEHOME = 121;

  final static int LAYOUT_PAGEMINE = 122;

  final static int LAYOUT_VIEWCOMMONEMPTY = 123;

  final static int LAYOUT_VIEWCOMMONPLACEHOLDER = 124;

  /**
   * From here on the constants are not declared in numeric order: 125, 127, 126, 128. Only the
   * values matter for routing and for case labels, and all four land in the third block, since
   * (125 - 1) / 50 through (128 - 1) / 50 all equal 2.
   */
  final static int LAYOUT_IMAGEITEM = 125;

  /**
   * Holds 127 while the next declaration holds 126. Both layoutIdMap and bindThirdGroup refer to
   * these constants only by name, so their two numbers could be exchanged without further edits,
   * as long as every value stays unique and inside the third block.
   */
  final static int LAYOUT_MINEIMAGEITEM = 127;

  final static int LAYOUT_ITEMCARD = 126;

  final static int LAYOUT_MINEDETAILITEM = 128;

  final static int LAYOUT_ITEMASSIGNMENT = 129;

  /**
   * Highest value in use: (130 - 1) / 50 = 2. Values up to 150 still route to bindThirdGroup. A
   * constant above 150 would give an offset of 3, which getDataBinder's switch has no case for, so
   * it would need a fourth bind method and a matching case there.
   */
  final static int LAYOUT_ITEMXTITLE = 130;

  /**
   * Maps the R.layout value passed to getDataBinder to one LAYOUT_ constant. A SparseIntArray
   * stores int pairs without boxing, and its get returns 0 for a missing key; that is why no
   * constant uses 0. The number passed to the constructor is only an initial capacity, and put
   * enlarges the arrays as entries are added.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(124);

  static {
    // Filled once, during class initialization, before any getDataBinder call can read the map.
    // Each R.layout key here also needs an entry in LayoutIdMap, and each value needs a case in
    // the bind method for its block; the three lists run in parallel.
    layoutIdMap.put(R.layout.activity_action_list_home, LAYOUT_ACTIVITYACTIONLISTHOME);
    layoutIdMap.put(R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    layoutIdMap.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    layoutIdMap.put(R.layout.activity_complete_info, LAYOUT_ACTIVITYCOMPLETEINFO);
    layoutIdMap.put(R.layout.activity_conversion_code, LAYOUT_ACTIVITYCONVERSIONCODE);
    layoutIdMap.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    layoutIdMap.put(R.layout.activity_edit_company, LAYOUT_ACTIVITYEDITCOMPANY);
    layoutIdMap.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    layoutIdMap.put(R.layout.activity_edit_position, LAYOUT_ACTIVITYEDITPOSITION);
    layoutIdMap.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    layoutIdMap.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    layoutIdMap.put(R.layout.activity_general_big_image, LAYOUT_ACTIVITYGENERALBIGIMAGE);
    layoutIdMap.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIdMap.put(R.layout.activity_homework, LAYOUT_ACTIVITYHOMEWORK);
    layoutIdMap.put(R.layout.activity_learn_card, LAYOUT_ACTIVITYLEARNCARD);
    layoutIdMap.put(R.layout.activity_learn_search, LAYOUT_ACTIVITYLEARNSEARCH);
    layoutIdMap.put(R.layout.activity_learn_time, LAYOUT_ACTIVITYLEARNTIME);
    layoutIdMap.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    layoutIdMap.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    layoutIdMap.put(R.layout.activity_phone_detail, LAYOUT_ACTIVITYPHONEDETAIL);
    layoutIdMap.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    layoutIdMap.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIdMap.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIdMap.put(R.layout.activity_self_test_home, LAYOUT_ACTIVITYSELFTESTHOME);
    layoutIdMap.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    layoutIdMap.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIdMap.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    layoutIdMap.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    layoutIdMap.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIdMap.put(R.layout.choose_pay_way, LAYOUT_CHOOSEPAYWAY);
    layoutIdMap.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    layoutIdMap.put(R.layout.dialog_edit_avatar, LAYOUT_DIALOGEDITAVATAR);
    layoutIdMap.put(R.layout.dialog_general_hint, LAYOUT_DIALOGGENERALHINT);
    layoutIdMap.put(R.layout.dialog_home_learn_follow_notify, LAYOUT_DIALOGHOMELEARNFOLLOWNOTIFY);
    layoutIdMap.put(R.layout.dialog_pay_account, LAYOUT_DIALOGPAYACCOUNT);
    layoutIdMap.put(R.layout.dialog_pay_notification, LAYOUT_DIALOGPAYNOTIFICATION);
    layoutIdMap.put(R.layout.dialog_protocol_remind, LAYOUT_DIALOGPROTOCOLREMIND);
    layoutIdMap.put(R.layout.dialog_share_content, LAYOUT_DIALOGSHARECONTENT);
    layoutIdMap.put(R.layout.item_action_list, LAYOUT_ITEMACTIONLIST);
    layoutIdMap.put(R.layout.item_action_list_character_banner, LAYOUT_ITEMACTIONLISTCHARACTERBANNER);
    layoutIdMap.put(R.layout.item_action_list_theme_select_theme_title, LAYOUT_ITEMACTIONLISTTHEMESELECTTHEMETITLE);
    layoutIdMap.put(R.layout.item_blue_confirm_button, LAYOUT_ITEMBLUECONFIRMBUTTON);
    layoutIdMap.put(R.layout.item_card_node_content, LAYOUT_ITEMCARDNODECONTENT);
    layoutIdMap.put(R.layout.item_card_teacher_info, LAYOUT_ITEMCARDTEACHERINFO);
    layoutIdMap.put(R.layout.item_card_title_role, LAYOUT_ITEMCARDTITLEROLE);
    layoutIdMap.put(R.layout.item_choose_photo, LAYOUT_ITEMCHOOSEPHOTO);
    layoutIdMap.put(R.layout.item_classify_combo, LAYOUT_ITEMCLASSIFYCOMBO);
    layoutIdMap.put(R.layout.item_continue_pay_title, LAYOUT_ITEMCONTINUEPAYTITLE);
    layoutIdMap.put(R.layout.item_convert_duration, LAYOUT_ITEMCONVERTDURATION);
    // Example: R.layout.item_fav maps to 50, and (50 - 1) / 50 = 0 sends it to bindFirstGroup.
    layoutIdMap.put(R.layout.item_fav, LAYOUT_ITEMFAV);
    // R.layout.item_feedback_img maps to 51, the first value bindSecondGroup handles, because (51
    // - 1) / 50 = 1.
    layoutIdMap.put(R.layout.item_feedback_img, LAYOUT_ITEMFEEDBACKIMG);
    layoutIdMap.put(R.layout.item_feedback_info, LAYOUT_ITEMFEEDBACKINFO);
    layoutIdMap.put(R.layout.item_feedback_record, LAYOUT_ITEMFEEDBACKRECORD);
    layoutIdMap.put(R.layout.item_feedback_record_img, LAYOUT_ITEMFEEDBACKRECORDIMG);
    layoutIdMap.put(R.layout.item_general_header, LAYOUT_ITEMGENERALHEADER);
    layoutIdMap.put(R.layout.item_general_header_search, LAYOUT_ITEMGENERALHEADERSEARCH);
    layoutIdMap.put(R.layout.item_general_home, LAYOUT_ITEMGENERALHOME);
    layoutIdMap.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    layoutIdMap.put(R.layout.item_home_banner_content, LAYOUT_ITEMHOMEBANNERCONTENT);
    layoutIdMap.put(R.layout.item_home_clock_content, LAYOUT_ITEMHOMECLOCKCONTENT);
    layoutIdMap.put(R.layout.item_home_clock_title, LAYOUT_ITEMHOMECLOCKTITLE);
    layoutIdMap.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    layoutIdMap.put(R.layout.item_home_learn_recommend_content, LAYOUT_ITEMHOMELEARNRECOMMENDCONTENT);
    layoutIdMap.put(R.layout.item_home_recent_keen_content, LAYOUT_ITEMHOMERECENTKEENCONTENT);
    layoutIdMap.put(R.layout.item_home_recomment_content, LAYOUT_ITEMHOMERECOMMENTCONTENT);
    layoutIdMap.put(R.layout.item_home_reminder, LAYOUT_ITEMHOMEREMINDER);
    layoutIdMap.put(R.layout.item_home_search, LAYOUT_ITEMHOMESEARCH);
    layoutIdMap.put(R.layout.item_home_special_content, LAYOUT_ITEMHOMESPECIALCONTENT);
    layoutIdMap.put(R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    layoutIdMap.put(R.layout.item_home_title, LAYOUT_ITEMHOMETITLE);
    layoutIdMap.put(R.layout.item_homework_character, LAYOUT_ITEMHOMEWORKCHARACTER);
    layoutIdMap.put(R.layout.item_homework_character_banner, LAYOUT_ITEMHOMEWORKCHARACTERBANNER);
    layoutIdMap.put(R.layout.item_homework_character_select_character_title, LAYOUT_ITEMHOMEWORKCHARACTERSELECTCHARACTERTITLE);
    layoutIdMap.put(R.layout.item_homework_theme, LAYOUT_ITEMHOMEWORKTHEME);
    layoutIdMap.put(R.layout.item_homework_theme_banner, LAYOUT_ITEMHOMEWORKTHEMEBANNER);
    layoutIdMap.put(R.layout.item_homework_theme_select_theme_title, LAYOUT_ITEMHOMEWORKTHEMESELECTTHEMETITLE);
    layoutIdMap.put(R.layout.item_inpuit_email, LAYOUT_ITEMINPUITEMAIL);
    layoutIdMap.put(R.layout.item_invite_header, LAYOUT_ITEMINVITEHEADER);
    layoutIdMap.put(R.layout.item_invite_info, LAYOUT_ITEMINVITEINFO);
    layoutIdMap.put(R.layout.item_invite_record, LAYOUT_ITEMINVITERECORD);
    layoutIdMap.put(R.layout.item_learn, LAYOUT_ITEMLEARN);
    layoutIdMap.put(R.layout.item_learn_header, LAYOUT_ITEMLEARNHEADER);
    layoutIdMap.put(R.layout.item_learn_path, LAYOUT_ITEMLEARNPATH);
    layoutIdMap.put(R.layout.item_learn_path_detail, LAYOUT_ITEMLEARNPATHDETAIL);
    layoutIdMap.put(R.layout.item_learn_path_header, LAYOUT_ITEMLEARNPATHHEADER);
    layoutIdMap.put(R.layout.item_learn_plan_recommend, LAYOUT_ITEMLEARNPLANRECOMMEND);
    layoutIdMap.put(R.layout.item_learn_recommend_content, LAYOUT_ITEMLEARNRECOMMENDCONTENT);
    layoutIdMap.put(R.layout.item_learn_search_classify, LAYOUT_ITEMLEARNSEARCHCLASSIFY);
    layoutIdMap.put(R.layout.item_learn_title, LAYOUT_ITEMLEARNTITLE);
    layoutIdMap.put(R.layout.item_learn_work_scene_node, LAYOUT_ITEMLEARNWORKSCENENODE);
    layoutIdMap.put(R.layout.item_learn_work_scene_professor, LAYOUT_ITEMLEARNWORKSCENEPROFESSOR);
    layoutIdMap.put(R.layout.item_learning_history, LAYOUT_ITEMLEARNINGHISTORY);
    layoutIdMap.put(R.layout.item_message_header, LAYOUT_ITEMMESSAGEHEADER);
    layoutIdMap.put(R.layout.item_mine_message, LAYOUT_ITEMMINEMESSAGE);
    layoutIdMap.put(R.layout.item_mine_option, LAYOUT_ITEMMINEOPTION);
    layoutIdMap.put(R.layout.item_pager_card, LAYOUT_ITEMPAGERCARD);
    layoutIdMap.put(R.layout.item_pay_failed, LAYOUT_ITEMPAYFAILED);
    layoutIdMap.put(R.layout.item_pay_success, LAYOUT_ITEMPAYSUCCESS);
    layoutIdMap.put(R.layout.item_phone_view, LAYOUT_ITEMPHONEVIEW);
    layoutIdMap.put(R.layout.item_position, LAYOUT_ITEMPOSITION);
    // From this entry on, the values are 101 and above, so all remaining layouts resolve to
    // bindThirdGroup.
    layoutIdMap.put(R.layout.item_poster_header, LAYOUT_ITEMPOSTERHEADER);
    layoutIdMap.put(R.layout.item_poster_line, LAYOUT_ITEMPOSTERLINE);
    layoutIdMap.put(R.layout.item_question_answer, LAYOUT_ITEMQUESTIONANSWER);
    layoutIdMap.put(R.layout.item_question_complete_button, LAYOUT_ITEMQUESTIONCOMPLETEBUTTON);
    layoutIdMap.put(R.layout.item_question_description_item, LAYOUT_ITEMQUESTIONDESCRIPTIONITEM);
    layoutIdMap.put(R.layout.item_question_input, LAYOUT_ITEMQUESTIONINPUT);
    layoutIdMap.put(R.layout.item_question_option_multi_select, LAYOUT_ITEMQUESTIONOPTIONMULTISELECT);
    layoutIdMap.put(R.layout.item_question_option_single_select, LAYOUT_ITEMQUESTIONOPTIONSINGLESELECT);
    layoutIdMap.put(R.layout.item_question_tag, LAYOUT_ITEMQUESTIONTAG);
    layoutIdMap.put(R.layout.item_question_title, LAYOUT_ITEMQUESTIONTITLE);
    layoutIdMap.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    layoutIdMap.put(R.layout.item_search_tab_layout, LAYOUT_ITEMSEARCHTABLAYOUT);
    layoutIdMap.put(R.layout.item_select_combo_text, LAYOUT_ITEMSELECTCOMBOTEXT);
    layoutIdMap.put(R.layout.item_self_test_character_banner, LAYOUT_ITEMSELFTESTCHARACTERBANNER);
    layoutIdMap.put(R.layout.item_shader_list, LAYOUT_ITEMSHADERLIST);
    layoutIdMap.put(R.layout.item_study_card, LAYOUT_ITEMSTUDYCARD);
    layoutIdMap.put(R.layout.item_view_pager, LAYOUT_ITEMVIEWPAGER);
    layoutIdMap.put(R.layout.item_work_conditions, LAYOUT_ITEMWORKCONDITIONS);
    layoutIdMap.put(R.layout.page_convert_record, LAYOUT_PAGECONVERTRECORD);
    layoutIdMap.put(R.layout.page_general, LAYOUT_PAGEGENERAL);
    layoutIdMap.put(R.layout.page_home, LAYOUT_PAGEHOME);
    layoutIdMap.put(R.layout.page_mine, LAYOUT_PAGEMINE);
    layoutIdMap.put(R.layout.view_common_empty, LAYOUT_VIEWCOMMONEMPTY);
    layoutIdMap.put(R.layout.view_common_place_holder, LAYOUT_VIEWCOMMONPLACEHOLDER);
    // These three entries pair their layouts with 125, 127 and 126. The order of puts does not
    // affect lookups, since a SparseIntArray keeps its keys sorted itself.
    layoutIdMap.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    layoutIdMap.put(R.layout.mine_image_item, LAYOUT_MINEIMAGEITEM);
    layoutIdMap.put(R.layout.item_card, LAYOUT_ITEMCARD);
    layoutIdMap.put(R.layout.mine_detail_item, LAYOUT_MINEDETAILITEM);
    layoutIdMap.put(R.layout.item_assignment, LAYOUT_ITEMASSIGNMENT);
    // Maps to 130, the largest value getDataBinder can currently route; (130 - 1) / 50 = 2.
    layoutIdMap.put(R.layout.item_x_title, LAYOUT_ITEMXTITLE);
  }

  /**
   * Handles the values 1 through 50. Each case accepts exactly one tag string and constructs one
   * binding class. A matching value with any other tag throws IllegalArgumentException instead of
   * falling through. The binding class is fixed by this switch alone and does not follow the
   * layout name: activity_mine, for example, yields SimpleItemBinding2, so renaming a layout or a
   * binding class means editing the case by hand.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int localizationId, Object tag) {
    // localizationId is the LAYOUT_ value read from layoutIdMap, not the R.layout value, which is
    // why the labels are small consecutive constants.
    switch (localizationId) {
      case  LAYOUT_ACTIVITYACTIONLISTHOME: {
        // equals is called on the literal, so the Object tag is compared without a cast. A tag
        // that is not an equal String fails the test and reaches the throw below instead of
        // raising a ClassCastException.
        if ("layout/activity_action_list_home_0".equals(tag)) {
          return new ActivityActionListHomeBindingImpl(component, view);
        }
        // Thrown instead of returning null, so a mismatch between the layoutId a caller passed and
        // the tag the view carries is reported along with the tag actually found. getDataBinder
        // has already rejected a null tag, so on that path the message always shows a real value.
        throw new IllegalArgumentException("The tag for activity_action_list_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLE: {
        if ("layout/activity_article_0".equals(tag)) {
          return new ArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEINFO: {
        if ("layout/activity_complete_info_0".equals(tag)) {
          return new CompleteInfoActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSIONCODE: {
        if ("layout/activity_conversion_code_0".equals(tag)) {
          return new ConversionCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROP: {
        if ("layout/activity_crop_0".equals(tag)) {
          return new CropActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOMPANY: {
        if ("layout/activity_edit_company_0".equals(tag)) {
          return new EditCompanyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNAME: {
        if ("layout/activity_edit_name_0".equals(tag)) {
          return new EditNameActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPOSITION: {
        if ("layout/activity_edit_position_0".equals(tag)) {
          return new EditPositionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILLOGIN: {
        if ("layout/activity_email_login_0".equals(tag)) {
          return new EmailLoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      // The activity_forget_password tag yields MineActivityBinding4. No name-based matching links
      // the two, so this case is the only place that pairing is recorded.
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new MineActivityBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALBIGIMAGE: {
        if ("layout/activity_general_big_image_0".equals(tag)) {
          return new GeneralBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_big_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWORK: {
        if ("layout/activity_homework_0".equals(tag)) {
          return new ActivityHomeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNCARD: {
        if ("layout/activity_learn_card_0".equals(tag)) {
          return new LearnCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNSEARCH: {
        if ("layout/activity_learn_search_0".equals(tag)) {
          return new LearnSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNTIME: {
        if ("layout/activity_learn_time_0".equals(tag)) {
          return new ActivityLearnTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_time is invalid. Received: " + tag);
      }
      // The activity_mine tag yields SimpleItemBinding2; a caller expecting a differently named
      // class must cast to this one.
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new SimpleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEDETAIL: {
        if ("layout/activity_phone_detail_0".equals(tag)) {
          return new ActivityPhoneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_detail is invalid. Received: " + tag);
      }
      // The activity_phone_login tag yields MineActivityBinding2, a different class from the
      // MineActivityBinding4 used for activity_forget_password, though the names are similar.
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new MineActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new EditActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new PasswordFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFTESTHOME: {
        if ("layout/activity_self_test_home_0".equals(tag)) {
          return new SelfTestHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_test_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new MineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Value 27: (27 - 1) / 50 = 0, and the activity_start tag yields ItemRootBindingImpl.
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ItemRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new HeaderWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEPAYWAY: {
        if ("layout/choose_pay_way_0".equals(tag)) {
          return new ChoosePayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_pay_way is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITAVATAR: {
        if ("layout/dialog_edit_avatar_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERALHINT: {
        if ("layout/dialog_general_hint_0".equals(tag)) {
          return new SimpleItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_general_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMELEARNFOLLOWNOTIFY: {
        if ("layout/dialog_home_learn_follow_notify_0".equals(tag)) {
          return new MineItemActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_learn_follow_notify is invalid. Received: " + tag);
      }
      // The dialog_pay_account tag yields PlayerControlBindingImpl; as elsewhere, the class name
      // gives no hint of the layout it serves.
      case  LAYOUT_DIALOGPAYACCOUNT: {
        if ("layout/dialog_pay_account_0".equals(tag)) {
          return new PlayerControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYNOTIFICATION: {
        if ("layout/dialog_pay_notification_0".equals(tag)) {
          return new DialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTOCOLREMIND: {
        if ("layout/dialog_protocol_remind_0".equals(tag)) {
          return new DialogViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARECONTENT: {
        if ("layout/dialog_share_content_0".equals(tag)) {
          return new DialogShareContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONLIST: {
        if ("layout/item_action_list_0".equals(tag)) {
          return new MineItemBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONLISTCHARACTERBANNER: {
        if ("layout/item_action_list_character_banner_0".equals(tag)) {
          return new ItemWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_list_character_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONLISTTHEMESELECTTHEMETITLE: {
        if ("layout/item_action_list_theme_select_theme_title_0".equals(tag)) {
          return new ItemMineMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_list_theme_select_theme_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLUECONFIRMBUTTON: {
        if ("layout/item_blue_confirm_button_0".equals(tag)) {
          return new ConfirmButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blue_confirm_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDNODECONTENT: {
        if ("layout/item_card_node_content_0".equals(tag)) {
          return new CardNodeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_node_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDTEACHERINFO: {
        if ("layout/item_card_teacher_info_0".equals(tag)) {
          return new HomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_teacher_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDTITLEROLE: {
        if ("layout/item_card_title_role_0".equals(tag)) {
          return new HomeItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_title_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPHOTO: {
        if ("layout/item_choose_photo_0".equals(tag)) {
          return new RecyclerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYCOMBO: {
        if ("layout/item_classify_combo_0".equals(tag)) {
          return new MineItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTINUEPAYTITLE: {
        if ("layout/item_continue_pay_title_0".equals(tag)) {
          return new MineItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_pay_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERTDURATION: {
        if ("layout/item_convert_duration_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convert_duration is invalid. Received: " + tag);
      }
      // Last case of this method, value 50. It is the highest value reachable through offset 0,
      // since (50 - 1) / 50 = 0 while 51 already gives 1.
      case  LAYOUT_ITEMFAV: {
        if ("layout/item_fav_0".equals(tag)) {
          return new MineItemBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav is invalid. Received: " + tag);
      }
    }
    // Reached only for a value without a case. getDataBinder calls this method only for values 1
    // to 50, and each of those has a case above.
    return null;
  }

  /**
   * Same pattern as bindFirstGroup, for the values getDataBinder sends here when (value - 1) / 50
   * equals 1, that is 51 through 100. A layout whose constant falls in this range must have its
   * case added in this method; a case placed in another bind method would never be reached for it.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int localizationId, Object tag) {
    switch (localizationId) {
      // Value 51, the lowest in this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMFEEDBACKIMG: {
        if ("layout/item_feedback_img_0".equals(tag)) {
          return new ItemFeedbackImgBinding(component, view);
        }
        // A view reaching this throw carries a tag for some other layout than the one the caller's
        // layoutId resolved to. The message names item_feedback_img and the tag received.
        throw new IllegalArgumentException("The tag for item_feedback_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKINFO: {
        if ("layout/item_feedback_info_0".equals(tag)) {
          return new EditTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKRECORD: {
        if ("layout/item_feedback_record_0".equals(tag)) {
          return new FragmentMineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKRECORDIMG: {
        if ("layout/item_feedback_record_img_0".equals(tag)) {
          return new ItemMineAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_record_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERALHEADER: {
        if ("layout/item_general_header_0".equals(tag)) {
          return new GeneralHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERALHEADERSEARCH: {
        if ("layout/item_general_header_search_0".equals(tag)) {
          return new ItemSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_header_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERALHOME: {
        if ("layout/item_general_home_0".equals(tag)) {
          return new GeneralItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new BannerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNERCONTENT: {
        if ("layout/item_home_banner_content_0".equals(tag)) {
          return new HomeItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLOCKCONTENT: {
        if ("layout/item_home_clock_content_0".equals(tag)) {
          return new HomeItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_clock_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLOCKTITLE: {
        if ("layout/item_home_clock_title_0".equals(tag)) {
          return new HomeItemBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_clock_title is invalid. Received: " + tag);
      }
      // The item_home_header tag yields ItemConstraintBinding; only this case ties the two
      // together.
      case  LAYOUT_ITEMHOMEHEADER: {
        if ("layout/item_home_header_0".equals(tag)) {
          return new ItemConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELEARNRECOMMENDCONTENT: {
        if ("layout/item_home_learn_recommend_content_0".equals(tag)) {
          return new HomeItemBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_learn_recommend_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECENTKEENCONTENT: {
        if ("layout/item_home_recent_keen_content_0".equals(tag)) {
          return new ItemHomeRecentKeenContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recent_keen_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENTCONTENT: {
        if ("layout/item_home_recomment_content_0".equals(tag)) {
          return new HomeItemBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recomment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEREMINDER: {
        if ("layout/item_home_reminder_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESEARCH: {
        if ("layout/item_home_search_0".equals(tag)) {
          return new ItemHomeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESPECIALCONTENT: {
        if ("layout/item_home_special_content_0".equals(tag)) {
          return new HomeItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_special_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETAB: {
        if ("layout/item_home_tab_0".equals(tag)) {
          return new IconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETITLE: {
        if ("layout/item_home_title_0".equals(tag)) {
          return new HomeTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORKCHARACTER: {
        if ("layout/item_homework_character_0".equals(tag)) {
          return new MineSettingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_character is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORKCHARACTERBANNER: {
        if ("layout/item_homework_character_banner_0".equals(tag)) {
          return new MineHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_character_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORKCHARACTERSELECTCHARACTERTITLE: {
        if ("layout/item_homework_character_select_character_title_0".equals(tag)) {
          return new MineAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_character_select_character_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORKTHEME: {
        if ("layout/item_homework_theme_0".equals(tag)) {
          return new ItemMineActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORKTHEMEBANNER: {
        if ("layout/item_homework_theme_banner_0".equals(tag)) {
          return new MineTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_theme_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORKTHEMESELECTTHEMETITLE: {
        if ("layout/item_homework_theme_select_theme_title_0".equals(tag)) {
          return new MineItemNestedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_theme_select_theme_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINPUITEMAIL: {
        if ("layout/item_inpuit_email_0".equals(tag)) {
          return new ItemInpuitEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpuit_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEHEADER: {
        if ("layout/item_invite_header_0".equals(tag)) {
          return new MineItemBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEINFO: {
        if ("layout/item_invite_info_0".equals(tag)) {
          return new MineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITERECORD: {
        if ("layout/item_invite_record_0".equals(tag)) {
          return new ItemMineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_record is invalid. Received: " + tag);
      }
      // Value 81 arrives here through (81 - 1) / 50 = 1, and the item_learn tag yields
      // LearnItemCardBinding.
      case  LAYOUT_ITEMLEARN: {
        if ("layout/item_learn_0".equals(tag)) {
          return new LearnItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNHEADER: {
        if ("layout/item_learn_header_0".equals(tag)) {
          return new LearnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNPATH: {
        if ("layout/item_learn_path_0".equals(tag)) {
          return new LearnItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNPATHDETAIL: {
        if ("layout/item_learn_path_detail_0".equals(tag)) {
          return new LearnItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_path_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNPATHHEADER: {
        if ("layout/item_learn_path_header_0".equals(tag)) {
          return new LearnItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_path_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNPLANRECOMMEND: {
        if ("layout/item_learn_plan_recommend_0".equals(tag)) {
          return new LearnItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_plan_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNRECOMMENDCONTENT: {
        if ("layout/item_learn_recommend_content_0".equals(tag)) {
          return new LearnItemBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_recommend_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNSEARCHCLASSIFY: {
        if ("layout/item_learn_search_classify_0".equals(tag)) {
          return new ItemLearnTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_search_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTITLE: {
        if ("layout/item_learn_title_0".equals(tag)) {
          return new LearnItemBindingImpl4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNWORKSCENENODE: {
        if ("layout/item_learn_work_scene_node_0".equals(tag)) {
          return new ItemLearnWorkSceneNodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_work_scene_node is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNWORKSCENEPROFESSOR: {
        if ("layout/item_learn_work_scene_professor_0".equals(tag)) {
          return new LearnItemBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_work_scene_professor is invalid. Received: " + tag);
      }
      // The item_learning_history tag yields CardItemBinding, not a class named after the layout.
      case  LAYOUT_ITEMLEARNINGHISTORY: {
        if ("layout/item_learning_history_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEHEADER: {
        if ("layout/item_message_header_0".equals(tag)) {
          return new MineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEMESSAGE: {
        if ("layout/item_mine_message_0".equals(tag)) {
          return new MineMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEOPTION: {
        if ("layout/item_mine_option_0".equals(tag)) {
          return new SimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERCARD: {
        if ("layout/item_pager_card_0".equals(tag)) {
          return new MineItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYFAILED: {
        if ("layout/item_pay_failed_0".equals(tag)) {
          return new MineItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYSUCCESS: {
        if ("layout/item_pay_success_0".equals(tag)) {
          return new MineItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONEVIEW: {
        if ("layout/item_phone_view_0".equals(tag)) {
          return new GeneralItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_view is invalid. Received: " + tag);
      }
      // Value 100, the last in this block: (100 - 1) / 50 = 1. Value 101 goes to bindThirdGroup.
      case  LAYOUT_ITEMPOSITION: {
        if ("layout/item_position_0".equals(tag)) {
          return new MineMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_position is invalid. Received: " + tag);
      }
    }
    // Reached only for a value from 51 to 100 without a case; every constant in that range
    // currently has one.
    return null;
  }

  /**
   * Handles the values getDataBinder sends with offset 2, currently 101 through 130. Case order
   * inside the switch does not matter: the cases near the end appear as 125, 127, 126, 128, 129,
   * 130, and each is still matched by value.
   */
  private final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view,
      int localizationId, Object tag) {
    switch (localizationId) {
      // Value 101, the first handled here: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMPOSTERHEADER: {
        if ("layout/item_poster_header_0".equals(tag)) {
          return new ItemPosterHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poster_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTERLINE: {
        if ("layout/item_poster_line_0".equals(tag)) {
          return new PosterLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poster_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONANSWER: {
        if ("layout/item_question_answer_0".equals(tag)) {
          return new MineSwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONCOMPLETEBUTTON: {
        if ("layout/item_question_complete_button_0".equals(tag)) {
          return new MineEntryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_complete_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONDESCRIPTIONITEM: {
        if ("layout/item_question_description_item_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_description_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONINPUT: {
        if ("layout/item_question_input_0".equals(tag)) {
          return new EditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONOPTIONMULTISELECT: {
        if ("layout/item_question_option_multi_select_0".equals(tag)) {
          return new MineItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_option_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONOPTIONSINGLESELECT: {
        if ("layout/item_question_option_single_select_0".equals(tag)) {
          return new MineToggleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_option_single_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONTAG: {
        if ("layout/item_question_tag_0".equals(tag)) {
          return new MineTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONTITLE: {
        if ("layout/item_question_title_0".equals(tag)) {
          return new MineOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new SearchResultItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTABLAYOUT: {
        if ("layout/item_search_tab_layout_0".equals(tag)) {
          return new TabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCOMBOTEXT: {
        if ("layout/item_select_combo_text_0".equals(tag)) {
          return new MineStatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_combo_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELFTESTCHARACTERBANNER: {
        if ("layout/item_self_test_character_banner_0".equals(tag)) {
          return new ItemMineThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_test_character_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHADERLIST: {
        if ("layout/item_shader_list_0".equals(tag)) {
          return new MineItemBindingImpl4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shader_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCARD: {
        if ("layout/item_study_card_0".equals(tag)) {
          return new HomeItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGER: {
        if ("layout/item_view_pager_0".equals(tag)) {
          return new MinePagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCONDITIONS: {
        if ("layout/item_work_conditions_0".equals(tag)) {
          return new LearnItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGECONVERTRECORD: {
        if ("layout/page_convert_record_0".equals(tag)) {
          return new LinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_convert_record is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEGENERAL: {
        if ("layout/page_general_0".equals(tag)) {
          return new SimpleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_general is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEHOME: {
        if ("layout/page_home_0".equals(tag)) {
          return new HomePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_home is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMINE: {
        if ("layout/page_mine_0".equals(tag)) {
          return new HomePageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONEMPTY: {
        if ("layout/view_common_empty_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONPLACEHOLDER: {
        if ("layout/view_common_place_holder_0".equals(tag)) {
          return new ItemIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_place_holder is invalid. Received: " + tag);
      }
      // Value 125. It and the next two cases follow declaration order rather than numeric order,
      // which a switch permits.
      case  LAYOUT_IMAGEITEM: {
        if ("layout/image_item_0".equals(tag)) {
          return new ImageItemBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEIMAGEITEM: {
        if ("layout/mine_image_item_0".equals(tag)) {
          return new MineImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_image_item is invalid. Received: " + tag);
      }
      // This case and the three after it name their binding classes with full package paths,
      // because those classes are not among the imports. Both forms refer to classes in the same
      // databinding package.
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new com.bradezo.app.databinding.ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDETAILITEM: {
        if ("layout/mine_detail_item_0".equals(tag)) {
          return new com.bradezo.app.databinding.MineDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNMENT: {
        if ("layout/item_assignment_0".equals(tag)) {
          return new com.bradezo.app.databinding.MineItemXBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment is invalid. Received: " + tag);
      }
      // Value 130, the highest constant: (130 - 1) / 50 = 2.
      case  LAYOUT_ITEMXTITLE: {
        if ("layout/item_x_title_0".equals(tag)) {
          return new com.bradezo.app.databinding.ImageTextBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_x_title is invalid. Received: " + tag);
      }
    }
    // Reached only for a value from 101 to 150 without a case. Values 131 to 150 have none, so a
    // constant added there without a case makes getDataBinder return null.
    return null;
  }

  /**
   * Entry point for a single root view. The steps run in a fixed order: translate layoutId through
   * layoutIdMap, reject an untagged view, pick the block, then let the bind method match the tag.
   * Example: R.layout.item_poster_line gives 102, (102 - 1) / 50 = 2, and bindThirdGroup returns
   * PosterLineBindingImpl when the tag is "layout/item_poster_line_0". An unknown layoutId returns
   * null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId has no entry, which covers every layout not listed
    // in the static block.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The > 0 test turns an unknown layoutId into a null result instead of an exception. It also
    // keeps 0 out of the division below, where (0 - 1) / 50 would truncate toward zero to 0 and
    // select bindFirstGroup for a layout that has no case there.
    if(localizedLayoutId > 0) {
      // The tag is read before a block is chosen, so a missing tag is reported the same way for
      // every known layout.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be checked against its expected string. The code
      // therefore throws here instead of returning null, the value it also uses for unknown
      // layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each bind method handles a block of 50 layouts
      int localizationOffset = (localizedLayoutId - 1) / 50;
      // Integer division gives 0 for values 1 to 50, 1 for 51 to 100 and 2 for 101 to 150. With
      // values up to 130 only these three cases occur; an offset of 3 or more would leave the
      // switch and reach the final return null.
      switch(localizationOffset) {
        // Offset 0, values 1 to 50: item_fav at 50 gives (50 - 1) / 50 = 0.
        case  0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Offset 1, values 51 to 100: item_feedback_img at 51 gives (51 - 1) / 50 = 1.
        case  1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Offset 2, values 101 to 150, of which 101 to 130 are in use.
        case 2 : {
          return bindThirdGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId and for an offset outside 0 to 2. A null from a bind method
    // is returned directly by its case and never gets here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout value through LayoutIdMap. That nested class
   * is initialized on first use, so its table is built on the first call with a non-null tag.
   * Example: "layout/item_fav_0" returns R.layout.item_fav, while "layout/item_fav" or any other
   * unlisted string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before LayoutIdMap is touched, so it does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a string that is not a key. Unboxing that null straight into
    // the int return would throw NullPointerException, so the next line tests for null before
    // unboxing.
    Integer tmpVal = LayoutIdMap.idByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view form of the lookup. It checks the same preconditions as the single-view form but
   * constructs nothing: every path ends in null, so this class never produces a binding for an
   * array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail with
    // an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form; 0 means the layoutId is unknown and leads to the
    // final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Even with a valid tag the result is null, because no layout has a case in this method.
      return null;
    }
    return null;
  }

  /**
   * Builds a new list of other modules' mappers on every call. The list starts with the androidx
   * baseAdapters DataBinderMapperImpl and continues with 25 mappers from library packages. The
   * androidx data binding runtime uses this list to reach those modules' mappers, while this class
   * answers only for the layouts in its own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 26 equals the number of add calls below, so the list is created with exactly the room it
    // needs.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    // The unqualified DataBinderMapperImpl is the androidx.databinding.library.baseAdapters class
    // from the imports, not a class in this package.
    result.add(new DataBinderMapperImpl());
    result.add(new com.galvafen.banner.DataBinderMapperImpl());
    result.add(new com.galvafen.tab.DataBinderMapperImpl());
    result.add(new com.mlsdev.rximagepicker.DataBinderMapperImpl());
    result.add(new io.galvafen.factory.DataBinderMapperImpl());
    result.add(new io.galvafen.ggcache.GGCacheDataBinderMapper());
    result.add(new io.galvafen.http.DataBinderMapperImpl());
    result.add(new io.galvafen.image.ImageDataBinderMapper());
    result.add(new io.galvafen.library.LibraryDataBinderMapper());
    result.add(new io.galvafen.log.DataBinderMapperImpl());
    result.add(new io.galvafen.open.sdk.DataBinderMapperImpl());
    result.add(new io.galvafen.pay.alipay.DataBinderMapperImpl());
    result.add(new io.galvafen.pay.core.DataBinderMapperImpl());
    result.add(new io.galvafen.pay.wxpay.DataBinderMapperImpl());
    result.add(new io.galvafen.qq.DataBinderMapperImpl());
    result.add(new io.galvafen.res.core.ResCoreDataBinderMapper());
    result.add(new io.galvafen.rxjava.DataBinderMapperImpl());
    result.add(new io.galvafen.scanner.DataBinderMapperImpl());
    result.add(new io.galvafen.scissor.DataBinderMapperImpl());
    result.add(new io.galvafen.sina.DataBinderMapperImpl());
    result.add(new io.galvafen.state.DataBinderMapperImpl());
    result.add(new io.galvafen.utils.UtilsDataBinderMapper());
    result.add(new io.galvafen.view.DataBinderMapperImpl());
    result.add(new io.galvafen.viewmodel.DataBinderMapperImpl());
    result.add(new io.galvafen.vmodel.DataBinderMapperImpl());
    result.add(new io.galvafen.wechat.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Changing it does not affect later calls, each of
    // which builds and fills a fresh list.
    return result;
  }

  /**
   * Maps an int id to its name through BrIdNames. Example: 2 gives "vh", while an id with no
   * entry, such as 4, gives null, since SparseArray.get returns null for a missing key. The first
   * call also runs BrIdNames' static initializer.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.brNames.get(id);
  }

  /**
   * Holder for the id names. As a static nested class it is initialized on first access, so its
   * table is built when convertBrIdToString first runs and not when AppDataBinderMapper loads.
   */
  private static class BrIdNames {
    /**
     * Holds four entries, ids 0 through 3. Any other id returns null from convertBrIdToString.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(5);
    static {
      // Id 0 maps to "_all"; each name is returned exactly as stored here.
      brNames.put(0, "_all");
      brNames.put(1, "data");
      brNames.put(2, "vh");
      brNames.put(3, "adapter");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Its keys are exactly the literals the
   * bind methods compare against, so a tag accepted there maps back to the same R.layout value
   * whose layoutIdMap entry routed to that case. A layout added to layoutIdMap and a switch but
   * not here still binds, but getLayoutId returns 0 for its tag.
   */
  private static class LayoutIdMap {
    /**
     * Keys are the full tag strings, including the "layout/" prefix and the "_0" ending. A lookup
     * with only the layout name finds nothing and yields 0.
     */
    static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(124);
    static {
      // Entries follow the same order as the puts into layoutIdMap, which keeps the two lists easy
      // to compare. HashMap itself keeps no order, so the sequence has no effect on lookups.
      idByTag.put("layout/activity_action_list_home_0", R.layout.activity_action_list_home);
      idByTag.put("layout/activity_article_0", R.layout.activity_article);
      idByTag.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      idByTag.put("layout/activity_complete_info_0", R.layout.activity_complete_info);
      idByTag.put("layout/activity_conversion_code_0", R.layout.activity_conversion_code);
      idByTag.put("layout/activity_crop_0", R.layout.activity_crop);
      idByTag.put("layout/activity_edit_company_0", R.layout.activity_edit_company);
      idByTag.put("layout/activity_edit_name_0", R.layout.activity_edit_name);
      idByTag.put("layout/activity_edit_position_0", R.layout.activity_edit_position);
      idByTag.put("layout/activity_email_login_0", R.layout.activity_email_login);
      idByTag.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      idByTag.put("layout/activity_general_big_image_0", R.layout.activity_general_big_image);
      idByTag.put("layout/activity_home_0", R.layout.activity_home);
      idByTag.put("layout/activity_homework_0", R.layout.activity_homework);
      idByTag.put("layout/activity_learn_card_0", R.layout.activity_learn_card);
      idByTag.put("layout/activity_learn_search_0", R.layout.activity_learn_search);
      idByTag.put("layout/activity_learn_time_0", R.layout.activity_learn_time);
      idByTag.put("layout/activity_mine_0", R.layout.activity_mine);
      idByTag.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      idByTag.put("layout/activity_phone_detail_0", R.layout.activity_phone_detail);
      idByTag.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      idByTag.put("layout/activity_register_0", R.layout.activity_register);
      idByTag.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      idByTag.put("layout/activity_self_test_home_0", R.layout.activity_self_test_home);
      idByTag.put("layout/activity_set_password_0", R.layout.activity_set_password);
      idByTag.put("layout/activity_setting_0", R.layout.activity_setting);
      idByTag.put("layout/activity_start_0", R.layout.activity_start);
      idByTag.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      idByTag.put("layout/activity_webview_0", R.layout.activity_webview);
      idByTag.put("layout/choose_pay_way_0", R.layout.choose_pay_way);
      idByTag.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      idByTag.put("layout/dialog_edit_avatar_0", R.layout.dialog_edit_avatar);
      idByTag.put("layout/dialog_general_hint_0", R.layout.dialog_general_hint);
      idByTag.put("layout/dialog_home_learn_follow_notify_0", R.layout.dialog_home_learn_follow_notify);
      idByTag.put("layout/dialog_pay_account_0", R.layout.dialog_pay_account);
      idByTag.put("layout/dialog_pay_notification_0", R.layout.dialog_pay_notification);
      idByTag.put("layout/dialog_protocol_remind_0", R.layout.dialog_protocol_remind);
      idByTag.put("layout/dialog_share_content_0", R.layout.dialog_share_content);
      idByTag.put("layout/item_action_list_0", R.layout.item_action_list);
      idByTag.put("layout/item_action_list_character_banner_0", R.layout.item_action_list_character_banner);
      idByTag.put("layout/item_action_list_theme_select_theme_title_0", R.layout.item_action_list_theme_select_theme_title);
      idByTag.put("layout/item_blue_confirm_button_0", R.layout.item_blue_confirm_button);
      idByTag.put("layout/item_card_node_content_0", R.layout.item_card_node_content);
      idByTag.put("layout/item_card_teacher_info_0", R.layout.item_card_teacher_info);
      idByTag.put("layout/item_card_title_role_0", R.layout.item_card_title_role);
      idByTag.put("layout/item_choose_photo_0", R.layout.item_choose_photo);
      idByTag.put("layout/item_classify_combo_0", R.layout.item_classify_combo);
      idByTag.put("layout/item_continue_pay_title_0", R.layout.item_continue_pay_title);
      idByTag.put("layout/item_convert_duration_0", R.layout.item_convert_duration);
      // Last tag of the first block. Its R.layout value maps to 50 in layoutIdMap, which
      // bindFirstGroup handles.
      idByTag.put("layout/item_fav_0", R.layout.item_fav);
      idByTag.put("layout/item_feedback_img_0", R.layout.item_feedback_img);
      idByTag.put("layout/item_feedback_info_0", R.layout.item_feedback_info);
      idByTag.put("layout/item_feedback_record_0", R.layout.item_feedback_record);
      idByTag.put("layout/item_feedback_record_img_0", R.layout.item_feedback_record_img);
      idByTag.put("layout/item_general_header_0", R.layout.item_general_header);
      idByTag.put("layout/item_general_header_search_0", R.layout.item_general_header_search);
      idByTag.put("layout/item_general_home_0", R.layout.item_general_home);
      idByTag.put("layout/item_home_banner_0", R.layout.item_home_banner);
      idByTag.put("layout/item_home_banner_content_0", R.layout.item_home_banner_content);
      idByTag.put("layout/item_home_clock_content_0", R.layout.item_home_clock_content);
      idByTag.put("layout/item_home_clock_title_0", R.layout.item_home_clock_title);
      idByTag.put("layout/item_home_header_0", R.layout.item_home_header);
      idByTag.put("layout/item_home_learn_recommend_content_0", R.layout.item_home_learn_recommend_content);
      idByTag.put("layout/item_home_recent_keen_content_0", R.layout.item_home_recent_keen_content);
      idByTag.put("layout/item_home_recomment_content_0", R.layout.item_home_recomment_content);
      idByTag.put("layout/item_home_reminder_0", R.layout.item_home_reminder);
      idByTag.put("layout/item_home_search_0", R.layout.item_home_search);
      idByTag.put("layout/item_home_special_content_0", R.layout.item_home_special_content);
      idByTag.put("layout/item_home_tab_0", R.layout.item_home_tab);
      idByTag.put("layout/item_home_title_0", R.layout.item_home_title);
      idByTag.put("layout/item_homework_character_0", R.layout.item_homework_character);
      idByTag.put("layout/item_homework_character_banner_0", R.layout.item_homework_character_banner);
      idByTag.put("layout/item_homework_character_select_character_title_0", R.layout.item_homework_character_select_character_title);
      idByTag.put("layout/item_homework_theme_0", R.layout.item_homework_theme);
      idByTag.put("layout/item_homework_theme_banner_0", R.layout.item_homework_theme_banner);
      idByTag.put("layout/item_homework_theme_select_theme_title_0", R.layout.item_homework_theme_select_theme_title);
      idByTag.put("layout/item_inpuit_email_0", R.layout.item_inpuit_email);
      idByTag.put("layout/item_invite_header_0", R.layout.item_invite_header);
      idByTag.put("layout/item_invite_info_0", R.layout.item_invite_info);
      idByTag.put("layout/item_invite_record_0", R.layout.item_invite_record);
      idByTag.put("layout/item_learn_0", R.layout.item_learn);
      idByTag.put("layout/item_learn_header_0", R.layout.item_learn_header);
      idByTag.put("layout/item_learn_path_0", R.layout.item_learn_path);
      idByTag.put("layout/item_learn_path_detail_0", R.layout.item_learn_path_detail);
      idByTag.put("layout/item_learn_path_header_0", R.layout.item_learn_path_header);
      idByTag.put("layout/item_learn_plan_recommend_0", R.layout.item_learn_plan_recommend);
      idByTag.put("layout/item_learn_recommend_content_0", R.layout.item_learn_recommend_content);
      idByTag.put("layout/item_learn_search_classify_0", R.layout.item_learn_search_classify);
      idByTag.put("layout/item_learn_title_0", R.layout.item_learn_title);
      idByTag.put("layout/item_learn_work_scene_node_0", R.layout.item_learn_work_scene_node);
      idByTag.put("layout/item_learn_work_scene_professor_0", R.layout.item_learn_work_scene_professor);
      idByTag.put("layout/item_learning_history_0", R.layout.item_learning_history);
      idByTag.put("layout/item_message_header_0", R.layout.item_message_header);
      idByTag.put("layout/item_mine_message_0", R.layout.item_mine_message);
      idByTag.put("layout/item_mine_option_0", R.layout.item_mine_option);
      idByTag.put("layout/item_pager_card_0", R.layout.item_pager_card);
      idByTag.put("layout/item_pay_failed_0", R.layout.item_pay_failed);
      idByTag.put("layout/item_pay_success_0", R.layout.item_pay_success);
      idByTag.put("layout/item_phone_view_0", R.layout.item_phone_view);
      idByTag.put("layout/item_position_0", R.layout.item_position);
      // First tag whose layout maps to a value above 100, that is, to bindThirdGroup.
      idByTag.put("layout/item_poster_header_0", R.layout.item_poster_header);
      idByTag.put("layout/item_poster_line_0", R.layout.item_poster_line);
      idByTag.put("layout/item_question_answer_0", R.layout.item_question_answer);
      idByTag.put("layout/item_question_complete_button_0", R.layout.item_question_complete_button);
      idByTag.put("layout/item_question_description_item_0", R.layout.item_question_description_item);
      idByTag.put("layout/item_question_input_0", R.layout.item_question_input);
      idByTag.put("layout/item_question_option_multi_select_0", R.layout.item_question_option_multi_select);
      idByTag.put("layout/item_question_option_single_select_0", R.layout.item_question_option_single_select);
      idByTag.put("layout/item_question_tag_0", R.layout.item_question_tag);
      idByTag.put("layout/item_question_title_0", R.layout.item_question_title);
      idByTag.put("layout/item_search_result_0", R.layout.item_search_result);
      idByTag.put("layout/item_search_tab_layout_0", R.layout.item_search_tab_layout);
      idByTag.put("layout/item_select_combo_text_0", R.layout.item_select_combo_text);
      idByTag.put("layout/item_self_test_character_banner_0", R.layout.item_self_test_character_banner);
      idByTag.put("layout/item_shader_list_0", R.layout.item_shader_list);
      idByTag.put("layout/item_study_card_0", R.layout.item_study_card);
      idByTag.put("layout/item_view_pager_0", R.layout.item_view_pager);
      idByTag.put("layout/item_work_conditions_0", R.layout.item_work_conditions);
      idByTag.put("layout/page_convert_record_0", R.layout.page_convert_record);
      idByTag.put("layout/page_general_0", R.layout.page_general);
      idByTag.put("layout/page_home_0", R.layout.page_home);
      idByTag.put("layout/page_mine_0", R.layout.page_mine);
      idByTag.put("layout/view_common_empty_0", R.layout.view_common_empty);
      idByTag.put("layout/view_common_place_holder_0", R.layout.view_common_place_holder);
      idByTag.put("layout/image_item_0", R.layout.image_item);
      idByTag.put("layout/mine_image_item_0", R.layout.mine_image_item);
      idByTag.put("layout/item_card_0", R.layout.item_card);
      idByTag.put("layout/mine_detail_item_0", R.layout.mine_detail_item);
      idByTag.put("layout/item_assignment_0", R.layout.item_assignment);
      // Last entry. After it the map holds one key for each tag string checked in the three bind
      // methods.
      idByTag.put("layout/item_x_title_0", R.layout.item_x_title);
    }
  }
}
