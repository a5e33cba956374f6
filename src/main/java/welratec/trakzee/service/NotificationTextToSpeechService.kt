/*
 * Speaks a text message aloud from a started service, then stops the service once speech is done.
 * Each start reads the "voiceSoundData" extra and builds a new TextToSpeech engine with this
 * service as its init listener. onInit then sets the default locale and queues the message. The
 * progress listener's onDone calls stopSelf, and onDestroy then stops and shuts down the engine.
 */
package welratec.trakzee.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import java.util.Locale

class NotificationTextToSpeechService : Service(), TextToSpeech.OnInitListener{

    private var mTextToSpeech: TextToSpeech? = null
    private var mVoiceMessage: String = ""

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.run {
            // If the extra is missing, mVoiceMessage keeps the message from an earlier start.
            getStringExtra("voiceSoundData")?.run {
                mVoiceMessage = this
            }
        }
        // Speaking waits for onInit, which this engine calls once it has initialised. The engine
        // of an earlier start is shut down first, which also stops a message it is still speaking.
        mTextToSpeech?.shutdown()
        mTextToSpeech = TextToSpeech(this, this)

        mTextToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {

            }

            override fun onDone(utteranceId: String?) {
                // The only utterance queued is the one from onInit, so the service stops after
                // speaking that message.
                stopSelf()
            }

            override fun onError(utteranceId: String?) {

            }
        })

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mTextToSpeech?.stop()
        mTextToSpeech?.shutdown()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            mTextToSpeech?.language = Locale.getDefault()
            mTextToSpeech?.speak(
                mVoiceMessage,
                TextToSpeech.QUEUE_ADD,
                null,
                "voiceSoundData"
            )
        }
    }
}
