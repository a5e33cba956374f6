/*
 * Screen whose onCreate only delegates to BaseActivity with its binding inflater and adds no
 * behaviour of its own.
 */
package welratec.trakzee.main.singlevehicle

import android.os.Bundle
import welratec.trakzee.databinding.ActivityObjectModeChangeBinding
import welratec.trakzee.widget.BaseActivity

class ObjectModeChangeActivity :
    BaseActivity<ActivityObjectModeChangeBinding>(ActivityObjectModeChangeBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
