/*
 * Handles clicks on the main screen, with the action fixed by the kind given at construction. Kind
 * 0 opens an email chooser addressed from a string resource, and 1 opens HelpActivity. Kind 2
 * starts the refresh indicator and a watch status check, then posts a delayed follow-up on the
 * activity's handler. Any other value starts two connected-node queries through NearbyClient: one
 * feeds a RefreshListener, and the other feeds a ReviewCallback that opens the app's store page on
 * nearby nodes.
 */
package app.ui;

import tasks.ListenerExecutor;
import tasks.ListenerExecutors;
import tasks.PendingTask;

import api.ApiSettings;

import app.nearby.NearbyClient;

import remote.RemoteLauncher;

import actions.ActionRunnable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorderix.neolunar.HelpActivity;
import com.dorderix.neolunar.MainActivity;
import com.dorderix.neolunar.R;

import java.util.concurrent.Executors;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick; values outside 0-2 all fall through to the review branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        MainActivity mA = this.activity;

        if (i == 0) {
            sendReportEmail(mA);
        } else if (i == 1) {
            sendOpenHelp(mA);
        } else if (i == 2) {
            sendRefresh(mA);
        } else {
            sendReviewNag(mA);
        }
    }

    private void sendOpenHelp(MainActivity mA) {
        Intent intent = new Intent();
        intent.setClass(mA, HelpActivity.class);
        mA.startActivity(intent);
    }

    private void sendReportEmail(MainActivity mA) {
        String email = mA.getString(R.string.developer_email);
        String appName = mA.getString(R.string.app_name);
        // A mailto URI with ACTION_SENDTO limits the chooser to apps that handle email. The
        // subject becomes "Report for " followed by the app name resource.
        Uri fromParts = Uri.fromParts("mailto", email, null);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, fromParts);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report for " + appName);

        mA.startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    private void sendRefresh(MainActivity mA) {
        // The refresh indicator is switched on here, and the runnable posted 1500 ms later runs
        // after the watch status check has started.
        mA.swipeRefresh.setRefreshing(true);
        mA.checkWatchStatus();
        mA.handler.postDelayed(new ActionRunnable(11, mA), 1500L);
    }

    // Queries the connected nodes twice: once to start the review flow, once to open the store page on nearby ones
    private void sendReviewNag(MainActivity mA) {
        Context applicationContext = mA.getApplicationContext();
        ApiSettings options = ApiSettings.DEFAULT;
        NearbyClient nearbyClient = new NearbyClient(
            applicationContext,
            options
        );

        // The first query's nodes go to a RefreshListener with code 2 on the default executor.
        PendingTask task = nearbyClient.getConnectedNodes();
        RefreshListener refreshListener = new RefreshListener(mA, 2);
        ListenerExecutor executor = ListenerExecutors.DEFAULT;
        task.addSuccessListener(executor, refreshListener);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // The store URI is built from this app's own package name, so it points at the installed
        // app's listing.
        intent.setData(Uri.parse("market://details?id=" + mA.getPackageName()));

        // Each click creates a new single-thread executor for the RemoteLauncher.
        RemoteLauncher manager = new RemoteLauncher(mA.getApplicationContext(), Executors.newSingleThreadExecutor());

        NearbyClient nearbyClientTwo = new NearbyClient(
            mA.getApplicationContext(),
            options
        );

        PendingTask taskTwo = nearbyClientTwo.getConnectedNodes();
        // This pairing of RemoteLauncher owner and Intent payload matches ReviewCallback's
        // success-listener role.
        taskTwo.addSuccessListener(executor, new ReviewCallback(manager, intent));
    }
}
