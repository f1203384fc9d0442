/*
 * Maps layout resource ids and root-view tags to the binding classes for this module's 49
 * data-bound layouts, for the androidx data binding framework that calls these overrides. A layout
 * id from R.layout is first turned into a small private number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The switch in getDataBinder then checks the root view's tag and constructs the matching
 * BindingImpl. getLayoutId runs the reverse path, from a tag string back to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names the four binding variable ids held in
 * InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards, and collectDependencies returns three further mappers to consult alongside this one.
 */
package cn.solreren.dianxiaobaocall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.databinding.ActivityAboutBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityAgoraCallBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityBalanceBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityChangePwdBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityConsigneeListBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityFindPwdBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityKefu2BindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityLauncherBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityLoginBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityMainBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityManagementBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityMessageBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityMySmsDetailBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityNewKefuBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityNewsBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityPayBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityProvicyBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityRechargeLogListBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityRecycleViewBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityRegisterBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivitySelectContactBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityUnregisterBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityVideoPlayBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityWaitingBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityWebBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityWebViewBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.ActivityWxBindPhoneBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterCircleImageBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterConsigneeListBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterHomeTabBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterRechargeListBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterRechargeListNewBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterRechargeLogListNewBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterSelectContactBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterSendListBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterSmsDetailListBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterSmsPackageBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.AdapterSocialListBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.BannerAdapterBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.DialogDialBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.DialogOrderPlayBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.DialogSmsOrderPlayBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.DialogVerifyAgreementBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.FragmentCalculatorBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.FragmentDialerBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.FragmentPassMessageBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.FragmentRechargesBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.FragmentSendMessageBindingImpl;
import cn.solreren.dianxiaobaocall.databinding.FragmentUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so each override here is reached through the framework's mapper calls.
 * The class keeps no instance state, since every table it reads is static and shared by all
 * instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers run from 1 to 49 in the same order as the imports and the switch cases. None
   * is 0 because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a
   * layout this module does not own. Each number must stay distinct, or two layouts would share
   * one switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAGORACALL = 2;

  private static final int LAYOUT_ACTIVITYBALANCE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 4;

  private static final int LAYOUT_ACTIVITYCONSIGNEELIST = 5;

  private static final int LAYOUT_ACTIVITYFINDPWD = 6;

  private static final int LAYOUT_ACTIVITYKEFU2 = 7;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYMESSAGE = 12;

  private static final int LAYOUT_ACTIVITYMYSMSDETAIL = 13;

  private static final int LAYOUT_ACTIVITYNEWKEFU = 14;

  private static final int LAYOUT_ACTIVITYNEWS = 15;

  private static final int LAYOUT_ACTIVITYPAY = 16;

  private static final int LAYOUT_ACTIVITYPROVICY = 17;

  private static final int LAYOUT_ACTIVITYRECHARGELOGLIST = 18;

  private static final int LAYOUT_ACTIVITYRECYCLEVIEW = 19;

  private static final int LAYOUT_ACTIVITYREGISTER = 20;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 21;

  private static final int LAYOUT_ACTIVITYUNREGISTER = 22;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 23;

  private static final int LAYOUT_ACTIVITYWAITING = 24;

  private static final int LAYOUT_ACTIVITYWEB = 25;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 26;

  private static final int LAYOUT_ACTIVITYWXBINDPHONE = 27;

  private static final int LAYOUT_ADAPTERCIRCLEIMAGE = 28;

  private static final int LAYOUT_ADAPTERCONSIGNEELIST = 29;

  private static final int LAYOUT_ADAPTERHOMETAB = 30;

  private static final int LAYOUT_ADAPTERRECHARGELIST = 31;

  private static final int LAYOUT_ADAPTERRECHARGELISTNEW = 32;

  private static final int LAYOUT_ADAPTERRECHARGELOGLISTNEW = 33;

  private static final int LAYOUT_ADAPTERSELECTCONTACT = 34;

  private static final int LAYOUT_ADAPTERSENDLIST = 35;

  private static final int LAYOUT_ADAPTERSMSDETAILLIST = 36;

  private static final int LAYOUT_ADAPTERSMSPACKAGE = 37;

  private static final int LAYOUT_ADAPTERSOCIALLIST = 38;

  private static final int LAYOUT_BANNERADAPTER = 39;

  private static final int LAYOUT_DIALOGDIAL = 40;

  private static final int LAYOUT_DIALOGORDERPLAY = 41;

  private static final int LAYOUT_DIALOGSMSORDERPLAY = 42;

  private static final int LAYOUT_DIALOGVERIFYAGREEMENT = 43;

  private static final int LAYOUT_FRAGMENTCALCULATOR = 44;

  private static final int LAYOUT_FRAGMENTDIALER = 45;

  private static final int LAYOUT_FRAGMENTPASSMESSAGE = 46;

  private static final int LAYOUT_FRAGMENTRECHARGES = 47;

  private static final int LAYOUT_FRAGMENTSENDMESSAGE = 48;

  /**
   * The highest number equals the count of layouts, 49, which is also the capacity passed to both
   * lookup tables. A new layout would take 50 and needs a constant, a put below, a switch case and
   * an InnerLayoutIdLookup entry to be reachable in both directions.
   */
  private static final int LAYOUT_FRAGMENTUSER = 49;

  /**
   * Keyed by R.layout resource id and valued by the private numbers above. SparseIntArray stores
   * both ints without boxing, and its get returns 0 for ids that were never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class initialises, before any getDataBinder call can read it; for
    // example R.layout.activity_main maps to 10 and R.layout.fragment_user to 49. A layout missing
    // from this block is never bound by this mapper, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agora_call, LAYOUT_ACTIVITYAGORACALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consignee_list, LAYOUT_ACTIVITYCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu2, LAYOUT_ACTIVITYKEFU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_management, LAYOUT_ACTIVITYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sms_detail, LAYOUT_ACTIVITYMYSMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_kefu, LAYOUT_ACTIVITYNEWKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provicy, LAYOUT_ACTIVITYPROVICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_log_list, LAYOUT_ACTIVITYRECHARGELOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_view, LAYOUT_ACTIVITYRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregister, LAYOUT_ACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting, LAYOUT_ACTIVITYWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_bind_phone, LAYOUT_ACTIVITYWXBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_circle_image, LAYOUT_ADAPTERCIRCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consignee_list, LAYOUT_ADAPTERCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_tab, LAYOUT_ADAPTERHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recharge_list, LAYOUT_ADAPTERRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recharge_list_new, LAYOUT_ADAPTERRECHARGELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recharge_log_list_new, LAYOUT_ADAPTERRECHARGELOGLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_contact, LAYOUT_ADAPTERSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_send_list, LAYOUT_ADAPTERSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sms_detail_list, LAYOUT_ADAPTERSMSDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sms_package, LAYOUT_ADAPTERSMSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_social_list, LAYOUT_ADAPTERSOCIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_adapter, LAYOUT_BANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dial, LAYOUT_DIALOGDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_play, LAYOUT_DIALOGORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_order_play, LAYOUT_DIALOGSMSORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_agreement, LAYOUT_DIALOGVERIFYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator, LAYOUT_FRAGMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialer, LAYOUT_FRAGMENTDIALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pass_message, LAYOUT_FRAGMENTPASSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharges, LAYOUT_FRAGMENTRECHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
  }

  /**
   * Builds the binding for a single inflated root view. The R.layout id is translated to a private
   * number, and an id this module does not own gives 0, which falls through to the final null. For
   * an owned id, the root view's tag must be exactly the string its case expects, otherwise an
   * exception is thrown rather than null returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.activity_balance yields 3, which selects the LAYOUT_ACTIVITYBALANCE
    // case, while a layout id absent from the table yields 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so this method never
      // checks tags on views from other layouts.
      final Object tag = view.getTag();
      // A null tag on an owned layout leaves no case able to match, so this fails with
      // RuntimeException before the switch is entered.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles one layout and compares tags with equals called on the string literal.
      // Because the call is on the literal, a null can't reach it, and a tag that is not a String
      // simply fails the match and reaches the throw.
      switch(localizedLayoutId) {
        // Tag "layout/activity_about_0" builds ActivityAboutBindingImpl from the given component
        // and view. Any other non-null tag, for instance "layout/activity_about_1", reaches the
        // throw below with the received tag in the message.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Every case block ends in either return or throw, so no case falls through into the next
        // even though the switch has no break statements.
        case  LAYOUT_ACTIVITYAGORACALL: {
          if ("layout/activity_agora_call_0".equals(tag)) {
            return new ActivityAgoraCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agora_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSIGNEELIST: {
          if ("layout/activity_consignee_list_0".equals(tag)) {
            return new ActivityConsigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWD: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        // The id and the tag must name the same layout: a tag of "layout/activity_login_0"
        // arriving with the activity_kefu2 id is rejected here, not redirected to the login case.
        case  LAYOUT_ACTIVITYKEFU2: {
          if ("layout/activity_kefu2_0".equals(tag)) {
            return new ActivityKefu2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kefu2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Example trace: R.layout.activity_main becomes 10 and reaches this case. Tag
        // "layout/activity_main_0" then returns new ActivityMainBindingImpl(component, view).
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEMENT: {
          if ("layout/activity_management_0".equals(tag)) {
            return new ActivityManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSMSDETAIL: {
          if ("layout/activity_my_sms_detail_0".equals(tag)) {
            return new ActivityMySmsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sms_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWKEFU: {
          if ("layout/activity_new_kefu_0".equals(tag)) {
            return new ActivityNewKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVICY: {
          if ("layout/activity_provicy_0".equals(tag)) {
            return new ActivityProvicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provicy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGELOGLIST: {
          if ("layout/activity_recharge_log_list_0".equals(tag)) {
            return new ActivityRechargeLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEVIEW: {
          if ("layout/activity_recycle_view_0".equals(tag)) {
            return new ActivityRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACT: {
          if ("layout/activity_select_contact_0".equals(tag)) {
            return new ActivitySelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTER: {
          if ("layout/activity_unregister_0".equals(tag)) {
            return new ActivityUnregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregister is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITING: {
          if ("layout/activity_waiting_0".equals(tag)) {
            return new ActivityWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXBINDPHONE: {
          if ("layout/activity_wx_bind_phone_0".equals(tag)) {
            return new ActivityWxBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCIRCLEIMAGE: {
          if ("layout/adapter_circle_image_0".equals(tag)) {
            return new AdapterCircleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_circle_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONSIGNEELIST: {
          if ("layout/adapter_consignee_list_0".equals(tag)) {
            return new AdapterConsigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_consignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMETAB: {
          if ("layout/adapter_home_tab_0".equals(tag)) {
            return new AdapterHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_tab is invalid. Received: " + tag);
        }
        // adapter_recharge_list and adapter_recharge_list_new are separate layouts with separate
        // numbers, tags and binding classes. Because the comparison is exact, neither case accepts
        // the other's tag, even though one name is a prefix of the other.
        case  LAYOUT_ADAPTERRECHARGELIST: {
          if ("layout/adapter_recharge_list_0".equals(tag)) {
            return new AdapterRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECHARGELISTNEW: {
          if ("layout/adapter_recharge_list_new_0".equals(tag)) {
            return new AdapterRechargeListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECHARGELOGLISTNEW: {
          if ("layout/adapter_recharge_log_list_new_0".equals(tag)) {
            return new AdapterRechargeLogListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_log_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTCONTACT: {
          if ("layout/adapter_select_contact_0".equals(tag)) {
            return new AdapterSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSENDLIST: {
          if ("layout/adapter_send_list_0".equals(tag)) {
            return new AdapterSendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_send_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSDETAILLIST: {
          if ("layout/adapter_sms_detail_list_0".equals(tag)) {
            return new AdapterSmsDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSPACKAGE: {
          if ("layout/adapter_sms_package_0".equals(tag)) {
            return new AdapterSmsPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSOCIALLIST: {
          if ("layout/adapter_social_list_0".equals(tag)) {
            return new AdapterSocialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_social_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADAPTER: {
          if ("layout/banner_adapter_0".equals(tag)) {
            return new BannerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIAL: {
          if ("layout/dialog_dial_0".equals(tag)) {
            return new DialogDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERPLAY: {
          if ("layout/dialog_order_play_0".equals(tag)) {
            return new DialogOrderPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMSORDERPLAY: {
          if ("layout/dialog_sms_order_play_0".equals(tag)) {
            return new DialogSmsOrderPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYAGREEMENT: {
          if ("layout/dialog_verify_agreement_0".equals(tag)) {
            return new DialogVerifyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATOR: {
          if ("layout/fragment_calculator_0".equals(tag)) {
            return new FragmentCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALER: {
          if ("layout/fragment_dialer_0".equals(tag)) {
            return new FragmentDialerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSMESSAGE: {
          if ("layout/fragment_pass_message_0".equals(tag)) {
            return new FragmentPassMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGES: {
          if ("layout/fragment_recharges_0".equals(tag)) {
            return new FragmentRechargesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMESSAGE: {
          if ("layout/fragment_send_message_0".equals(tag)) {
            return new FragmentSendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
        }
        // This is the last case. A layout added to the lookup table without its own case here
        // would pass the owned-id check, skip the switch and return null without throwing.
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, or for a private number that has no
    // case. Null is the result for any layout this mapper has no binding for.
    return null;
  }

  /**
   * Variant for layouts passed as several root views. Null or empty input returns null at once.
   * For an owned layout id, the first view's tag must be non-null or a RuntimeException is thrown.
   * No case here builds a binding from several roots, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view method: 0 means the layout is not owned, and
    // the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to an R.layout id. A null tag returns 0 before the map is
   * touched. An unknown tag also returns 0, because HashMap.get yields null and the ternary turns
   * that into 0. Example: "layout/fragment_user_0" returns R.layout.fragment_user, while
   * "layout/fragment_user_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that nested class. Its
    // 49-entry map is therefore built on the first tag lookup, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup, with no range check. Ids 0 to
   * 3 give "_all", "activity", "dto" and "fragment", and any other id, such as 4 or -1, gives null
   * from SparseArray.get, which is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers to consult with this one. Each call builds a new ArrayList holding
   * three newly constructed mappers, so callers never share a list or mapper instances. The
   * androidx base adapters mapper comes first, followed by the two library modules' mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tzh.mylibrary.DataBinderMapperImpl());
    result.add(new com.zaldalor.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a separate nested class, it is
   * initialised only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the consecutive ids 0 to 3, and the initial capacity of 4 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Only the numbers link an id to its name, so moving a name to another key changes what
      // convertBrIdToString returns for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "dto");
      sKeys.put(3, "fragment");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. Each key is exactly the tag literal that the
   * matching case in getDataBinder compares against, so this map is the inverse of those pairs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, with one entry for each of the 49 layouts in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key ends in "_0", like the literal in its switch case. A key spelled differently here
      // would make getLayoutId return 0 for a tag that getDataBinder still accepts.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_agora_call_0", R.layout.activity_agora_call);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_consignee_list_0", R.layout.activity_consignee_list);
      sKeys.put("layout/activity_find_pwd_0", R.layout.activity_find_pwd);
      sKeys.put("layout/activity_kefu2_0", R.layout.activity_kefu2);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_management_0", R.layout.activity_management);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_sms_detail_0", R.layout.activity_my_sms_detail);
      sKeys.put("layout/activity_new_kefu_0", R.layout.activity_new_kefu);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_provicy_0", R.layout.activity_provicy);
      sKeys.put("layout/activity_recharge_log_list_0", R.layout.activity_recharge_log_list);
      sKeys.put("layout/activity_recycle_view_0", R.layout.activity_recycle_view);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_contact_0", R.layout.activity_select_contact);
      sKeys.put("layout/activity_unregister_0", R.layout.activity_unregister);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_waiting_0", R.layout.activity_waiting);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_wx_bind_phone_0", R.layout.activity_wx_bind_phone);
      sKeys.put("layout/adapter_circle_image_0", R.layout.adapter_circle_image);
      sKeys.put("layout/adapter_consignee_list_0", R.layout.adapter_consignee_list);
      sKeys.put("layout/adapter_home_tab_0", R.layout.adapter_home_tab);
      sKeys.put("layout/adapter_recharge_list_0", R.layout.adapter_recharge_list);
      sKeys.put("layout/adapter_recharge_list_new_0", R.layout.adapter_recharge_list_new);
      sKeys.put("layout/adapter_recharge_log_list_new_0", R.layout.adapter_recharge_log_list_new);
      sKeys.put("layout/adapter_select_contact_0", R.layout.adapter_select_contact);
      sKeys.put("layout/adapter_send_list_0", R.layout.adapter_send_list);
      sKeys.put("layout/adapter_sms_detail_list_0", R.layout.adapter_sms_detail_list);
      sKeys.put("layout/adapter_sms_package_0", R.layout.adapter_sms_package);
      sKeys.put("layout/adapter_social_list_0", R.layout.adapter_social_list);
      sKeys.put("layout/banner_adapter_0", R.layout.banner_adapter);
      sKeys.put("layout/dialog_dial_0", R.layout.dialog_dial);
      sKeys.put("layout/dialog_order_play_0", R.layout.dialog_order_play);
      sKeys.put("layout/dialog_sms_order_play_0", R.layout.dialog_sms_order_play);
      sKeys.put("layout/dialog_verify_agreement_0", R.layout.dialog_verify_agreement);
      sKeys.put("layout/fragment_calculator_0", R.layout.fragment_calculator);
      sKeys.put("layout/fragment_dialer_0", R.layout.fragment_dialer);
      sKeys.put("layout/fragment_pass_message_0", R.layout.fragment_pass_message);
      sKeys.put("layout/fragment_recharges_0", R.layout.fragment_recharges);
      sKeys.put("layout/fragment_send_message_0", R.layout.fragment_send_message);
      // Last entry. Together with INTERNAL_LAYOUT_ID_LOOKUP and the switch, this list must cover
      // the same set of layouts, so that both directions of the lookup agree.
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
    }
  }
}
