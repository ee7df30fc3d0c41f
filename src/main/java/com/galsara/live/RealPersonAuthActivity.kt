package com.galsara.live

import android.app.Activity
import android.os.Bundle

/**
 * /app/RealPersonAuthActivity, the face check a host passes before going live (request 291). The check itself
 * (camera, liveness, duku_api/app/face_detection) belongs to its own job and is not written yet: until then the
 * screen ends at once without a result, as a cancelled check does.
 */
class RealPersonAuthActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
