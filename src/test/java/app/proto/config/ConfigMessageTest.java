/*
 * Checks ConfigMessage.dispatch code by code against its default instance.
 */
package app.proto.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigMessageTest {

    @Test
    public void dispatchAnswersEachMethodCode() {
        ConfigMessage message = ConfigMessage.getDefaultInstance();
        assertEquals((byte) 1, message.dispatch(1, null, null));
        MessageInfo info = (MessageInfo) message.dispatch(3, null, null);
        assertSame(message, info.defaultInstance);
        // The enum verifier must sit at index 2 of the info objects.
        assertSame(ConfigEnumVerifier.INSTANCE, info.objects[2]);
        // Code 4 builds a new ConfigMessage on each call, unlike code 6, which hands back the
        // shared default instance.
        assertNotSame(message, message.dispatch(4, null, null));
        assertTrue(message.dispatch(4, null, null) instanceof ConfigMessage);
        assertTrue(message.dispatch(5, null, null) instanceof ConfigMessageBuilder);
        assertSame(message, message.dispatch(6, null, null));
        // Codes 2 and 7 have no answer and give null rather than throwing.
        assertNull(message.dispatch(2, null, null));
        assertNull(message.dispatch(7, null, null));
    }
}
