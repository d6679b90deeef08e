/*
 * Crash listener for the HockeyApp crash manager, built with a UserManager that it stores.
 */
package com.syvarex.express.util;

import com.syvarex.express.manager.UserManager;

import net.hockeyapp.android.CrashManagerListener;

public class CustomCrashManager extends CrashManagerListener
{

    private UserManager usermanager;

    public CustomCrashManager(UserManager usermanager)

    {

        this.usermanager = usermanager;

    }

    @Override
    public boolean shouldAutoUploadCrashes()

    {

        // Returning true makes crash reports upload automatically, with no prompt to the user.
        return true;

    }
}
