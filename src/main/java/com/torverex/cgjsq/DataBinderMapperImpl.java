/*
 * Maps layout resource ids and root-view tags to the matching typed view-binding classes for
 * eighteen layouts. When given a layout id, getDataBinder looks up a small local number in a
 * static table, checks that the inflated root view carries the exact tag for that layout, and
 * builds the binding. getLayoutId does the reverse: it turns a tag string back into a layout
 * resource id through a second table keyed by tag. Binding-variable ids are turned into names by a
 * third table. collectDependencies returns the library's base mapper so it is consulted alongside
 * this one.
 */
package com.torverex.cgjsq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torverex.cgjsq.databinding.ActivityDaylightingInfoBindingImpl;
import com.torverex.cgjsq.databinding.ActivityEarlyRepaymentBindingImpl;
import com.torverex.cgjsq.databinding.ActivityLoanRatioBindingImpl;
import com.torverex.cgjsq.databinding.ActivityMortgageRateBindingImpl;
import com.torverex.cgjsq.databinding.ActivityRateResultBindingImpl;
import com.torverex.cgjsq.databinding.ActivityRemainingLoansBindingImpl;
import com.torverex.cgjsq.databinding.ActivityRemainingResultBindingImpl;
import com.torverex.cgjsq.databinding.FragmentIndexBindingImpl;
import com.torverex.cgjsq.databinding.FragmentMyBindingImpl;
import com.torverex.cgjsq.databinding.FragmentRecordBindingImpl;
import com.torverex.cgjsq.databinding.FragmentThreeBindingImpl;
import com.torverex.cgjsq.databinding.FragmentThreeTab1BindingImpl;
import com.torverex.cgjsq.databinding.FragmentTowTab1BindingImpl;
import com.torverex.cgjsq.databinding.FragmentTowTab2BindingImpl;
import com.torverex.cgjsq.databinding.FragmentTowTab3BindingImpl;
import com.torverex.cgjsq.databinding.RemainingTab1BindingImpl;
import com.torverex.cgjsq.databinding.RemainingTab2BindingImpl;
import com.torverex.cgjsq.databinding.RemainingTab3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup table is static, so all instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 18 with no gaps, and 0 is never used. SparseIntArray.get returns 0
   * for a missing key, so 0 can stand for "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYDAYLIGHTINGINFO = 1;

  private static final int LAYOUT_ACTIVITYEARLYREPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYLOANRATIO = 3;

  private static final int LAYOUT_ACTIVITYMORTGAGERATE = 4;

  private static final int LAYOUT_ACTIVITYRATERESULT = 5;

  private static final int LAYOUT_ACTIVITYREMAININGLOANS = 6;

  private static final int LAYOUT_ACTIVITYREMAININGRESULT = 7;

  private static final int LAYOUT_FRAGMENTINDEX = 8;

  private static final int LAYOUT_FRAGMENTMY = 9;

  private static final int LAYOUT_FRAGMENTRECORD = 10;

  private static final int LAYOUT_FRAGMENTTHREE = 11;

  private static final int LAYOUT_FRAGMENTTHREETAB1 = 12;

  private static final int LAYOUT_FRAGMENTTOWTAB1 = 13;

  private static final int LAYOUT_FRAGMENTTOWTAB2 = 14;

  private static final int LAYOUT_FRAGMENTTOWTAB3 = 15;

  private static final int LAYOUT_REMAININGTAB1 = 16;

  private static final int LAYOUT_REMAININGTAB2 = 17;

  private static final int LAYOUT_REMAININGTAB3 = 18;

  /**
   * Keyed by layout resource id, valued by the local id above. The initial capacity of 18 matches
   * the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each of the eighteen layouts is registered exactly once. A layout added here also needs a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or lookups for it stop at one
    // of those steps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daylighting_info, LAYOUT_ACTIVITYDAYLIGHTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_early_repayment, LAYOUT_ACTIVITYEARLYREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_ratio, LAYOUT_ACTIVITYLOANRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortgage_rate, LAYOUT_ACTIVITYMORTGAGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_result, LAYOUT_ACTIVITYRATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remaining_loans, LAYOUT_ACTIVITYREMAININGLOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remaining_result, LAYOUT_ACTIVITYREMAININGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_three, LAYOUT_FRAGMENTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_three_tab1, LAYOUT_FRAGMENTTHREETAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tow_tab1, LAYOUT_FRAGMENTTOWTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tow_tab2, LAYOUT_FRAGMENTTOWTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tow_tab3, LAYOUT_FRAGMENTTOWTAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remaining_tab1, LAYOUT_REMAININGTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remaining_tab2, LAYOUT_REMAININGTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remaining_tab3, LAYOUT_REMAININGTAB3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, and the tag is checked only for known layouts. An
      // unknown layout with an untagged view still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // After the lookup, localizedLayoutId is always one of the eighteen cases, because only
      // those values are stored in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDAYLIGHTINGINFO: {
          // The tag must equal the string exactly, using equals on the string so that a non-String
          // tag simply fails the match. For example, a root tagged
          // "layout/activity_daylighting_info_0" yields an ActivityDaylightingInfoBindingImpl,
          // while a tag such as "layout/activity_daylighting_info_1" falls through to the throw
          // below.
          if ("layout/activity_daylighting_info_0".equals(tag)) {
            return new ActivityDaylightingInfoBindingImpl(component, view);
          }
          // A known layout whose root has a different tag is treated as an error, not as "not
          // handled". Here the call throws where an unknown layout would return null.
          throw new IllegalArgumentException("The tag for activity_daylighting_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARLYREPAYMENT: {
          if ("layout/activity_early_repayment_0".equals(tag)) {
            return new ActivityEarlyRepaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_early_repayment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANRATIO: {
          if ("layout/activity_loan_ratio_0".equals(tag)) {
            return new ActivityLoanRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORTGAGERATE: {
          if ("layout/activity_mortgage_rate_0".equals(tag)) {
            return new ActivityMortgageRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortgage_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATERESULT: {
          if ("layout/activity_rate_result_0".equals(tag)) {
            return new ActivityRateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMAININGLOANS: {
          if ("layout/activity_remaining_loans_0".equals(tag)) {
            return new ActivityRemainingLoansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remaining_loans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMAININGRESULT: {
          if ("layout/activity_remaining_result_0".equals(tag)) {
            return new ActivityRemainingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remaining_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREE: {
          if ("layout/fragment_three_0".equals(tag)) {
            return new FragmentThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREETAB1: {
          if ("layout/fragment_three_tab1_0".equals(tag)) {
            return new FragmentThreeTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_three_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOWTAB1: {
          if ("layout/fragment_tow_tab1_0".equals(tag)) {
            return new FragmentTowTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tow_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOWTAB2: {
          if ("layout/fragment_tow_tab2_0".equals(tag)) {
            return new FragmentTowTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tow_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOWTAB3: {
          if ("layout/fragment_tow_tab3_0".equals(tag)) {
            return new FragmentTowTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tow_tab3 is invalid. Received: " + tag);
        }
        case  LAYOUT_REMAININGTAB1: {
          if ("layout/remaining_tab1_0".equals(tag)) {
            return new RemainingTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remaining_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REMAININGTAB2: {
          if ("layout/remaining_tab2_0".equals(tag)) {
            return new RemainingTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remaining_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_REMAININGTAB3: {
          if ("layout/remaining_tab3_0".equals(tag)) {
            return new RemainingTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remaining_tab3 is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the given layout id.
    return null;
  }

  /**
   * This is the variant for layouts inflated into several root views. It only checks the first
   * view's tag, and no case builds a binding from several views, so a non-empty array returns null
   * or throws on a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup used by getDataBinder. A tag string gives the layout resource id, and 0
   * means unknown. For example, "layout/fragment_record_0" gives R.layout.fragment_record, while
   * null or "layout/fragment_record_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this guard null would simply miss. The guard returns
    // 0 directly.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, so a missing tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that are not registered, so only ids 0 and 1 produce a
    // name. Any other id is passed back to the caller as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's own base-adapters mapper, so lookups this mapper cannot answer can still
    // be resolved there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0 is named "_all" and id 1 "cur". These are the only binding-variable names this mapper can
   * report.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cur");
    }
  }

  /**
   * Being a nested class, its table is filled the first time getLayoutId reads sKeys, not when the
   * outer class loads. The tags follow the "layout/<layout name>_0" pattern checked in
   * getDataBinder, and they must stay identical to those literals for the two lookups to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_daylighting_info_0", R.layout.activity_daylighting_info);
      sKeys.put("layout/activity_early_repayment_0", R.layout.activity_early_repayment);
      sKeys.put("layout/activity_loan_ratio_0", R.layout.activity_loan_ratio);
      sKeys.put("layout/activity_mortgage_rate_0", R.layout.activity_mortgage_rate);
      sKeys.put("layout/activity_rate_result_0", R.layout.activity_rate_result);
      sKeys.put("layout/activity_remaining_loans_0", R.layout.activity_remaining_loans);
      sKeys.put("layout/activity_remaining_result_0", R.layout.activity_remaining_result);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_three_0", R.layout.fragment_three);
      sKeys.put("layout/fragment_three_tab1_0", R.layout.fragment_three_tab1);
      sKeys.put("layout/fragment_tow_tab1_0", R.layout.fragment_tow_tab1);
      sKeys.put("layout/fragment_tow_tab2_0", R.layout.fragment_tow_tab2);
      sKeys.put("layout/fragment_tow_tab3_0", R.layout.fragment_tow_tab3);
      sKeys.put("layout/remaining_tab1_0", R.layout.remaining_tab1);
      sKeys.put("layout/remaining_tab2_0", R.layout.remaining_tab2);
      sKeys.put("layout/remaining_tab3_0", R.layout.remaining_tab3);
    }
  }
}
