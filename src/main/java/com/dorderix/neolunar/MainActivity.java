/*
 * Drives the main screen: onCreate binds the status text, swipe-to-refresh, floating button, main
 * button and bottom navigation, and gives each a listener that takes a small integer code.
 * checkWatchStatus asks a NearbyClient for connected nodes and hands connected or disconnected
 * images to WatchStatusListener depending on how that task ends. requestReview either builds an
 * already failed task when the review client has no service, or registers a TaskSource with the
 * ServiceConnector and posts a connect request on its handler. In both cases a ReviewCallback
 * receives the outcome. A main-looper handler runs a delayed action, and onDestroy clears it.
 */
package com.dorderix.neolunar;

import resources.ResourceCompatHelper;

import support.ValueHolder;

import tasks.PendingTask;
import tasks.ListenerExecutor;
import tasks.ListenerExecutors;
import tasks.TaskSource;

import app.nearby.NearbyClient;
import app.nearby.PlayCoreLogger;

import actions.ActionRunnable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compat.ActivityBase;

import java.util.HashMap;
import java.util.Locale;

import api.ApiSettings;
import api.StatusException;

import review.ReviewClient;
import review.ReviewRequest;

import connection.ServiceConnector;

import errors.ReviewErrors;

import app.ui.MainClickListener;
import app.ui.RefreshListener;
import app.ui.ReviewCallback;
import app.ui.WatchStatusListener;

public class MainActivity extends ActivityBase {
  /**
   * View fields are null until onCreate assigns them.
   */
  public TextView statusText;
  public SwipeRefreshLayout swipeRefresh;
  /**
   * Bound to the main looper; onDestroy removes everything still queued on it.
   */
  public Handler handler;
  public FloatingActionButton fab;
  public MaterialButton actionButton;

  public final void checkWatchStatus() {
    // Both image pairs are loaded up front because the outcome is unknown until the task
    // completes.
    Drawable disconnectedDrawable = ResourceCompatHelper.getDrawable(getApplicationContext(), R.drawable.watch_disconnected);
    Drawable connectedDrawable = ResourceCompatHelper.getDrawable(getApplicationContext(), R.drawable.watch_connected);
    Icon connectedIcon = Icon.createWithResource(this, R.drawable.watch_connected);
    Icon disconnectedIcon = Icon.createWithResource(this, R.drawable.watch_disconnected);

    // A new client and lookup are created on every call.
    NearbyClient nearbyClient = new NearbyClient(getApplicationContext(), ApiSettings.DEFAULT);
    PendingTask task = nearbyClient.getConnectedNodes();
    WatchStatusListener connectedListener = new WatchStatusListener(this, connectedDrawable, connectedIcon);
    ListenerExecutor executor = ListenerExecutors.DEFAULT;
    // Success applies the connected drawable and icon, failure the disconnected pair; both
    // listeners run on the same executor.
    task.addSuccessListener(executor, connectedListener);
    task.addFailureListener(executor, new WatchStatusListener(this, disconnectedDrawable, disconnectedIcon));
  }

  public final void requestReview() {
    Context applicationContext = getApplicationContext();
    // Falls back to the activity itself when no application context is available.
    Context context = applicationContext == null ? this : applicationContext;

    ReviewClient client = new ReviewClient(context);
    ValueHolder holder = new ValueHolder(client);
    PlayCoreLogger reviewLogger = ReviewClient.logger;
    reviewLogger.info("requestInAppReview (%s)", client.packageName);
    PendingTask task;
    if (client.service == null) {
      // Without the Play Store service the request completes as a failed task
      Object[] noArgs = new Object[0];
      if (Log.isLoggable("PlayCore", Log.ERROR)) {
        Log.e("PlayCore", PlayCoreLogger.format(reviewLogger.tag, "Play Store app is either not installed or not the official version", noArgs));
      }
      Locale locale = Locale.getDefault();
      // The same -1 serves as the printed code and the lookup key. If messages has no -1 entry,
      // the text after the colon is empty, e.g. "Review Error(-1): ".
      Integer errorCode = -1;
      HashMap messages = ReviewErrors.messages;
      Integer key = -1;
      String message = String.format(locale, "Review Error(%d): %s", errorCode,
          !messages.containsKey(key) ? ""
          : (String) messages.get(key)
          + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
          + (String) ReviewErrors.codeNames.get(key) + ")");
      Status status = new Status(-1, message, null, null);
      StatusException exception = new StatusException(status);
      task = new PendingTask();
      task.setException(exception);
    } else {
      TaskSource taskCompletionSource = new TaskSource();
      ServiceConnector service = client.service;
      ReviewRequest request = new ReviewRequest(client, taskCompletionSource, taskCompletionSource, 0);
      // The source is recorded in pendingSources under the connector's lock, together with a
      // complete listener built from the connector and the source.
      synchronized (service.lock) {
        service.pendingSources.add(taskCompletionSource);
        taskCompletionSource.task.addCompleteListener(new ValueHolder(service, 25, taskCompletionSource));
      }

      synchronized (service.lock) {
        // getAndIncrement returns the count before the increment. The first call reads 0, stores 1
        // and logs nothing; any later call reads a value above zero and logs the debug line.
        if (service.connectionCount.getAndIncrement() > 0) {
          PlayCoreLogger logger = service.logger;
          Object[] noArgs = new Object[0];
          if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", PlayCoreLogger.format(logger.tag, "Already connected to the service.", noArgs));
          }
        }
      }
      // A mode-1 request wraps the mode-0 review request and runs on the connector's handler
      // thread.
      ReviewRequest connectRequest = new ReviewRequest(service, taskCompletionSource, request, 1);
      service.getHandler().post(connectRequest);
      task = taskCompletionSource.task;
    }
    task.addCompleteListener(new ReviewCallback(this, holder));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    statusText = findViewById(R.id.statusText);
    swipeRefresh = findViewById(R.id.swipeRefresh);
    handler = new Handler(Looper.getMainLooper());

    swipeRefresh.setColorSchemeResources(R.color.refresh_spinner);
    swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.refresh_background);
    // The refresh spinner is shown from the moment the screen opens.
    swipeRefresh.setRefreshing(true);

    checkWatchStatus();

    // Action 11 runs on the main looper 1500 ms later unless onDestroy removes it first.
    handler.postDelayed(new ActionRunnable(11, this), 1500L);

    swipeRefresh.setOnRefreshListener(new RefreshListener(this, 0));

    // Codes 0 to 3 tell the four views that share MainClickListener apart.
    findViewById(R.id.chatLabel).setOnClickListener(new MainClickListener(this, 0));
    findViewById(R.id.hiyoriIcon).setOnClickListener(new MainClickListener(this, 1));
    fab = findViewById(R.id.autoMute);
    fab.setOnClickListener(new MainClickListener(this, 2));
    actionButton = findViewById(R.id.mainAction);
    actionButton.setOnClickListener(new MainClickListener(this, 3));
    ((BottomNavigationView) findViewById(R.id.bottomNavigation)).setOnItemSelectedListener(new RefreshListener(this, 4));

    // A second lookup starts after the listeners are wired; each call gets its own client and
    // task.
    checkWatchStatus();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // A null token removes every pending callback and message, so the delayed action cannot run
    // after destruction.
    handler.removeCallbacksAndMessages(null);
  }
}
