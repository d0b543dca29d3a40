package app.proto.config;

/** Builder of a ConfigMessage. */
public class ConfigMessageBuilder {
}
