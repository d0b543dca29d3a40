/*
 * Subclasses answer numbered requests through dispatch and record their default instance in one
 * static map keyed by class.
 */
package app.proto.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the config messages: dispatch by method code, and each class's default instance. */
public abstract class MessageBase<M extends MessageBase<M, B>, B> {
    /**
     * A concurrent map, so registering from several threads at once is allowed; registering a
     * class again replaces its entry.
     */
    private static final Map<Class<?>, MessageBase<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, Object arg, Object extraArg);

    protected static <T extends MessageBase<?, ?>> void registerDefaultInstance(Class<T> messageClass, T instance) {
        defaultInstances.put(messageClass, instance);
    }
}
