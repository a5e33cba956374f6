/*
 * Forwards the launching intent's coordinates, place name, reseller and company extras, plus an
 * optional tooltip model, to a FindNearByFragment placed in the container. The lazy fields read
 * their extras on first use in onCreate, which copies them into the fragment's arguments under the
 * same keys.
 */
package welratec.trakzee.main.findnearby

import android.os.Build
import android.os.Bundle
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityFindNearByBinding
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.util.FragmentTransactionUtil
import welratec.trakzee.widget.BaseActivity

class FindNearByActivity :
	BaseActivity<ActivityFindNearByBinding>(ActivityFindNearByBinding::inflate) {

	/**
	 * Missing coordinates default to 0.0, and the missing string extras below default to empty
	 * strings.
	 */
	private val lat by lazy { intent.getDoubleExtra("poiLat", 0.0) }
	private val lng by lazy { intent.getDoubleExtra("poiLng", 0.0) }
	private val placeName by lazy { intent.getStringExtra("PlaceName") ?: "" }
	private val isFromAddress by lazy { intent.getBooleanExtra("isFromAddress", false) }
	private val resellerId by lazy { intent.getStringExtra("resellerId") ?: "" }
	private val companyId by lazy { intent.getStringExtra("companyId") ?: "" }
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		bindToolBar()
		// The tooltip model is read only when extras exist and the screen was not opened from an
		// address; otherwise null is stored in the arguments.
		val toolTipModel: TooltipBean? = if (intent.extras != null && !isFromAddress) {
			// From API 33 the typed overload is used; older versions fall back to a safe cast that
			// yields null on a type mismatch.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				intent.getSerializableExtra(
					"toolTipModel",
					TooltipBean::class.java
				)
			} else {
				intent.getSerializableExtra("toolTipModel") as? TooltipBean?
			}
		} else null
		val bundle = Bundle().apply {
			putSerializable(
				"toolTipModel",
				toolTipModel
			)
			putBoolean("isFromAddress", isFromAddress)
			putDouble("poiLat", lat)
			putDouble("poiLng", lng)
			putString("PlaceName", placeName)
			putString("resellerId", resellerId)
			putString("companyId", companyId)
		}
		FragmentTransactionUtil.replaceWithoutAnimationFragment(
			supportFragmentManager, FindNearByFragment().apply {
				this.arguments = bundle
			}, R.id.container, "", false
		)
	}
}
