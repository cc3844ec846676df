// Placeholder for view/service/MainService.kt while that file is left out of the build (issue 7):
// build/app-src.sh copies it only when the real file is absent. Just what MainActivity names.
package com.tordabex.uma.view.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

class MainService : Service() {
    companion object {
        fun newService(context: Context): Intent {
            return Intent(context, MainService::class.java)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
