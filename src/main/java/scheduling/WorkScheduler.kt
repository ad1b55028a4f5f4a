package scheduling

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import contexts.EventContext

/**
 * Schedules an upload job per event context on Android's JobScheduler, run by [service] once a
 * network is available; the job's extras carry the context name and the attempt.
 */
class WorkScheduler(private val context: Context, private val service: ComponentName) {
    /** Without [force], a context that already has a pending job keeps it. */
    fun schedule(eventContext: EventContext, attempt: Int, force: Boolean) {
        val jobs = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val id = eventContext.name.hashCode()
        if (!force && jobs.getPendingJob(id) != null) {
            return
        }
        val extras = PersistableBundle()
        extras.putString("context", eventContext.name)
        extras.putInt("attempt", attempt)
        jobs.schedule(
            JobInfo.Builder(id, service).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setExtras(extras).build()
        )
    }
}
