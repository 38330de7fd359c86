// Stand-in for androidx.databinding's runtime (not served by any registry): the base of the generated bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements Observable {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();
  private static final Handler sUiThreadHandler = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private final Runnable mRebindRunnable = () -> {
    mPendingRebind = false;
    executePendingBindings();
  };

  /**
   * Keeps only the root and ignores the component and local field count, while the library stores
   * the component and makes one observer slot per local field.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    mCallbacks.remove(callback);
  }

  public void notifyPropertyChanged(int fieldId) {
    for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
      callback.onPropertyChanged(this, fieldId);
    }
  }

  /**
   * Only stores the owner, unlike the library, which also observes the owner's lifecycle to run
   * pending bindings when it starts; nothing here reads the owner.
   */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    mLifecycleOwner = lifecycleOwner;
  }

  /**
   * Runs the pending bindings now; an included binding runs through the one that contains it.
   */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
      return;
    }
    executeBindingsInternal();
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    executeBindings();
    mIsExecutingPendingBindings = false;
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /**
   * Schedules one pass of executeBindings on the main thread.
   */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    // Posts the rebind whatever the lifecycle owner's state, unlike the library, which holds
    // rebinds back until the owner has started.
    if (mPendingRebind) {
      return;
    }
    mPendingRebind = true;
    sUiThreadHandler.post(mRebindRunnable);
  }

  protected void setRootTag(View view) {
    // Records the binding in a weak map keyed by view, where the library stores it as a tag on the
    // view.
    sRootBindings.put(view, this);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
    ViewDataBinding existing = sRootBindings.get(root);
    if (existing != null) {
      return existing;
    }
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
    return (T) bind(bindingComponent, root, layoutId);
  }

  /**
   * Collects the views of a layout written as the binding processor leaves it: the root is tagged
   * layout/NAME_0, bound views binding_N, id-only views are found through viewsWithIds, and an
   * included layout (root tag layout/NAME_0) inside bound view N is bound into its own slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = 0;
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (index >= 0 && includes != null && includes.layouts[index] != null
          && bindInclude(bindingComponent, child, bindings, includes, index)) {
        continue;
      }
      mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
    }
  }

  private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
      Object[] bindings, IncludedLayouts includes, int parentIndex) {
    Object childTag = child.getTag();
    if (!(childTag instanceof String) || !((String) childTag).startsWith("layout/")) {
      return false;
    }
    String name = ((String) childTag).substring("layout/".length(), ((String) childTag).lastIndexOf('_'));
    String[] layouts = includes.layouts[parentIndex];
    for (int j = 0; j < layouts.length; j++) {
      if (layouts[j].equals(name)) {
        bindings[includes.indexes[parentIndex][j]] =
            bind(bindingComponent, child, includes.layoutIds[parentIndex][j]);
        return true;
      }
    }
    return false;
  }

  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
