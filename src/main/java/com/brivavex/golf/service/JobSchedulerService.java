/*
 * Each run of the job starts DaemonService unless it is already running, and all of the job's work
 * happens inside onStartJob.
 */
package com.brivavex.golf.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import com.brivavex.golf.utils.AppUtils;

/**
 * The periodic job that DaemonService schedules (job id 1): it starts DaemonService again when the
 * system has killed it.
 */
public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        if (!AppUtils.isServiceWork(this, DaemonService.class.getName())) {
            Intent intent = new Intent(this, DaemonService.class);
            // From Android O on, an app not in the foreground must use startForegroundService, and
            // the started service then has to call startForeground within a few seconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        // Nothing keeps running after this call.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
