/*
 * Routes lifecycle events of an observed owner to MyApplication: ON_START calls onMoveToForeground
 * and every other event is ignored.
 */
package com.dalvavio.allsocialmediaapp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter
{

    MyApplication_LifecycleAdapter(MyApplication myApplication)
    {
        this.mReceiver = myApplication;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
    {
        boolean hasLogger = logger != null;
        // The onAny pass has no handlers here, so it does nothing.
        if (!onAny)
        {
            // With a logger, the call runs only if approveCall accepts this method name with call
            // type 1; without a logger it always runs.
            if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onMoveToForeground", 1)))
                mReceiver.onMoveToForeground();
        }
    }

    final MyApplication mReceiver;
}
