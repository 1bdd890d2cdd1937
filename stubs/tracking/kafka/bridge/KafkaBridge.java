package tracking.kafka.bridge;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the ad platform's Kafka event reporter (an outside analytics channel, not rebuilt): the events
 * androidx.appcompat.app.nat.vmn.UMC mirrors to it are written to the Android log under the tag "KafkaBridge"
 * instead of being uploaded. Only the member the app calls.
 */
public final class KafkaBridge {

    private KafkaBridge() {
    }

    public static void kafkaEvent(int what, String eventId, Map<String, Object> attributes) {
        Log.i("KafkaBridge", what + " " + eventId + " " + attributes);
    }
}
