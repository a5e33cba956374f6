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

      // On a restore the fragment manager brings back the fragment with its state, so a new one
      // is put in mapContainer only on first creation.
      if (savedInstanceState == null) {
         supportFragmentManager.beginTransaction()
            .replace(
               R.id.mapContainer, SearchLocationFragment()
            ).commit()
      }
   }

}
