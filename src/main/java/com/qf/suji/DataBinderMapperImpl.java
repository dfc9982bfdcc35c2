/*
 * Turns a layout resource id plus an inflated root view into the matching data-binding object, and
 * answers the reverse lookups the data-binding library asks of a mapper. A resource id is first
 * converted through a sparse table into a local id from 1 to 58. That local id picks one of two
 * helper methods, which check the root view's tag string before constructing the binding. Two
 * nested holder classes keep further tables: tag string to resource id, and numeric variable id to
 * variable name. All tables are filled once in static initializers and only read afterwards, so
 * the mapper holds no per-instance state.
 */
package com.qf.suji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.databinding.ActivityAutoHintSearchBindingImpl;
import com.qf.suji.databinding.ActivityBeginStudyBindingImpl;
import com.qf.suji.databinding.ActivityBindAlipyBindingImpl;
import com.qf.suji.databinding.ActivityBindingPhoneBindingImpl;
import com.qf.suji.databinding.ActivityCorrectionBindingImpl;
import com.qf.suji.databinding.ActivityEditWordBindingImpl;
import com.qf.suji.databinding.ActivityExpensDetailBindingImpl;
import com.qf.suji.databinding.ActivityFavoritesBookBindingImpl;
import com.qf.suji.databinding.ActivityFeedbackBindingImpl;
import com.qf.suji.databinding.ActivityHistoryRecordBindingImpl;
import com.qf.suji.databinding.ActivityHistoryTestBindingImpl;
import com.qf.suji.databinding.ActivityIdentyBindingImpl;
import com.qf.suji.databinding.ActivityIntegDetailBindingImpl;
import com.qf.suji.databinding.ActivityLearnComeBindingImpl;
import com.qf.suji.databinding.ActivityMainBindingImpl;
import com.qf.suji.databinding.ActivityMessageBindingImpl;
import com.qf.suji.databinding.ActivityMoneyGetBindingImpl;
import com.qf.suji.databinding.ActivityMyCommitBindingImpl;
import com.qf.suji.databinding.ActivityMyWordBindingImpl;
import com.qf.suji.databinding.ActivityPayBookBindingImpl;
import com.qf.suji.databinding.ActivityPersonDataBindingImpl;
import com.qf.suji.databinding.ActivityPromDetailBindingImpl;
import com.qf.suji.databinding.ActivityRegisterBindingImpl;
import com.qf.suji.databinding.ActivityRenewalsBindingImpl;
import com.qf.suji.databinding.ActivitySearchStudyBindingImpl;
import com.qf.suji.databinding.ActivitySetBindingImpl;
import com.qf.suji.databinding.ActivitySetPwdBindingImpl;
import com.qf.suji.databinding.ActivityShowVideoBindingImpl;
import com.qf.suji.databinding.ActivitySplashBindingImpl;
import com.qf.suji.databinding.ActivityStartTestBindingImpl;
import com.qf.suji.databinding.ActivityTestResultBindingImpl;
import com.qf.suji.databinding.ActivityTestScopeBindingImpl;
import com.qf.suji.databinding.ActivityUpdataPwdBindingImpl;
import com.qf.suji.databinding.ActivityVoucherBindingImpl;
import com.qf.suji.databinding.ActivityWebInfoBindingImpl;
import com.qf.suji.databinding.ActivityWordBookUnitBindingImpl;
import com.qf.suji.databinding.ActivityWordDetailBindingImpl;
import com.qf.suji.databinding.LayoutBeginStudyBindingImpl;
import com.qf.suji.databinding.LayoutFindBindingImpl;
import com.qf.suji.databinding.LayoutLevelBindingImpl;
import com.qf.suji.databinding.LayoutLevelVersionBindingImpl;
import com.qf.suji.databinding.LayoutLoginBindingImpl;
import com.qf.suji.databinding.LayoutMainBindingImpl;
import com.qf.suji.databinding.LayoutMineBindingImpl;
import com.qf.suji.databinding.LayoutTestBindingImpl;
import com.qf.suji.databinding.LayoutTitleBindingImpl;
import com.qf.suji.databinding.LayoutVoucherBindingImpl;
import com.qf.suji.databinding.LayoutWordBindingImpl;
import com.qf.suji.databinding.ListItemAssociatehStudyBindingImpl;
import com.qf.suji.databinding.ListItemBookBindingImpl;
import com.qf.suji.databinding.ListItemBookUnitBindingImpl;
import com.qf.suji.databinding.ListItemBookUnitWordDetailBindingImpl;
import com.qf.suji.databinding.ListItemCacheAutoHintBindingImpl;
import com.qf.suji.databinding.ListItemFavoritesBookBindingImpl;
import com.qf.suji.databinding.ListItemHistoryRecordBindingImpl;
import com.qf.suji.databinding.ListItemRenewalsVipBindingImpl;
import com.qf.suji.databinding.ListItemSearchStudyBindingImpl;
import com.qf.suji.databinding.ListItemSelfCreateWordLibDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's own layouts only; layouts from other modules are reached through the
 * mappers returned by collectDependencies. Each instance keeps no fields, so every instance
 * answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense and start at 1, not 0, because the sparse lookup below returns 0 for an
   * unknown resource id; 0 must stay free to mean "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYAUTOHINTSEARCH = 1;

  private static final int LAYOUT_ACTIVITYBEGINSTUDY = 2;

  private static final int LAYOUT_ACTIVITYBINDALIPY = 3;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 4;

  private static final int LAYOUT_ACTIVITYCORRECTION = 5;

  private static final int LAYOUT_ACTIVITYEDITWORD = 6;

  private static final int LAYOUT_ACTIVITYEXPENSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYFAVORITESBOOK = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYHISTORYRECORD = 10;

  private static final int LAYOUT_ACTIVITYHISTORYTEST = 11;

  private static final int LAYOUT_ACTIVITYIDENTY = 12;

  private static final int LAYOUT_ACTIVITYINTEGDETAIL = 13;

  private static final int LAYOUT_ACTIVITYLEARNCOME = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMESSAGE = 16;

  private static final int LAYOUT_ACTIVITYMONEYGET = 17;

  private static final int LAYOUT_ACTIVITYMYCOMMIT = 18;

  private static final int LAYOUT_ACTIVITYMYWORD = 19;

  private static final int LAYOUT_ACTIVITYPAYBOOK = 20;

  private static final int LAYOUT_ACTIVITYPERSONDATA = 21;

  private static final int LAYOUT_ACTIVITYPROMDETAIL = 22;

  private static final int LAYOUT_ACTIVITYREGISTER = 23;

  private static final int LAYOUT_ACTIVITYRENEWALS = 24;

  private static final int LAYOUT_ACTIVITYSEARCHSTUDY = 25;

  private static final int LAYOUT_ACTIVITYSET = 26;

  private static final int LAYOUT_ACTIVITYSETPWD = 27;

  private static final int LAYOUT_ACTIVITYSHOWVIDEO = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYSTARTTEST = 30;

  private static final int LAYOUT_ACTIVITYTESTRESULT = 31;

  private static final int LAYOUT_ACTIVITYTESTSCOPE = 32;

  private static final int LAYOUT_ACTIVITYUPDATAPWD = 33;

  private static final int LAYOUT_ACTIVITYVOUCHER = 34;

  private static final int LAYOUT_ACTIVITYWEBINFO = 35;

  private static final int LAYOUT_ACTIVITYWORDBOOKUNIT = 36;

  /**
   * Local ids 1 to 37 cover the activity_ layouts and 38 to 48 cover the layout_ layouts; the
   * order only matters through the grouping arithmetic in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYWORDDETAIL = 37;

  private static final int LAYOUT_LAYOUTBEGINSTUDY = 38;

  private static final int LAYOUT_LAYOUTFIND = 39;

  private static final int LAYOUT_LAYOUTLEVEL = 40;

  private static final int LAYOUT_LAYOUTLEVELVERSION = 41;

  private static final int LAYOUT_LAYOUTLOGIN = 42;

  private static final int LAYOUT_LAYOUTMAIN = 43;

  private static final int LAYOUT_LAYOUTMINE = 44;

  private static final int LAYOUT_LAYOUTTEST = 45;

  private static final int LAYOUT_LAYOUTTITLE = 46;

  private static final int LAYOUT_LAYOUTVOUCHER = 47;

  private static final int LAYOUT_LAYOUTWORD = 48;

  /**
   * Ids 49 and 50 are the last two routed to the first helper, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_LISTITEMASSOCIATEHSTUDY = 49;

  private static final int LAYOUT_LISTITEMBOOK = 50;

  /**
   * Id 51 is the first routed to the second helper, because (51 - 1) / 50 is 1. Any id from 51 to
   * 100 would land there, so a new layout added after 58 belongs in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMBOOKUNIT = 51;

  private static final int LAYOUT_LISTITEMBOOKUNITWORDDETAIL = 52;

  private static final int LAYOUT_LISTITEMCACHEAUTOHINT = 53;

  private static final int LAYOUT_LISTITEMFAVORITESBOOK = 54;

  private static final int LAYOUT_LISTITEMHISTORYRECORD = 55;

  private static final int LAYOUT_LISTITEMRENEWALSVIP = 56;

  private static final int LAYOUT_LISTITEMSEARCHSTUDY = 57;

  /**
   * Highest local id; it must match the number of entries in the lookup table below and the
   * initial capacity of both tables sized 58.
   */
  private static final int LAYOUT_LISTITEMSELFCREATEWORDLIBDETAIL = 58;

  /**
   * Maps Android layout resource ids (R.layout values) to the local ids above. SparseIntArray.get
   * returns 0 for a missing key, which is why no local id is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Entries are keyed by R.layout constants, whose numeric values are assigned when resources
    // are built, so the table cannot be written with literal numbers. Every local id constant must
    // be put here exactly once, or getDataBinder will return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_hint_search, LAYOUT_ACTIVITYAUTOHINTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_begin_study, LAYOUT_ACTIVITYBEGINSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipy, LAYOUT_ACTIVITYBINDALIPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_correction, LAYOUT_ACTIVITYCORRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_word, LAYOUT_ACTIVITYEDITWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expens_detail, LAYOUT_ACTIVITYEXPENSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites_book, LAYOUT_ACTIVITYFAVORITESBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_record, LAYOUT_ACTIVITYHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_test, LAYOUT_ACTIVITYHISTORYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identy, LAYOUT_ACTIVITYIDENTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integ_detail, LAYOUT_ACTIVITYINTEGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_come, LAYOUT_ACTIVITYLEARNCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_get, LAYOUT_ACTIVITYMONEYGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_commit, LAYOUT_ACTIVITYMYCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_word, LAYOUT_ACTIVITYMYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_book, LAYOUT_ACTIVITYPAYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_data, LAYOUT_ACTIVITYPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prom_detail, LAYOUT_ACTIVITYPROMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewals, LAYOUT_ACTIVITYRENEWALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_study, LAYOUT_ACTIVITYSEARCHSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_video, LAYOUT_ACTIVITYSHOWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_test, LAYOUT_ACTIVITYSTARTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_scope, LAYOUT_ACTIVITYTESTSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updata_pwd, LAYOUT_ACTIVITYUPDATAPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_info, LAYOUT_ACTIVITYWEBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_book_unit, LAYOUT_ACTIVITYWORDBOOKUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_detail, LAYOUT_ACTIVITYWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_begin_study, LAYOUT_LAYOUTBEGINSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find, LAYOUT_LAYOUTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level, LAYOUT_LAYOUTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_version, LAYOUT_LAYOUTLEVELVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main, LAYOUT_LAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine, LAYOUT_LAYOUTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test, LAYOUT_LAYOUTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voucher, LAYOUT_LAYOUTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_word, LAYOUT_LAYOUTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_associateh_study, LAYOUT_LISTITEMASSOCIATEHSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_book, LAYOUT_LISTITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_book_unit, LAYOUT_LISTITEMBOOKUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_book_unit_word_detail, LAYOUT_LISTITEMBOOKUNITWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cache_auto_hint, LAYOUT_LISTITEMCACHEAUTOHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favorites_book, LAYOUT_LISTITEMFAVORITESBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history_record, LAYOUT_LISTITEMHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_renewals_vip, LAYOUT_LISTITEMRENEWALSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_study, LAYOUT_LISTITEMSEARCHSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_self_create_word_lib_detail, LAYOUT_LISTITEMSELFCREATEWORDLIBDETAIL);
  }

  /**
   * Builds the binding for a single-root layout. It returns null for resource ids this module does
   * not own, so a caller can go on to other mappers. It throws for a known layout whose root view
   * has a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layoutId gives 0 here, which fails the positive check below and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other modules are
      // never checked here and never raise the exception below.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding class, so this
      // fails fast instead of returning null, which would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50, one helper method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local id 37 gives (37 - 1) / 50 = 0 and goes to the first helper; local id 58
      // gives (58 - 1) / 50 = 1 and goes to the second. With 58 ids no other index can occur, but
      // an index of 2 or more would fall out of the switch and return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table, or when the group index has no matching
    // case.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. Every path that does not throw returns
   * null. For a known layout, the tag check on the first root view still rejects an untagged view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-id conversion as the single-view overload; 0 means the layout is
    // not owned here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. It returns 0 both
   * for a null tag and for a tag that is not listed, so callers can treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null check is needed because HashMap accepts a null key. Without it, a null tag would
    // simply miss, but this early return skips loading the holder class altogether.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup triggers its static initializer, so the tag table is
    // built lazily on the first call here rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers; a missing key yields null, which is turned into 0 here
    // instead of being unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name, e.g. 7 gives "vm" and 3 gives "item". Ids
   * outside 0 to 9 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here is what loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules that this one relies on. A fresh list with new mapper
   * instances is built on every call, so the caller may keep or modify it freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the number of mappers added below. Adding or removing a dependency module
    // means changing this list, or bindings from that module will not be found through this
    // mapper's dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.qf.base.DataBinderMapperImpl());
    result.add(new com.qf.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts exactly one tag string and builds that layout's
   * binding class from the shared component and root view.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The localized id has already been checked as positive and placed in group 0 by
    // getDataBinder, so in practice one of the cases below always matches.
    switch(localizedLayoutId) {
      // Pattern for every case: the tag must equal "layout/" plus the layout name plus "_0". Equal
      // builds the binding; anything else throws and puts the received tag in the message.
      case  LAYOUT_ACTIVITYAUTOHINTSEARCH: {
        // The string literal is the receiver of equals, so a non-String tag compares false and
        // reaches the throw below instead of causing a ClassCastException.
        if ("layout/activity_auto_hint_search_0".equals(tag)) {
          return new ActivityAutoHintSearchBindingImpl(component, view);
        }
        // Throws rather than returning null, because null from getDataBinder means "layout
        // unknown" and would hide a root view whose tag does not belong to this layout.
        throw new IllegalArgumentException("The tag for activity_auto_hint_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEGINSTUDY: {
        if ("layout/activity_begin_study_0".equals(tag)) {
          return new ActivityBeginStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_begin_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDALIPY: {
        if ("layout/activity_bind_alipy_0".equals(tag)) {
          return new ActivityBindAlipyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGPHONE: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new ActivityBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCORRECTION: {
        if ("layout/activity_correction_0".equals(tag)) {
          return new ActivityCorrectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_correction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITWORD: {
        if ("layout/activity_edit_word_0".equals(tag)) {
          return new ActivityEditWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSDETAIL: {
        if ("layout/activity_expens_detail_0".equals(tag)) {
          return new ActivityExpensDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expens_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITESBOOK: {
        if ("layout/activity_favorites_book_0".equals(tag)) {
          return new ActivityFavoritesBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYRECORD: {
        if ("layout/activity_history_record_0".equals(tag)) {
          return new ActivityHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYTEST: {
        if ("layout/activity_history_test_0".equals(tag)) {
          return new ActivityHistoryTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTY: {
        if ("layout/activity_identy_0".equals(tag)) {
          return new ActivityIdentyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGDETAIL: {
        if ("layout/activity_integ_detail_0".equals(tag)) {
          return new ActivityIntegDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integ_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNCOME: {
        if ("layout/activity_learn_come_0".equals(tag)) {
          return new ActivityLearnComeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_come is invalid. Received: " + tag);
      }
      // Layout activity_main uses local id 15; its tag string must match the
      // "layout/activity_main_0" key stored in InnerLayoutIdLookup, or getLayoutId and this check
      // will disagree.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEYGET: {
        if ("layout/activity_money_get_0".equals(tag)) {
          return new ActivityMoneyGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_get is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMIT: {
        if ("layout/activity_my_commit_0".equals(tag)) {
          return new ActivityMyCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWORD: {
        if ("layout/activity_my_word_0".equals(tag)) {
          return new ActivityMyWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYBOOK: {
        if ("layout/activity_pay_book_0".equals(tag)) {
          return new ActivityPayBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONDATA: {
        if ("layout/activity_person_data_0".equals(tag)) {
          return new ActivityPersonDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMDETAIL: {
        if ("layout/activity_prom_detail_0".equals(tag)) {
          return new ActivityPromDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prom_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENEWALS: {
        if ("layout/activity_renewals_0".equals(tag)) {
          return new ActivityRenewalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renewals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHSTUDY: {
        if ("layout/activity_search_study_0".equals(tag)) {
          return new ActivitySearchStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPWD: {
        if ("layout/activity_set_pwd_0".equals(tag)) {
          return new ActivitySetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWVIDEO: {
        if ("layout/activity_show_video_0".equals(tag)) {
          return new ActivityShowVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTTEST: {
        if ("layout/activity_start_test_0".equals(tag)) {
          return new ActivityStartTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTRESULT: {
        if ("layout/activity_test_result_0".equals(tag)) {
          return new ActivityTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTSCOPE: {
        if ("layout/activity_test_scope_0".equals(tag)) {
          return new ActivityTestScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_scope is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATAPWD: {
        if ("layout/activity_updata_pwd_0".equals(tag)) {
          return new ActivityUpdataPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_updata_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHER: {
        if ("layout/activity_voucher_0".equals(tag)) {
          return new ActivityVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBINFO: {
        if ("layout/activity_web_info_0".equals(tag)) {
          return new ActivityWebInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDBOOKUNIT: {
        if ("layout/activity_word_book_unit_0".equals(tag)) {
          return new ActivityWordBookUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_book_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDDETAIL: {
        if ("layout/activity_word_detail_0".equals(tag)) {
          return new ActivityWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_detail is invalid. Received: " + tag);
      }
      // From here on the cases cover the layout_ group, ids 38 to 48, using the same
      // tag-check-then-construct rule.
      case  LAYOUT_LAYOUTBEGINSTUDY: {
        if ("layout/layout_begin_study_0".equals(tag)) {
          return new LayoutBeginStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_begin_study is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFIND: {
        if ("layout/layout_find_0".equals(tag)) {
          return new LayoutFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVEL: {
        if ("layout/layout_level_0".equals(tag)) {
          return new LayoutLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVELVERSION: {
        if ("layout/layout_level_version_0".equals(tag)) {
          return new LayoutLevelVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_version is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGIN: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LayoutLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAIN: {
        if ("layout/layout_main_0".equals(tag)) {
          return new LayoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINE: {
        if ("layout/layout_mine_0".equals(tag)) {
          return new LayoutMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEST: {
        if ("layout/layout_test_0".equals(tag)) {
          return new LayoutTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOUCHER: {
        if ("layout/layout_voucher_0".equals(tag)) {
          return new LayoutVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWORD: {
        if ("layout/layout_word_0".equals(tag)) {
          return new LayoutWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_word is invalid. Received: " + tag);
      }
      // Local id 49: first of the list_item_ layouts, still handled in this first helper.
      case  LAYOUT_LISTITEMASSOCIATEHSTUDY: {
        if ("layout/list_item_associateh_study_0".equals(tag)) {
          return new ListItemAssociatehStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_associateh_study is invalid. Received: " + tag);
      }
      // Local id 50 is the last one this helper covers; the next list item layout, id 51, is
      // handled in internalGetViewDataBinding1.
      case  LAYOUT_LISTITEMBOOK: {
        if ("layout/list_item_book_0".equals(tag)) {
          return new ListItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_book is invalid. Received: " + tag);
      }
    }
    // Reached only if a local id from another group is passed in directly; getDataBinder's routing
    // keeps that from happening.
    return null;
  }

  /**
   * Handles local ids 51 to 100, of which 51 to 58 are in use. Its cases follow the same
   * tag-equality rule as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids 1 to 50 have no case here; if one were sent here by mistake it would fall through to the
    // null return.
    switch(localizedLayoutId) {
      // Local id 51, the first id of the second group: (51 - 1) / 50 = 1.
      case  LAYOUT_LISTITEMBOOKUNIT: {
        if ("layout/list_item_book_unit_0".equals(tag)) {
          return new ListItemBookUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_book_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOOKUNITWORDDETAIL: {
        if ("layout/list_item_book_unit_word_detail_0".equals(tag)) {
          return new ListItemBookUnitWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_book_unit_word_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCACHEAUTOHINT: {
        if ("layout/list_item_cache_auto_hint_0".equals(tag)) {
          return new ListItemCacheAutoHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cache_auto_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAVORITESBOOK: {
        if ("layout/list_item_favorites_book_0".equals(tag)) {
          return new ListItemFavoritesBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_favorites_book is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYRECORD: {
        if ("layout/list_item_history_record_0".equals(tag)) {
          return new ListItemHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRENEWALSVIP: {
        if ("layout/list_item_renewals_vip_0".equals(tag)) {
          return new ListItemRenewalsVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_renewals_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHSTUDY: {
        if ("layout/list_item_search_study_0".equals(tag)) {
          return new ListItemSearchStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_study is invalid. Received: " + tag);
      }
      // Local id 58, the highest in use; its tag string is the longest key in the reverse table.
      case  LAYOUT_LISTITEMSELFCREATEWORDLIBDETAIL: {
        if ("layout/list_item_self_create_word_lib_detail_0".equals(tag)) {
          return new ListItemSelfCreateWordLibDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_self_create_word_lib_detail is invalid. Received: " + tag);
      }
    }
    // As in the first helper, only a local id outside 51 to 58 gets this far.
    return null;
  }

  /**
   * Holder for the variable-id to name table used by convertBrIdToString. As a nested static class
   * it is initialized only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Holds ids 0 to 9, so the capacity of 10 fits exactly. Entry 0 is "_all", the rest are the
     * variable names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys here are the numeric variable ids used by the binding classes; an id and its name
      // must stay in step with those classes, or convertBrIdToString reports the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "img");
      sKeys.put(3, "item");
      sKeys.put(4, "itemClick");
      sKeys.put(5, "listener");
      sKeys.put(6, "mode");
      sKeys.put(7, "vm");
      sKeys.put(8, "word");
      sKeys.put(9, "wordInfo");
    }
  }

  /**
   * Holder for the tag-string to resource-id table behind getLayoutId. It is the inverse of the
   * tag checks in the two helper methods.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 58 matches the number of layouts. The keys must be exactly the tag strings the
     * helper methods compare against, so that a tag accepted there also resolves here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Values are R.layout resource ids, not the local ids. A resolved value can therefore go
      // straight back into getDataBinder, which maps it to local id 1 for this entry.
      sKeys.put("layout/activity_auto_hint_search_0", R.layout.activity_auto_hint_search);
      sKeys.put("layout/activity_begin_study_0", R.layout.activity_begin_study);
      sKeys.put("layout/activity_bind_alipy_0", R.layout.activity_bind_alipy);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_correction_0", R.layout.activity_correction);
      sKeys.put("layout/activity_edit_word_0", R.layout.activity_edit_word);
      sKeys.put("layout/activity_expens_detail_0", R.layout.activity_expens_detail);
      sKeys.put("layout/activity_favorites_book_0", R.layout.activity_favorites_book);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_history_record_0", R.layout.activity_history_record);
      sKeys.put("layout/activity_history_test_0", R.layout.activity_history_test);
      sKeys.put("layout/activity_identy_0", R.layout.activity_identy);
      sKeys.put("layout/activity_integ_detail_0", R.layout.activity_integ_detail);
      sKeys.put("layout/activity_learn_come_0", R.layout.activity_learn_come);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_money_get_0", R.layout.activity_money_get);
      sKeys.put("layout/activity_my_commit_0", R.layout.activity_my_commit);
      sKeys.put("layout/activity_my_word_0", R.layout.activity_my_word);
      sKeys.put("layout/activity_pay_book_0", R.layout.activity_pay_book);
      sKeys.put("layout/activity_person_data_0", R.layout.activity_person_data);
      sKeys.put("layout/activity_prom_detail_0", R.layout.activity_prom_detail);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_renewals_0", R.layout.activity_renewals);
      sKeys.put("layout/activity_search_study_0", R.layout.activity_search_study);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_set_pwd_0", R.layout.activity_set_pwd);
      sKeys.put("layout/activity_show_video_0", R.layout.activity_show_video);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_start_test_0", R.layout.activity_start_test);
      sKeys.put("layout/activity_test_result_0", R.layout.activity_test_result);
      sKeys.put("layout/activity_test_scope_0", R.layout.activity_test_scope);
      sKeys.put("layout/activity_updata_pwd_0", R.layout.activity_updata_pwd);
      sKeys.put("layout/activity_voucher_0", R.layout.activity_voucher);
      sKeys.put("layout/activity_web_info_0", R.layout.activity_web_info);
      sKeys.put("layout/activity_word_book_unit_0", R.layout.activity_word_book_unit);
      sKeys.put("layout/activity_word_detail_0", R.layout.activity_word_detail);
      sKeys.put("layout/layout_begin_study_0", R.layout.layout_begin_study);
      sKeys.put("layout/layout_find_0", R.layout.layout_find);
      sKeys.put("layout/layout_level_0", R.layout.layout_level);
      sKeys.put("layout/layout_level_version_0", R.layout.layout_level_version);
      sKeys.put("layout/layout_login_0", R.layout.layout_login);
      sKeys.put("layout/layout_main_0", R.layout.layout_main);
      sKeys.put("layout/layout_mine_0", R.layout.layout_mine);
      sKeys.put("layout/layout_test_0", R.layout.layout_test);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/layout_voucher_0", R.layout.layout_voucher);
      sKeys.put("layout/layout_word_0", R.layout.layout_word);
      sKeys.put("layout/list_item_associateh_study_0", R.layout.list_item_associateh_study);
      sKeys.put("layout/list_item_book_0", R.layout.list_item_book);
      sKeys.put("layout/list_item_book_unit_0", R.layout.list_item_book_unit);
      sKeys.put("layout/list_item_book_unit_word_detail_0", R.layout.list_item_book_unit_word_detail);
      sKeys.put("layout/list_item_cache_auto_hint_0", R.layout.list_item_cache_auto_hint);
      sKeys.put("layout/list_item_favorites_book_0", R.layout.list_item_favorites_book);
      sKeys.put("layout/list_item_history_record_0", R.layout.list_item_history_record);
      sKeys.put("layout/list_item_renewals_vip_0", R.layout.list_item_renewals_vip);
      sKeys.put("layout/list_item_search_study_0", R.layout.list_item_search_study);
      // Last of the 58 entries; each layout in INTERNAL_LAYOUT_ID_LOOKUP has one matching line in
      // this table.
      sKeys.put("layout/list_item_self_create_word_lib_detail_0", R.layout.list_item_self_create_word_lib_detail);
    }
  }
}
