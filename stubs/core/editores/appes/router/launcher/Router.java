// Stand-in for the app's router library: the real one finds its route tables by scanning dex
// files, which the JVM has none of. This one loads the tables that arouter-compiler generates from
// the @Route annotations and starts the activity that a path names.
package core.editores.appes.router.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

public final class Router {
    private static final Router INSTANCE = new Router();
    private final Map<String, RouteMeta> routes = new HashMap<>();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    /** Loads the root table of the app module and every group it names. */
    public static void init(Application application) {
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            IRouteRoot root = (IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$app").newInstance();
            root.loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                group.newInstance().loadInto(INSTANCE.routes);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The route tables were not generated", e);
        }
    }

    public Navigation build(String path) {
        return new Navigation(path);
    }

    public final class Navigation {
        private final String path;
        private final Bundle extras = new Bundle();
        private int flags;
        private int enterAnim = -1;
        private int exitAnim = -1;

        Navigation(String path) {
            this.path = path;
        }

        public Navigation withString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Navigation withFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Navigation withTransition(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            return this;
        }

        /** Starts the route's activity; an unknown path starts nothing. */
        public void navigation(Context context) {
            RouteMeta meta = routes.get(path);
            if (meta == null) {
                Log.w("Router", "No route for " + path);
                return;
            }
            Intent intent = new Intent(context, meta.getDestination());
            intent.putExtras(extras);
            intent.setFlags(flags);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if (enterAnim != -1 && exitAnim != -1 && context instanceof Activity) {
                ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
            }
        }
    }
}
