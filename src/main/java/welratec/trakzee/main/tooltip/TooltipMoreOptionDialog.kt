/*
 * Shows a frameless dialog of extra actions for the map tooltip. Each tapped row passes an
 * OptionMenuItem to the onItemClick callback given at construction, then closes the dialog. The
 * constructor flags are read once in onViewCreated to show or hide their rows, while the widget
 * settings row follows the session setting instead. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package welratec.trakzee.main.tooltip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import welratec.trakzee.R
import welratec.trakzee.databinding.DialogTooltipMapMoreButtonsBinding
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.OptionMenuItem

/**
 * Constructor values are not put into the fragment's arguments bundle, so a system-recreated
 * instance gets the defaults: an empty callback and every flag off.
 */
class TooltipMoreOptionDialog(
    var onItemClick: (OptionMenuItem) -> Unit = {},
    var isShowFollow: Boolean = false,
    var isShowMaintenance: Boolean = false,
    var isVisibleSendCommand: Boolean? = null,
) : AppCompatDialogFragment() {

    private var _binding: DialogTooltipMapMoreButtonsBinding? = null
    // Throws if used before onCreateView or after onDestroyView, so listeners and visibility are
    // set only in onViewCreated.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_MaterialComponents_DayNight_Dialog_MinWidth)
        // A dialog recreated from saved state has lost its click callback, so it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DialogTooltipMapMoreButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Option menu item ids: 1 follow, 8 maintenance, 19 widget settings, 20 send command
        binding.tvFollow.setOnClickListener {
            onItemClick.invoke(OptionMenuItem(1))
            dismiss()
        }
        binding.tvMaintenance.setOnClickListener {
            onItemClick.invoke(OptionMenuItem(8))
            dismiss()
        }
        binding.tvSetting.setOnClickListener {
            onItemClick.invoke(OptionMenuItem(19))
            dismiss()
        }
        // Null is treated like false, so only an explicit true shows the send command group.
        binding.groupSendCommand.visibility = if (isVisibleSendCommand == true) View.VISIBLE else View.GONE
        binding.tvSendCommand.setOnClickListener {
            onItemClick.invoke(OptionMenuItem(20))
            dismiss()
        }
        binding.groupFollow.visibility = if (isShowFollow) View.VISIBLE else View.GONE
        binding.groupMaintenance.visibility = if (isShowMaintenance) View.VISIBLE else View.GONE
        // Read from the session each time the view is built, so a changed setting takes effect the
        // next time the dialog opens.
        binding.groupWidgetSettings.visibility = if (!SessionHelper.getInstance(requireContext()).showObjectListSettings) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
    }
}
