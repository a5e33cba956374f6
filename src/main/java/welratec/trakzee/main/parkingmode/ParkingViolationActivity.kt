package welratec.trakzee.main.parkingmode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.ParkingViolationObjectAdapter
import welratec.trakzee.databinding.ActivityParkingViolationBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.models.ParkingDetailItem
import welratec.trakzee.widget.BaseActivity

/**
 * The alarm a parking violation raises, also over the lock screen: it lists the objects that moved
 * while parked and rings until the sound is switched off or the screen is left. Further violations
 * arriving while it is open (the "parkingData" broadcast, or a new notification tap) are added to
 * the list. View on map opens the parking map with the violating objects marked.
 */
class ParkingViolationActivity :
    BaseActivity<ActivityParkingViolationBinding>(ActivityParkingViolationBinding::inflate) {

    private val alViolationObjects = ArrayList<ParkingDetailItem>()
    private val adapter = ParkingViolationObjectAdapter()
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Adds each vehicle a later violation broadcast reports.
     */
    private val parkingReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.action == "parkingData") {
                addViolationObject(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The manifest asks for the lock screen too; these flags do the same on older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        // Kept on for as long as the alarm is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.tvParkingViolation.text = getString(R.string.parking_violation)
        binding.rvViolationObject.layoutManager = LinearLayoutManager(this)
        binding.rvViolationObject.adapter = adapter
        // The intent that opened the screen gives the first vehicle.
        addViolationObject(intent)

        binding.chkSound.isChecked = true
        binding.chkSound.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) startSound() else stopSound()
        }
        startSound()

        binding.btnExit.setOnClickListener {
            // onDestroy calls stopSound again; with no player left it does nothing.
            stopSound()
            finish()
        }
        binding.btnViewOnMap.setOnClickListener {
            stopSound()
            startActivity(
                Intent(this, BottomNavigationActivity::class.java)
                    .putExtra(Constants.IS_FROM_VIOLATION, true)
                    .putExtra(
                        Constants.VIOLATION_OBJECT_ID,
                        alViolationObjects.map { it.vehicleId }.toIntArray()
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Not exported: only broadcasts sent from within this app (or by the system) reach the
            // receiver.
            registerReceiver(parkingReceiver, IntentFilter("parkingData"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(parkingReceiver, IntentFilter("parkingData"))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A later intent reaching the open screen adds its vehicle to the list.
        addViolationObject(intent)
    }

    /**
     * A vehicle already listed, or an intent without a vehicle (id 0), adds nothing.
     */
    private fun addViolationObject(intent: Intent?) {
        val vehicleId = intent?.getIntExtra(Constants.PARKING_VEHICLE_ID, 0) ?: 0
        // Id 0 means the intent carried no vehicle.
        if (vehicleId != 0 && alViolationObjects.none { it.vehicleId == vehicleId }) {
            val vehicleNo = intent?.getStringExtra(Constants.PARKING_VEHICLE_NO).orEmpty()
            alViolationObjects.add(ParkingDetailItem(vehicleId, vehicleNo))
            // The adapter is given the whole list each time.
            adapter.addData(alViolationObjects)
        }
    }

    /**
     * Rings the device's alarm tone (the ringtone when no alarm tone is set) on loop.
     */
    private fun startSound() {
        // A second start, for example rechecking the box, never layers a second tone.
        if (mediaPlayer != null) return
        try {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                setDataSource(this@ParkingViolationActivity, soundUri)
                isLooping = true
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    private fun stopSound() {
        mediaPlayer?.let {
            // stop() is called only while playing; the player is released either way.
            if (it.isPlaying) it.stop()
            it.release()
        }
        mediaPlayer = null
    }

    override fun onDestroy() {
        // Sound is stopped and the receiver unregistered before the activity is torn down.
        stopSound()
        unregisterReceiver(parkingReceiver)
        super.onDestroy()
    }
}
