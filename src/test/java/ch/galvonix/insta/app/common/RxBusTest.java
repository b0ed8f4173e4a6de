/*
 * Checks RxBus delivery on one subject. A subscriber registered under an owner receives what is
 * published to its own subject, not to another one, and nothing after unregister is called with
 * that owner. The plain Application in the config keeps the app's own start-up out of this test.
 */
package ch.galvonix.insta.app.common;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxBusTest {

    @Test
    public void subscriberGetsMessagesPublishedUntilItUnregisters() {
        Object owner = new Object();
        List<Object> received = new ArrayList<>();
        RxBus.subscribe(RxBus.SUBJECT_REFRESH, owner, received::add);

        RxBus.publish(RxBus.SUBJECT_REFRESH, "first");
        RxBus.publish(RxBus.SUBJECT_DOCUMENT_SET, "other code");
        RxBus.unregister(owner);
        RxBus.publish(RxBus.SUBJECT_REFRESH, "after unregister");

        // The assert follows the publish calls with no looper turn, so the test expects each
        // message to be delivered during publish itself.
        assertEquals(List.of("first"), received);
    }
}
