/*
 * Shows the symptoms and causes of one diagnostic trouble code item, passed in the launching
 * intent, in two vertical lists. Each list has its own adapter. Both adapters are created and
 * attached before any data arrives, then filled once in onCreate.
 */
package welratec.trakzee.main

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.adapter.DtcErrorDetailAdapter
import welratec.trakzee.databinding.ActivityDtcErrorDetailBinding
import welratec.trakzee.models.DtcVehicleItem
import welratec.trakzee.widget.BaseActivity

class DtcErrorDetailActivity : BaseActivity<ActivityDtcErrorDetailBinding>(ActivityDtcErrorDetailBinding::inflate) {

    private var dtcThirdLevel: DtcVehicleItem.DtcData.DtcSecondLevel.DtcThirdLevel? = null
    private lateinit var symptomsAdapter: DtcErrorDetailAdapter
    private lateinit var causesAdapter: DtcErrorDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        // The title and the serialized item are read only when the intent carries extras;
        // otherwise dtcThirdLevel stays null.
        if (intent.extras != null) {
            setTitle(intent.getStringExtra("toolbarTitle"))
            dtcThirdLevel =
                intent.getSerializableExtra("dtcThirdLevel") as DtcVehicleItem.DtcData.DtcSecondLevel.DtcThirdLevel?
        }
        binding.rvSymptoms.layoutManager = LinearLayoutManager(this)
        binding.rvCauses.layoutManager = LinearLayoutManager(this)
        symptomsAdapter = DtcErrorDetailAdapter(this)
        binding.rvSymptoms.adapter = symptomsAdapter
        causesAdapter = DtcErrorDetailAdapter(this)
        binding.rvCauses.adapter = causesAdapter
        // With no item, both lists stay empty. With an item, symptoms and causes must both be
        // non-null, or the !! throws.
        dtcThirdLevel?.let {
            symptomsAdapter.addData(it.symptoms!!)
            causesAdapter.addData(it.causes!!)
        }
    }
}
