// Stand-in for the TopOn SDK's full-screen reward ad: it closes at once, so the page that showed
// the ad pauses and resumes as it does around a real one.
package com.tordatix.topon

import android.app.Activity
import android.os.Bundle

class RewardAdAct : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
