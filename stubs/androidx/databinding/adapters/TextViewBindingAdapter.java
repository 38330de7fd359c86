// Stand-in for androidx.databinding's TextView adapters (not served by any registry): text and text watchers.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
  private static final Map<TextView, TextWatcher> sWatchers = new WeakHashMap<>();

  /**
   * Sets the text only when it differs, so a watcher does not hear its own value again.
   */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    // Compares plain characters even for styled text, so a change of spans alone is skipped,
    // unlike the library, which compares Spanned values with equals.
    if (text == null ? oldText.length() == 0 : text.toString().contentEquals(oldText)) {
      return;
    }
    view.setText(text);
  }

  public static void setTextWatcher(TextView view, final BeforeTextChanged before,
      final OnTextChanged on, final AfterTextChanged after,
      final InverseBindingListener textAttrChanged) {
    TextWatcher watcher = null;
    if (before != null || on != null || after != null || textAttrChanged != null) {
      watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after1) {
          if (before != null) {
            before.beforeTextChanged(s, start, count, after1);
          }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before1, int count) {
          if (on != null) {
            on.onTextChanged(s, start, before1, count);
          }
          if (textAttrChanged != null) {
            textAttrChanged.onChange();
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) {
            after.afterTextChanged(s);
          }
        }
      };
    }
    // Tracks the watcher in a weak map, where the library keeps it as a tag on the view.
    TextWatcher oldWatcher = watcher == null ? sWatchers.remove(view) : sWatchers.put(view, watcher);
    if (oldWatcher != null) {
      view.removeTextChangedListener(oldWatcher);
    }
    if (watcher != null) {
      view.addTextChangedListener(watcher);
    }
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }
}
