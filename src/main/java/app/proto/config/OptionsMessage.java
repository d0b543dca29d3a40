package app.proto.config;

/** The options field of a ConfigMessage. */
public class OptionsMessage {
}
