/*
 * Resolves data-binding lookups by handing each one to a chain of mappers: first the app package's
 * own mapper, then the mappers that mapper reports as its dependencies. Every lookup walks the
 * chain in that order and returns the first real answer, which is a non-null binding or name, or a
 * layout id other than 0. When two mappers know the same layout or id, the earlier one wins.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-level mapper that the data-binding build generates: it asks the app's own mapper first,
 * then the mappers that one depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the lookup order. It is filled once in the constructor and nothing here changes it
   * afterwards.
   */
  private final List<DataBinderMapper> mMappers = new ArrayList<>();

  DataBinderMapperImpl() {
    DataBinderMapper appMapper = new com.torverex.cgjsq.DataBinderMapperImpl();
    mMappers.add(appMapper);
    // Dependencies are added after the app mapper, so the app's own layouts are always tried
    // first.
    mMappers.addAll(appMapper.collectDependencies());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int layoutId = mapper.getLayoutId(tag);
      // A mapper that does not know the tag answers 0, so the loop moves on to the next mapper. If
      // no mapper knows the tag, 0 is what the caller gets back.
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String name = mapper.convertBrIdToString(id);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
