/*
 * Resolves data-binding objects for five layouts. A layout resource id is first turned into a
 * local code from 1 to 5 through layoutCodes. The root view's tag must then match the expected
 * string before the matching binding class is built. InnerLayoutIdLookup maps such a tag back to a
 * layout id, and InnerBrLookup names binding variable ids. Layouts missing from the table give
 * null.
 */
package com.example.tjtthepeople;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.tjtthepeople.databinding.ActivityNewLogoffBindingImpl;
import com.example.tjtthepeople.databinding.ActivityNewMainBindingImpl;
import com.example.tjtthepeople.databinding.ActivityV2CaptureVideoBindingImpl;
import com.example.tjtthepeople.databinding.ActivityV2DeviceInfoBindingImpl;
import com.example.tjtthepeople.databinding.CommonNewTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYNEWLOGOFF = 1;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 2;

  private static final int LAYOUT_ACTIVITYV2CAPTUREVIDEO = 3;

  private static final int LAYOUT_ACTIVITYV2DEVICEINFO = 4;

  private static final int LAYOUT_COMMONNEWTITLEBAR = 5;

  /**
   * Maps each layout resource id to a local code. Codes start at 1 because SparseIntArray.get
   * returns 0 for an unknown key, and the lookups below treat 0 as not handled.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(R.layout.activity_new_logoff, LAYOUT_ACTIVITYNEWLOGOFF);
    layoutCodes.put(R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    layoutCodes.put(R.layout.activity_v2_capture_video, LAYOUT_ACTIVITYV2CAPTUREVIDEO);
    layoutCodes.put(R.layout.activity_v2_device_info, LAYOUT_ACTIVITYV2DEVICEINFO);
    layoutCodes.put(R.layout.common_new_title_bar, LAYOUT_COMMONNEWTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: an id that was never put into layoutCodes reads as 0, fails the positive check,
    // skips the switch and returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout whose root view has no tag fails with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWLOGOFF: {
          // The tag must be exactly the layout path with the _0 suffix, and any other tag for this
          // layout throws IllegalArgumentException; the four cases below follow the same rule.
          if ("layout/activity_new_logoff_0".equals(tag)) {
            return new ActivityNewLogoffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYV2CAPTUREVIDEO: {
          if ("layout/activity_v2_capture_video_0".equals(tag)) {
            return new ActivityV2CaptureVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_v2_capture_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYV2DEVICEINFO: {
          if ("layout/activity_v2_device_info_0".equals(tag)) {
            return new ActivityV2DeviceInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_v2_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONNEWTITLEBAR: {
          if ("layout/common_new_title_bar_0".equals(tag)) {
            return new CommonNewTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_new_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For listed layouts only the first view's tag is checked. This variant builds no binding for
    // any of the five layouts and returns null once the tag check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value that layoutCodes uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, and any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from the data-binding library is the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of layoutCodes, keyed by tag string. Both tables must be kept in step when a layout is
   * added, or getLayoutId and getDataBinder will disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_new_logoff_0", R.layout.activity_new_logoff);
      sKeys.put("layout/activity_new_main_0", R.layout.activity_new_main);
      sKeys.put("layout/activity_v2_capture_video_0", R.layout.activity_v2_capture_video);
      sKeys.put("layout/activity_v2_device_info_0", R.layout.activity_v2_device_info);
      sKeys.put("layout/common_new_title_bar_0", R.layout.common_new_title_bar);
    }
  }
}
