package cn.norvavio.pdf.share.setup.core;

import android.app.Application;

import core.editores.appes.router.launcher.Router;

/**
 * Sets up the app's modules: their route tables go into the router.
 */
public final class AppModules {

    public static void init(Application application) {
        Router.init(application);
    }
}
