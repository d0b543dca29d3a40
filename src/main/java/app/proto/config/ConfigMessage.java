/*
 * Holds a configuration message with a name, title, version and an options submessage, plus one
 * shared default instance built once when the class loads and registered with MessageBase;
 * dispatch answers requests by numeric code.
 */
package app.proto.config;

public final class ConfigMessage extends MessageBase<ConfigMessage, ConfigMessageBuilder> implements MessageInterface {
    private static final ConfigMessage defaultInstance;
    private int bitField;
    private String name = "";
    private OptionsMessage options;
    private String title = "";
    private int version;

    // Generated message dispatch: the method code selects the initialization flag,
    // message info, new instance, new builder or default instance.
    @Override
    public final Object dispatch(int method, Object arg, Object extraArg) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 message info, 4 a new message, 5
        // a new builder, 6 the default instance; 2 or any other code returns null.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return defaultInstance;
                        }
                        return null;
                    }
                    return new ConfigMessageBuilder();
                }
                return new ConfigMessage();
            }
            return new MessageInfo(defaultInstance, "", new Object[]{"", "", ConfigEnumVerifier.INSTANCE, "", "", ""});
        }
        return (byte) 1;
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Built once at class load, so getDefaultInstance and dispatch code 6 return this same
        // object.
        ConfigMessage configMessage = new ConfigMessage();
        defaultInstance = configMessage;
        MessageBase.registerDefaultInstance(ConfigMessage.class, configMessage);
    }
}
