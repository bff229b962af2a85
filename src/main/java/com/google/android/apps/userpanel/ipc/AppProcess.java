package com.google.android.apps.userpanel.ipc;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import j$.util.Objects;

import java.util.List;

import unnamed.LazyFactory;
import unnamed.Preconditions3;
import unnamed.ProcessLookupException;

/** Enum representing types of Processes within the app. */
public enum AppProcess {
  MAIN(""),
  IN_APP(":in_app"),
  // Shares the main suffix but is never resolved from a process name.
  MAIN_IN_PROCESS("");

  private final String processNameSuffix;

  AppProcess(String processNameSuffix) {
    this.processNameSuffix = processNameSuffix;
  }

  /**
   * Resolves by comparing the full process name to the package name plus each suffix, e.g. package
   * "a.b" in process "a.b:in_app" gives IN_APP. MAIN_IN_PROCESS is skipped, so MAIN always wins
   * for a suffixless name.
   */
  public static AppProcess fromContext(Context context) {
    String packageName = context.getPackageName();
    String processName = getCurrentProcessName(context);
    for (AppProcess process : AppProcess.values()) {
      if (Objects.equals(process, MAIN_IN_PROCESS)) {
        // Skip looking for processes we aren't interested in finding.
        continue;
      }
      if (String.format("%s%s", packageName, process.processNameSuffix).equals(processName)) {
        return process;
      }
    }
    // Any process name not built from a known suffix, such as another ":" subprocess, ends up
    // here.
    throw new IllegalArgumentException("Unknown process name: " + processName);
  }

  /**
   * Returns the current process' name.
   *
   * <p>On Android P new feature getProcessName could be used to retrive the current process name.
   * Before that we need to find it manually.
   */
  static String getCurrentProcessName(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Application.getProcessName();
    }

    // Before P the name is found by matching this pid in the running-process list.
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    LazyFactory.checkState(manager != null, "Unable to get ActivityManager");

    List<ActivityManager.RunningAppProcessInfo> runningProcesses =
        manager.getRunningAppProcesses();
    LazyFactory.checkState(runningProcesses != null, "Unable to get running app processes");

    int processId = android.os.Process.myPid();
    for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
      if (info.pid == processId) {
        return info.processName;
      }
    }

    // Reached when the list holds no entry with this pid.
    throw new ProcessLookupException("Unable to find process from list of processes");
  }

  /** Throws if the given AppProcess, used as a dependency is incompatible with this. */
  public void checkDependencyCompatibility(AppProcess dependency) {
    // MAIN_IN_PROCESS may never be a dependency, whatever the receiver is.
    Preconditions3.checkArgument(!Objects.equals(dependency, MAIN_IN_PROCESS));
    if (Objects.equals(this, MAIN_IN_PROCESS)) {
      // Main in process is compatible with other processes
      return;
    }
    // Every other process may only depend on itself.
    Preconditions3.checkArgument(
        dependency.equals(this), "Unable to create dependency within process: %s", this.name());
  }

  public boolean isMain() {
    switch (this) {
      case MAIN:
      case MAIN_IN_PROCESS:
        return true;
      case IN_APP:
        return false;
      // Unreachable while the switch covers every constant; a new constant needs a case here.
      default:
        throw new IllegalStateException("Unsupported process: " + this.name());
    }
  }
}
