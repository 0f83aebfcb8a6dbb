package com.tortevo.mobile.core.task;

import com.tortevo.mobile.core.TortevoApplication;

/**
 * A unit of background work, such as refreshing data from the server.
 */
public interface DependantTask {

    void execute(TortevoApplication app) throws Exception;
}
