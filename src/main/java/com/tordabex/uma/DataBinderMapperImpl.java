/*
 * Maps between layout resource ids, root-view tags and generated binding classes for two layouts.
 * getDataBinder turns a resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP and builds
 * a binding only when the root's tag matches that layout. getLayoutId goes the other way, from tag
 * to resource id, through InnerLayoutIdLookup. convertBrIdToString names BR ids through
 * InnerBrLookup, and collectDependencies reports the base-adapters mapper.
 */
package com.tordabex.uma;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tordabex.uma.databinding.ComponentBoxMainBindingImpl;
import com.tordabex.uma.databinding.ComponentEventItemComponentBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get answers 0 for a missing key, and 0
   * marks an unknown layout below.
   */
  private static final int LAYOUT_COMPONENTBOXMAIN = 1;

  private static final int LAYOUT_COMPONENTEVENTITEMCOMPONENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordabex.uma.R.layout.component_box_main, LAYOUT_COMPONENTBOXMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordabex.uma.R.layout.component_event_item_component, LAYOUT_COMPONENTEVENTITEMCOMPONENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped resource id gives 0, skips the tag checks and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each root of a mapped layout must carry a tag; an untagged view throws here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId component_box_main maps to 1, and the binding is built only when the tag
      // equals layout/component_box_main_0; any other non-null tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTBOXMAIN: {
          if ("layout/component_box_main_0".equals(tag)) {
            return new ComponentBoxMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_box_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEVENTITEMCOMPONENT: {
          if ("layout/component_event_item_component_0".equals(tag)) {
            return new ComponentEventItemComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_event_item_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a mapped id with a tagged first view also reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both map to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 give null, as SparseArray.get does for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventItemComponentViewData");
      sKeys.put(2, "mainImage");
      sKeys.put(3, "subText");
      sKeys.put(4, "titleText");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/component_box_main_0", com.tordabex.uma.R.layout.component_box_main);
      sKeys.put("layout/component_event_item_component_0", com.tordabex.uma.R.layout.component_event_item_component);
    }
  }
}
