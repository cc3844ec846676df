/*
 * Applies one activity lifecycle change, chosen by kind, to an ActivityTracker at a recorded
 * timestamp. A pause logs the time, posts a DelayedPauseTask on the tracker's handler to run two
 * seconds later, and starts the session starter when session tracking is on. A resume logs the
 * time and may restart the session, stamping its start and resume times. It then cancels any
 * pending delayed pause, clears the stored flag and the sessionOpen marker, may retry trigger
 * registration, and records session state through the TimeTracker.
 */
package app.lifecycle;

import com.google.android.gms.internal.measurement.J1_2;
import base.ActivityHelper;
import session.TimeTracker;

// kind 0 handles an activity pause, any other kind an activity resume
public final class ActivityLifecycleTask implements Runnable {
    /**
     * Selects the branch in run: 0 means pause and every other value means resume, so an
     * unexpected value is handled as a resume.
     */
    public final int kind;
    /**
     * Time of the lifecycle event itself, used for logging, the delayed pause task and the session
     * times, rather than the time run executes.
     */
    public final long timestamp;
    public final ActivityTracker owner;

    public ActivityLifecycleTask(ActivityTracker tracker, long time, int taskKind) {
      kind = taskKind;
      timestamp = time;
      owner = tracker;
    }

    @Override
    public final void run() {
       switch (kind) {
          case 0:{
                ActivityTracker activityTracker = owner;
                long timestamp = this.timestamp;
                // Both branches check the thread before touching tracker state, and the pause
                // helper and session objects are then read and written on that same thread.
                activityTracker.verifyThread();
                activityTracker.prepareState();
                activityTracker.zzj().info.logWithValue("Activity paused, time", timestamp);
                J1_2 pauseHelper = activityTracker.pauseHelper;
                ActivityTracker pauseOwner = (ActivityTracker) pauseHelper.c;
                ((AppContext) pauseOwner.appContext).logger.getClass();
                DelayedPauseTask pauseTask = new DelayedPauseTask(pauseHelper, System.currentTimeMillis(), timestamp);
                // Keeping the task on the helper is what lets a later resume find it and cancel
                // it.
                pauseHelper.b = pauseTask;
                // Pause handling waits 2000 ms, so a resume inside that window removes the task
                // before it runs.
                pauseOwner.handler.postDelayed(pauseTask, 2000L);
                if (((AppContext) activityTracker.appContext).config.isSessionTracking()) {
                      ((SessionStarter) activityTracker.sessionState.starter).start();
                }
                return;
          }
          default: {
                ActivityTracker activityTracker = this.owner;
                long timestamp = this.timestamp;
                activityTracker.verifyThread();
                activityTracker.prepareState();
                activityTracker.zzj().info.logWithValue("Activity resumed, time", timestamp);
                // With FLAG_SESSION on, the restart depends on session tracking or the tracker's
                // sessionOpen marker; otherwise it depends on session tracking or the stored prefs
                // flag.
                if (((AppContext) activityTracker.appContext).config.isFlagEnabled(null, ConfigFlags.FLAG_SESSION)) {
                   if (((AppContext) activityTracker.appContext).config.isSessionTracking() || activityTracker.sessionOpen) {
                      SessionState session = activityTracker.sessionState;
                      ((ActivityTracker) session.tracker).verifyThread();
                      ((SessionStarter) session.starter).start();
                      session.lastStartTime = timestamp;
                      session.lastResumeTime = timestamp;
                   }
                } else if (((AppContext) activityTracker.appContext).config.isSessionTracking() || activityTracker.prefs().flag.get()) {
                   SessionState session = activityTracker.sessionState;
                   ((ActivityTracker) session.tracker).verifyThread();
                   ((SessionStarter) session.starter).start();
                   session.lastStartTime = timestamp;
                   session.lastResumeTime = timestamp;
                }

                J1_2 pauseHelper = activityTracker.pauseHelper;
                ActivityTracker pauseOwner = (ActivityTracker) pauseHelper.c;
                pauseOwner.verifyThread();
                // A null task means no pause has been scheduled through this helper, so there is
                // nothing to cancel.
                DelayedPauseTask pendingTask = (DelayedPauseTask) pauseHelper.b;
                if (pendingTask != null) {
                   pauseOwner.handler.removeCallbacks(pendingTask);
                }

                // Once these are cleared, the next resume's restart check rests on
                // isSessionTracking until they are set again.
                pauseOwner.prefs().flag.set(false);
                pauseOwner.verifyThread();
                pauseOwner.sessionOpen = false;
                // The retry runs only when FLAG_RETRY is on and the dispatcher reports pending
                // registrations.
                if (((AppContext) pauseOwner.appContext).config.isFlagEnabled(null, ConfigFlags.FLAG_RETRY) && pauseOwner.dispatcher().pending) {
                   pauseOwner.zzj().info.log("Retrying trigger URI registration in foreground");
                   pauseOwner.dispatcher().registerTriggers();
                }

                TimeTracker timeTracker = activityTracker.timeTracker;
                ((ActivityTracker) timeTracker.tracker).verifyThread();
                ActivityHelper helper = (ActivityTracker) timeTracker.tracker;
                // Session state is recorded only once the app context is initialized, and with
                // wall-clock time rather than the event timestamp.
                if (((AppContext) helper.appContext).isInitialized()) {
                   ((AppContext) helper.appContext).logger.getClass();
                   timeTracker.recordSessionState(false, System.currentTimeMillis());
                }

                return;
             }
       }
    }
}
