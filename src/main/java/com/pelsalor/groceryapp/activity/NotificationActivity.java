/*
 * Shows notifications fetched from the notification service. onCreate inflates the layout and
 * binds the fields with ButterKnife, then init sets up the toolbar, creates the service provider
 * and dialog helper, gives the list a vertical layout and calls NotificationApi. That request
 * shows a progress dialog. On status 200 it puts the response's data list into a new adapter, and
 * any other status shows the message as a toast. On failure it shows the error message, or a
 * network toast when there is none. Both callbacks close the dialog in finally.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.PrintUtil;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.adapter.NotificationAdapter;
import com.pelsalor.groceryapp.get_notification_data.NotificationModel;
import com.pelsalor.groceryapp.get_notification_data.NotificationServiceProvider;
import com.pelsalor.groceryapp.utils.AlertDialogs;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity {
    @InjectView(R.id.toolbar_notification)
    Toolbar toolbar_notification;
    @InjectView(R.id.rc_notification)
    RecyclerView rc_notification;
    private NotificationAdapter mNotificationAdapter;
    private Context mContext = this;
    private NotificationServiceProvider mNotificationServiceProvider;
    private AlertDialogs mAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must precede init, which uses the injected toolbar and list.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        setSupportActionBar(toolbar_notification);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Notification");
        toolbar_notification.setContentInsetStartWithNavigation(0);
        mNotificationServiceProvider = new NotificationServiceProvider(mContext);
        // Set before NotificationApi, which opens the progress dialog through it.
        mAlert = AlertDialogs.getInstance();
        // The list stays empty until a successful response sets an adapter.
        rc_notification.setLayoutManager(new LinearLayoutManager(mContext));
        NotificationApi();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Sends the request as soon as the screen is set up; there is no refresh, so results load once
     * per onCreate.
     */
    private void NotificationApi() {

        mAlert.onShowProgressDialog(this, true);
        mNotificationServiceProvider.callNotification(new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {
                final int Status = ((NotificationModel) serviceResponse).getStatus();
                try {
                    final String message = ((NotificationModel) serviceResponse).getMessage();
                    // The data list is read before the status check, but it is used only on status
                    // 200.
                    final ArrayList<NotificationModel.Data> notificationArrayListArrayList = ((NotificationModel) serviceResponse).data;
                    if (Status == 200) {
                        // Each successful call builds a new adapter that replaces any earlier one.
                        mNotificationAdapter = new NotificationAdapter(NotificationActivity.this, notificationArrayListArrayList);
                        rc_notification.setAdapter(mNotificationAdapter);

                    } else {
                        mAlert.onShowToastNotification(NotificationActivity.this, message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(NotificationActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    // A null error model means there was no server reply to read a message from.
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(NotificationActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(NotificationActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the error model is not a BaseServiceResponseModel, the network toast is
                    // still shown.
                    PrintUtil.showNetworkAvailableToast(NotificationActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(NotificationActivity.this, false);
                }
            }
        });
    }

}
