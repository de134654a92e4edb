/*
 * Resolves this module's data-binding layouts. A layout resource id is mapped to a small local
 * constant, the root view's tag is checked against the expected "layout/<name>_0" string, and the
 * matching generated binding class is built. Reverse tables turn tags back into layout ids and
 * variable ids back into names. collectDependencies hands out the mappers of the libraries this
 * module binds against.
 */
package com.example.module_hp_lzp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_lzp.databinding.ActivityHpImgMattingBindingImpl;
import com.example.module_hp_lzp.databinding.ActivityHpLaoZhaoPianEditBindingImpl;
import com.example.module_hp_lzp.databinding.ActivityHpLaoZhaoPianExplainBindingImpl;
import com.example.module_hp_lzp.databinding.FragmentHpLzpMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPIMGMATTING = 1;

  private static final int LAYOUT_ACTIVITYHPLAOZHAOPIANEDIT = 2;

  private static final int LAYOUT_ACTIVITYHPLAOZHAOPIANEXPLAIN = 3;

  private static final int LAYOUT_FRAGMENTHPLZPMAIN = 4;

  /**
   * Keyed by R.layout id; each value is one of the four local constants above, all greater than
   * zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_img_matting, LAYOUT_ACTIVITYHPIMGMATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_lao_zhao_pian_edit, LAYOUT_ACTIVITYHPLAOZHAOPIANEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_lao_zhao_pian_explain, LAYOUT_ACTIVITYHPLAOZHAOPIANEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_lzp_main, LAYOUT_FRAGMENTHPLZPMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray yields 0 for an absent key, so any layout not registered here skips the
    // switch and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagless root cannot be matched to a layout variant, so it fails with an exception
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPIMGMATTING: {
          // Only the _0 tag is accepted; any other tag on a known layout is reported with the
          // received value.
          if ("layout/activity_hp_img_matting_0".equals(tag)) {
            return new ActivityHpImgMattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_img_matting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPLAOZHAOPIANEDIT: {
          if ("layout/activity_hp_lao_zhao_pian_edit_0".equals(tag)) {
            return new ActivityHpLaoZhaoPianEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_lao_zhao_pian_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPLAOZHAOPIANEXPLAIN: {
          if ("layout/activity_hp_lao_zhao_pian_explain_0".equals(tag)) {
            return new ActivityHpLaoZhaoPianExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_lao_zhao_pian_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPLZPMAIN: {
          if ("layout/fragment_hp_lzp_main_0".equals(tag)) {
            return new FragmentHpLzpMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_lzp_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the four layouts takes the multi-view path, so the switch has no cases and a known
      // id with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Inverse of the tag check: a known tag gives its R.layout id, and a null or unknown tag gives
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 map to the BR names; SparseArray returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The four library mappers are returned in a fresh list on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    result.add(new com.wkq.base.DataBinderMapperImpl());
    result.add(new com.wu.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in nested classes so each table is only built when first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "onClick");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys match exactly the tags accepted by getDataBinder.
      sKeys.put("layout/activity_hp_img_matting_0", R.layout.activity_hp_img_matting);
      sKeys.put("layout/activity_hp_lao_zhao_pian_edit_0", R.layout.activity_hp_lao_zhao_pian_edit);
      sKeys.put("layout/activity_hp_lao_zhao_pian_explain_0", R.layout.activity_hp_lao_zhao_pian_explain);
      sKeys.put("layout/fragment_hp_lzp_main_0", R.layout.fragment_hp_lzp_main);
    }
  }
}
