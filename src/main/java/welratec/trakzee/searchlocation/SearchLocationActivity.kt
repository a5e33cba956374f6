package welratec.trakzee.searchlocation

import android.os.Bundle

import welratec.trakzee.R
import welratec.trakzee.databinding.ActivitySearchLocationBinding
import welratec.trakzee.widget.BaseActivity

class SearchLocationActivity :
   BaseActivity<ActivitySearchLocationBinding>(ActivitySearchLocationBinding::inflate) {

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      bindToolBar()
      setTitle(getString(R.string.choose_location))

      // replace rather than add keeps a single fragment in mapContainer, even if one is already
      // there.
      supportFragmentManager.beginTransaction()
         .replace(
            R.id.mapContainer, SearchLocationFragment()
         ).commit()
   }

}
