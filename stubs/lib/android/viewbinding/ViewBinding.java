// Stands in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding, not served),
// the interface android.databinding.ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
