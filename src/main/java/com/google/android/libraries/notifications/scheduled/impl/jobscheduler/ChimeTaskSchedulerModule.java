/*
 * Binds TaskSchedulerApi to TaskSchedulerImpl, so one scheduler instance serves every request
 * within a component scope.
 */
package com.google.android.libraries.notifications.scheduled.impl.jobscheduler;

import dagger.Binds;
import dagger.Module;

import unnamed.ComponentScope;
import unnamed.TaskSchedulerApi;
import unnamed.TaskSchedulerImpl;

/**
 * GNP Scheduled JobScheduler implementation module.
 */
@Module
public abstract class ChimeTaskSchedulerModule {

  ChimeTaskSchedulerModule() {}

  @ComponentScope
  @Binds
  public abstract TaskSchedulerApi getTaskSchedulerApi(TaskSchedulerImpl taskSchedulerImpl);
}
