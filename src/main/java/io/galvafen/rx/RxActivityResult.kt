/*
 * Turns startActivityForResult into an Observable. startIntent finds or adds a UI-less
 * ResultFragment under TAG. It returns a stream that, when subscribed, sets its subject as the
 * fragment's pending one and starts the intent from that fragment. onActivityResult then emits one
 * ActivityResult and completes the stream.
 */
package io.galvafen.rx

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Starts an activity for result and emits its [ActivityResult] once, through a headless fragment.
 */
object RxActivityResult {
    private const val TAG = "io.galvafen.rx.RxActivityResult"
    private const val REQUEST_CODE = 0x5a5a

    @JvmStatic
    fun startIntent(activity: Activity, intent: Intent): Observable<ActivityResult> {
        // The activity must be a FragmentActivity; any other kind throws ClassCastException.
        val manager = (activity as FragmentActivity).supportFragmentManager
        // commitNow attaches the fragment at once, so it can start the activity within this call.
        val fragment = manager.findFragmentByTag(TAG) as? ResultFragment
            ?: ResultFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        val subject = PublishSubject.create<ActivityResult>()
        // Nothing starts until subscription. Each subscription replaces pending, so with two
        // requests in flight only the later one gets the result.
        return subject.doOnSubscribe {
            fragment.pending = subject
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }.take(1)
    }

    class ResultFragment : Fragment() {
        var pending: PublishSubject<ActivityResult>? = null

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != REQUEST_CODE) return
            pending?.let {
                // pending is cleared before emitting, so a repeated callback with this request
                // code finds nothing to send to.
                pending = null
                it.onNext(ActivityResult(resultCode, data))
                it.onComplete()
            }
        }
    }
}
