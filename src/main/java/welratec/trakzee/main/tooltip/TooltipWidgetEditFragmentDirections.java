/*
 * Supplies the one navigation action from the tooltip widget edit screen to the widget arrangement
 * screen, as directions that carry no arguments.
 */
package welratec.trakzee.main.tooltip;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import welratec.trakzee.R;

public class TooltipWidgetEditFragmentDirections {
  private TooltipWidgetEditFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTooltipWidgetEditFragmentToTooltipWidgetArrangementFragment() {
    return new ActionOnlyNavDirections(R.id.action_tooltipWidgetEditFragment_to_tooltipWidgetArrangementFragment);
  }
}
