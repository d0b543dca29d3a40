package app.proto.config;

/** The type of a config message. */
public interface MessageInterface {
}
