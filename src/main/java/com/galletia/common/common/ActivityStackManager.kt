package com.galletia.common.common

import android.app.Activity

/**
 * The open activities, so that all of them can be finished at once.
 */
class ActivityStackManager private constructor() {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivities() {
        for (activity in ArrayList(activities)) {
            activity.finish()
        }
        activities.clear()
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
