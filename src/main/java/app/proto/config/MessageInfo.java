/*
 * Holds three references fixed at construction; the array's contents can still be changed through
 * objects.
 */
package app.proto.config;

/** What describes a message: its default instance, info string and objects. */
public class MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
