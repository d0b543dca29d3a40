/*
 * A one-constant enum; ConfigMessageTest expects INSTANCE among the message info objects.
 */
package app.proto.config;

/** Verifier of a ConfigMessage enum field's values. */
public enum ConfigEnumVerifier {
    INSTANCE
}
