// Stand-in for androidx.databinding's runtime (not served by any registry): binds views through the app's mapper.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
    return sMapper.getDataBinder(component, root, layoutId);
  }
}
