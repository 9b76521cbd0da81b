// Stand-in for the app's analytics service, which is not rebuilt here: it only records each event
// in the local log (android.util.Log, tag "Analytics").
package com.seltaria.dinnerrecipes

import android.util.Log

object Analytics {
    fun logEvent(name: String, category: String, action: String) {
        Log.i("Analytics", "$name category=$category action=$action")
    }
}
