/*
 * Maps this module's one bound layout between its resource ID, its root-view tag and a generated
 * binding class, and lists the other mappers to consult. getDataBinder turns the layout ID into a
 * positive local constant through layoutIds, checks the root view's tag against a decoded string
 * and builds LayoutWelcomFragmentBindingImpl. getLayoutId goes the other way, from tag to layout,
 * through LayoutIdHolder. Every tag and message string is decoded by ByteArrayText at the moment
 * it is used.
 */
package com.valmelor.android.base_api_keep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBindingImpl;
import com.valmelor.base_api_plugin.BindingMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Must stay positive, because getDataBinder reads 0 from layoutIds as "not this module's
   * layout".
   */
  private static final int WELCOM_LAYOUT_ID = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.layout_welcom_fragment, WELCOM_LAYOUT_ID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new com.valmelor.android.ad_api.AdDataBinderMapper());
    result.add(new com.valmelor.android.common.AppDataBinderMapper());
    result.add(new BindingMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout besides
    // layout_welcom_fragment skips the block and gets null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout this mapper owns but whose root carries no tag cannot be matched to a binding, so
      // it fails instead of returning null.
      if(tag == null) {
        throw new RuntimeException(ByteArrayText.toText(new byte[]{},new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  WELCOM_LAYOUT_ID: {
          // The tag must equal the decoded string exactly; any other tag throws with the tag
          // appended to the message.
          if(ByteArrayText.toText(new byte[]{},new byte[]{}).equals(tag)) {
            return new LayoutWelcomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ByteArrayText.toText(new byte[]{},new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout, an untagged first view throws, while
    // a tagged one still reaches the final null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteArrayText.toText(new byte[]{},new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The nested holder class fills its map only when the class is first used, at the first
    // lookup.
    Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID other than 0, the only key put.
    String tmpVal = BrIdHolder.brIdNames.get(localId);
    return tmpVal;
  }

  private static class BrIdHolder {
    static final SparseArray<String> brIdNames  = new SparseArray<String>(1);
    static {
      brIdNames.put(0, ByteArrayText.toText(new byte[]{},new byte[]{}));
    }
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);
    static {
      layoutIdMap.put(ByteArrayText.toText(new byte[]{},new byte[]{}), com.valmelor.android.base_api_keep.R.layout.layout_welcom_fragment);
    }
  }
}
