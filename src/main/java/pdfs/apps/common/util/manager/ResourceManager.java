package pdfs.apps.common.util.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A cache of loaded resources shared by the app, emptied when the app ends.
 */
public final class ResourceManager {
    private static final Map<String, Object> resources = new ConcurrentHashMap<>();

    public static void put(String name, Object resource) {
        resources.put(name, resource);
    }

    public static Object get(String name) {
        return resources.get(name);
    }

    public static void release() {
        resources.clear();
    }
}
