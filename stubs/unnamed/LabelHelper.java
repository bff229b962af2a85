// Stand-in for OneGoogle's label helper of a chip: shows the first (longest) of its labels.
package unnamed;

import android.widget.TextView;
import java.util.List;

public final class LabelHelper {
  private final TextView view;

  public LabelHelper(TextView view) {
    this.view = view;
  }

  public void setLabels(List<String> labels) {
    if (!labels.isEmpty()) {
      this.view.setText(labels.get(0));
    }
  }
}
